/*
 * Binds the loading overlay layout, a CardView root that holds a progress bar and a text label.
 * Callers inflate through either overload or bind an existing view. bind checks the progress bar
 * first, then the label, and throws a NullPointerException that names the first one missing.
 */
package com.alvevia.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final TextView tvLoadingText;

  private LayoutLoadingBinding(@NonNull CardView rootView,
      @NonNull ContentLoadingProgressBar progressCircular, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent and false, which gives a detached
    // view whose XML root layout params are not applied.
    View root = inflater.inflate(LayoutIds.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are absent, only the progress bar's ID is reported, because the block
      // exits at the first failed lookup.
      id = ViewIds.progress_circular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = ViewIds.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      return new LayoutLoadingBinding((CardView) rootView, progressCircular, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
