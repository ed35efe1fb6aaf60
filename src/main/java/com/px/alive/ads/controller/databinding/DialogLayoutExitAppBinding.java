/*
 * Binds the dialog_layout_exit_app layout to typed fields: a banner container, two text buttons, a
 * LinearLayout, an exit text and the root. The inflate overloads inflate that layout and hand its
 * root to bind. bind looks up each child id in order and casts the root to ConstraintLayout. It
 * calls the private constructor only when every view was found. The first missing id raises a
 * NullPointerException naming it.
 */
package com.px.alive.ads.controller.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.AdLayoutRes;
import app.resources.ResourceIds;

public final class DialogLayoutExitAppBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind fills it by casting the passed view, so a root that is not a
     * ConstraintLayout throws a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final LinearLayout confirmExitLayout;

    /**
     * The same object as rootView, taken from the cast root and not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout dialogView;

    @NonNull
    public final AppCompatTextView exitAppText;

    /**
     * Private, so bind is the only path that creates an instance, and it does so only after all
     * five lookups succeed.
     */
    private DialogLayoutExitAppBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerLayout,
            @NonNull AppCompatTextView cancelButton,
            @NonNull AppCompatTextView confirmButton,
            @NonNull LinearLayout confirmExitLayout,
            @NonNull ConstraintLayout dialogView,
            @NonNull AppCompatTextView exitAppText
    ) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.confirmExitLayout = confirmExitLayout;
        this.dialogView = dialogView;
        this.exitAppText = exitAppText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static DialogLayoutExitAppBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the inflated view rather than parent.
        // parent is still passed so the root's layout params match that container.
        final View root = inflater.inflate(
                AdLayoutRes.dialog_layout_exit_app,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutExitAppBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that came back null and the
        // message names that id.
        int id;

        // Any failed lookup breaks here to the throw. The return below is reached only when every
        // view exists.
        missingId: {
            id = ResourceIds.banner_layout;
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = ResourceIds.cancel_button;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ResourceIds.confirm_button;
            AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.confirm_exit_layout;
            LinearLayout confirmExitLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmExitLayout == null) {
                break missingId;
            }

            // The cast runs after four successful lookups. If banner_layout is missing, the
            // NullPointerException for it fires before the root's type is ever checked.
            final ConstraintLayout dialogView = (ConstraintLayout) rootView;

            id = ResourceIds.exit_app_text;
            AppCompatTextView exitAppText = ViewBindings.findChildViewById(rootView, id);
            if (exitAppText == null) {
                break missingId;
            }

            return new DialogLayoutExitAppBinding(
                    (ConstraintLayout) rootView,
                    bannerLayout,
                    cancelButton,
                    confirmButton,
                    confirmExitLayout,
                    dialogView,
                    exitAppText
            );
        }

        // Reached only through a break. The message carries the resource name of the missing id
        // rather than its integer.
        throw new NullPointerException(
                "Missing required view with ID: "
                + rootView.getResources().getResourceName(id)
        );
    }
}
