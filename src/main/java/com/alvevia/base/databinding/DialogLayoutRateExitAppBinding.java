/*
 * Binds the rate-and-exit dialog layout: a banner container, later and submit text buttons, a
 * confirm-exit section, a rating bar, and title, prompt and thanks texts under a ConstraintLayout
 * root. inflate creates the tree from the layout resource and passes its root to bind, which can
 * also be called on a tree built elsewhere. bind looks up the eight child views by id in a fixed
 * order and throws for the first missing one, so a returned binding has all nine fields set.
 * dialogView is the root itself, not a separate child.
 */
package com.alvevia.base.databinding;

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

import resources.LayoutIds;
import resources.ViewIds;

public final class DialogLayoutRateExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final AppCompatTextView buttonLater;

  @NonNull
  public final AppCompatTextView buttonSubmit;

  @NonNull
  public final ConstraintLayout confirmExitLayout;

  /**
   * The same object as the private root field; it is never searched for.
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

  private DialogLayoutRateExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull AppCompatTextView buttonLater,
      @NonNull AppCompatTextView buttonSubmit, @NonNull ConstraintLayout confirmExitLayout,
      @NonNull ConstraintLayout dialogView, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatTextView textRateUs, @NonNull AppCompatTextView textThanksRating,
      @NonNull AppCompatTextView titleRateUs) {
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

  @NonNull
  public static DialogLayoutRateExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params here. The tree is added to it afterwards
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_layout_rate_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutRateExitAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Every lookup assigns id first, so the throw after the block can name the view that broke
      // out.
      id = ViewIds.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = ViewIds.button_later;
      AppCompatTextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = ViewIds.button_submit;
      AppCompatTextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = ViewIds.confirm_exit_layout;
      ConstraintLayout confirmExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmExitLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a ConstraintLayout and one of the first
      // four views is missing, the missing id is reported. If those four are all found,
      // ClassCastException is thrown here instead.
      ConstraintLayout dialogView = (ConstraintLayout) rootView;

      id = ViewIds.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.text_rate_us;
      AppCompatTextView textRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textRateUs == null) {
        break missingId;
      }

      id = ViewIds.text_thanks_rating;
      AppCompatTextView textThanksRating = ViewBindings.findChildViewById(rootView, id);
      if (textThanksRating == null) {
        break missingId;
      }

      id = ViewIds.title_rate_us;
      AppCompatTextView titleRateUs = ViewBindings.findChildViewById(rootView, id);
      if (titleRateUs == null) {
        break missingId;
      }

      return new DialogLayoutRateExitAppBinding((ConstraintLayout) rootView, bannerLayout,
          buttonLater, buttonSubmit, confirmExitLayout, dialogView, ratingBar, textRateUs,
          textThanksRating, titleRateUs);
    }
    // Converts the id of the first missing view into its resource name. For example, a layout
    // lacking both rating_bar and title_rate_us reports rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
