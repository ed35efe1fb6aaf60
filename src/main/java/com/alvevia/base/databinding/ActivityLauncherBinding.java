/*
 * Binds the launcher screen's layout, whose root is a ConstraintLayout, to typed references for a
 * privacy checkbox, two privacy texts, a privacy row, a progress bar and a start button. inflate
 * builds the view tree from the layout resource and then passes its root to bind. bind can also be
 * called on a tree the caller already holds. bind looks up the six child views by id in a fixed
 * order and throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.alvevia.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox privacyCb;

  @NonNull
  public final AppCompatTextView privacyHtmlText;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final AppCompatTextView privacyStartText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton startButton;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox privacyCb, @NonNull AppCompatTextView privacyHtmlText,
      @NonNull LinearLayout privacyLayout, @NonNull AppCompatTextView privacyStartText,
      @NonNull ProgressBar progressBar, @NonNull RadioButton startButton) {
    this.rootView = rootView;
    this.privacyCb = privacyCb;
    this.privacyHtmlText = privacyHtmlText;
    this.privacyLayout = privacyLayout;
    this.privacyStartText = privacyStartText;
    this.progressBar = progressBar;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutIds.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup writes its id into id before searching. When a break leaves the block, id
      // still holds the id of the view that was not found.
      id = ViewIds.privacy_cb;
      AppCompatCheckBox privacyCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyCb == null) {
        break missingId;
      }

      id = ViewIds.privacy_html_text;
      AppCompatTextView privacyHtmlText = ViewBindings.findChildViewById(rootView, id);
      if (privacyHtmlText == null) {
        break missingId;
      }

      id = ViewIds.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = ViewIds.privacy_start_text;
      AppCompatTextView privacyStartText = ViewBindings.findChildViewById(rootView, id);
      if (privacyStartText == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.start_button;
      RadioButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here, after all six lookups succeed.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, privacyCb, privacyHtmlText,
          privacyLayout, privacyStartText, progressBar, startButton);
    }
    // Turns the numeric id into its resource name for the message. For example, if both the
    // progress bar and the start button are absent, only the progress bar is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
