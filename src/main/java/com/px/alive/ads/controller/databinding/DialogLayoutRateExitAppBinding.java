/*
 * Binds the dialog_layout_rate_exit_app layout: a banner container, two text buttons, a rating
 * bar, three text views, an inner ConstraintLayout and the root. The inflate overloads inflate
 * that layout and pass the root to bind. bind resolves each child id in a fixed order, casts the
 * root, and builds the binding through the private constructor only when nothing is missing.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.AdLayoutRes;
import app.resources.ResourceIds;

public final class DialogLayoutRateExitAppBinding implements ViewBinding {

    /**
     * Returned by getRoot. It comes from casting the view passed to bind, so a root that is not a
     * ConstraintLayout fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final AppCompatTextView buttonLater;

    @NonNull
    public final AppCompatTextView buttonSubmit;

    /**
     * Bound from the same ResourceIds.confirm_exit_layout id that DialogLayoutExitAppBinding reads
     * as a LinearLayout; here the view is declared as a ConstraintLayout. findChildViewById is
     * generic, so the type is checked only when the result is assigned. A view of another type
     * under that id throws a ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout confirmExitLayout;

    /**
     * The same object as rootView, filled from the cast root instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout dialogView;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView textRateUs;

    @NonNull
    public final AppCompatTextView textThanksRating;

    @NonNull
    public final AppCompatTextView titleRateUs;

    /**
     * Private, so instances exist only after bind has found all eight children.
     */
    private DialogLayoutRateExitAppBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerLayout,
            @NonNull AppCompatTextView buttonLater,
            @NonNull AppCompatTextView buttonSubmit,
            @NonNull ConstraintLayout confirmExitLayout,
            @NonNull ConstraintLayout dialogView,
            @NonNull AppCompatRatingBar ratingBar,
            @NonNull AppCompatTextView textRateUs,
            @NonNull AppCompatTextView textThanksRating,
            @NonNull AppCompatTextView titleRateUs
    ) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.buttonLater = buttonLater;
        this.buttonSubmit = buttonSubmit;
        this.confirmExitLayout = confirmExitLayout;
        this.dialogView = dialogView;
        this.ratingBar = ratingBar;
        this.textRateUs = textRateUs;
        this.textThanksRating = textThanksRating;
        this.titleRateUs = titleRateUs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutRateExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * invoked on it.
     */
    @NonNull
    public static DialogLayoutRateExitAppBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the returned view is the inflated root bind expects and
        // not parent. Passing parent still gives the root layout params for that container.
        final View root = inflater.inflate(
                AdLayoutRes.dialog_layout_rate_exit_app,
                parent,
                false
        );
        // Manual attach keeps root as the inflated view while adding it to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutRateExitAppBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the failed id in the
        // exception message.
        int id;

        // Early-exit block: each null result breaks to the throw, and the return inside is the
        // only successful exit.
        missingId: {
            id = ResourceIds.banner_layout;
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = ResourceIds.button_later;
            AppCompatTextView buttonLater = ViewBindings.findChildViewById(rootView, id);
            if (buttonLater == null) {
                break missingId;
            }

            id = ResourceIds.button_submit;
            AppCompatTextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = ResourceIds.confirm_exit_layout;
            ConstraintLayout confirmExitLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmExitLayout == null) {
                break missingId;
            }

            // Cast after four lookups. With banner_layout, button_later, button_submit and
            // confirm_exit_layout all present, a root of the wrong type throws a
            // ClassCastException here, before rating_bar is looked up.
            final ConstraintLayout dialogView = (ConstraintLayout) rootView;

            id = ResourceIds.rating_bar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ResourceIds.text_rate_us;
            AppCompatTextView textRateUs = ViewBindings.findChildViewById(rootView, id);
            if (textRateUs == null) {
                break missingId;
            }

            id = ResourceIds.text_thanks_rating;
            AppCompatTextView textThanksRating = ViewBindings.findChildViewById(rootView, id);
            if (textThanksRating == null) {
                break missingId;
            }

            id = ResourceIds.title_rate_us;
            AppCompatTextView titleRateUs = ViewBindings.findChildViewById(rootView, id);
            if (titleRateUs == null) {
                break missingId;
            }

            // The root is cast once more for the rootView parameter, so rootView and dialogView
            // are one object.
            return new DialogLayoutRateExitAppBinding(
                    (ConstraintLayout) rootView,
                    bannerLayout,
                    buttonLater,
                    buttonSubmit,
                    confirmExitLayout,
                    dialogView,
                    ratingBar,
                    textRateUs,
                    textThanksRating,
                    titleRateUs
            );
        }

        // Only a break reaches this. getResourceName turns the stored id into its resource name
        // for the message.
        throw new NullPointerException(
                "Missing required view with ID: "
                + rootView.getResources().getResourceName(id)
        );
    }
}
