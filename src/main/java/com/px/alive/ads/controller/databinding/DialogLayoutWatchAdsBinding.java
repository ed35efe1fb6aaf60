/*
 * Binds the dialog_layout_watch_ads layout: two text buttons, a ProgressBar, two text views and
 * the root ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up the five children in order, casts the root, and creates the binding through the
 * private constructor only when every lookup returns a view. The first id that is missing is
 * reported in a NullPointerException.
 */
package com.px.alive.ads.controller.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.AdLayoutRes;
import app.resources.ResourceIds;

public final class DialogLayoutWatchAdsBinding implements ViewBinding {

    /**
     * Returned by getRoot, filled by casting the view handed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView buttonBuy;

    @NonNull
    public final AppCompatTextView buttonWatch;

    /**
     * The same object as rootView, not a separately looked-up child.
     */
    @NonNull
    public final ConstraintLayout dialogView;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final AppCompatTextView textContent;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Private, so bind is the only caller, and only after all five children were found.
     */
    private DialogLayoutWatchAdsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView buttonBuy,
            @NonNull AppCompatTextView buttonWatch,
            @NonNull ConstraintLayout dialogView,
            @NonNull ProgressBar progressCircular,
            @NonNull AppCompatTextView textContent,
            @NonNull AppCompatTextView textTitle
    ) {
        this.rootView = rootView;
        this.buttonBuy = buttonBuy;
        this.buttonWatch = buttonWatch;
        this.dialogView = dialogView;
        this.progressCircular = progressCircular;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since addView is called
     * on it.
     */
    @NonNull
    public static DialogLayoutWatchAdsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the inflated view as the result. With true, inflate would
        // return parent and bind would search the wrong root.
        final View root = inflater.inflate(
                AdLayoutRes.dialog_layout_watch_ads,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutWatchAdsBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it names the id that was missing.
        int id;

        // Labeled block as early exit. Any null lookup jumps to the throw after it.
        missingId: {
            id = ResourceIds.button_buy;
            AppCompatTextView buttonBuy = ViewBindings.findChildViewById(rootView, id);
            if (buttonBuy == null) {
                break missingId;
            }

            id = ResourceIds.button_watch;
            AppCompatTextView buttonWatch = ViewBindings.findChildViewById(rootView, id);
            if (buttonWatch == null) {
                break missingId;
            }

            // The root is cast after button_buy and button_watch are found. If either is missing,
            // the missing-view exception fires before the root's type is checked.
            final ConstraintLayout dialogView = (ConstraintLayout) rootView;

            id = ResourceIds.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = ResourceIds.text_content;
            AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = ResourceIds.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The second cast of rootView makes rootView and dialogView the same object.
            return new DialogLayoutWatchAdsBinding(
                    (ConstraintLayout) rootView,
                    buttonBuy,
                    buttonWatch,
                    dialogView,
                    progressCircular,
                    textContent,
                    textTitle
            );
        }

        // Reached only through a break, with id still holding the failed lookup, which appears in
        // the message by its resource name.
        throw new NullPointerException(
                "Missing required view with ID: "
                + rootView.getResources().getResourceName(id)
        );
    }
}
