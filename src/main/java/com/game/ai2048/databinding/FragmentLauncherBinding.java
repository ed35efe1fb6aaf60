/*
 * Holds the launcher fragment's views, including the privacy checkbox and text, the progress bar
 * and the start button. inflate creates the layout detached, optionally adds it to a parent, and
 * passes it to bind. bind looks up seven required children by id in field order and throws with
 * the first missing one's resource name; only when all are found is the binding built around the
 * ConstraintLayout root.
 */
package com.game.ai2048.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.ai2048.R;

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView launchAnim;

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

  /**
   * Private: instances come only from bind, which passes non-null views.
   */
  private FragmentLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView launchAnim, @NonNull AppCompatCheckBox privacyCb,
      @NonNull AppCompatTextView privacyHtmlText, @NonNull LinearLayout privacyLayout,
      @NonNull AppCompatTextView privacyStartText, @NonNull ProgressBar progressBar,
      @NonNull RadioButton startButton) {
    this.rootView = rootView;
    this.launchAnim = launchAnim;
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
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the manual addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that came back null, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.launch_anim;
      // findChildViewById is generic, so if the view with this id is not an AppCompatImageView the
      // implicit cast on assignment throws ClassCastException rather than breaking to the error
      // path.
      AppCompatImageView launchAnim = ViewBindings.findChildViewById(rootView, id);
      if (launchAnim == null) {
        break missingId;
      }

      id = R.id.privacy_cb;
      AppCompatCheckBox privacyCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyCb == null) {
        break missingId;
      }

      id = R.id.privacy_html_text;
      AppCompatTextView privacyHtmlText = ViewBindings.findChildViewById(rootView, id);
      if (privacyHtmlText == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_start_text;
      AppCompatTextView privacyStartText = ViewBindings.findChildViewById(rootView, id);
      if (privacyStartText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Last of the seven lookups; reaching the return means every field is set.
      id = R.id.start_button;
      RadioButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLauncherBinding((ConstraintLayout) rootView, launchAnim, privacyCb,
          privacyHtmlText, privacyLayout, privacyStartText, progressBar, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the resource, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
