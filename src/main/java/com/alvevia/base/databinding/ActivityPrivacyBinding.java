/*
 * Binds the privacy screen's layout: a LinearLayout root holding an included toolbar and a WebView
 * for the privacy text. bind finds both children by id, wraps the toolbar child in its own
 * LayoutToolbarBaseBinding, and throws on the first missing view. inflate builds the tree and then
 * calls bind.
 */
package com.alvevia.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import resources.LayoutIds;
import resources.ViewIds;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBaseBinding layoutTitle;

  @NonNull
  public final WebView webPrivacyText;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull LayoutToolbarBaseBinding layoutTitle,
      @NonNull WebView webPrivacyText) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.layoutTitle = layoutTitle;
    this.webPrivacyText = webPrivacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once.
      LinearLayout activityRoot = (LinearLayout) rootView;

      id = ViewIds.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets an existing view. Any
      // exception it throws is not caught here and leaves this method unchanged.
      LayoutToolbarBaseBinding binding_layoutTitle = LayoutToolbarBaseBinding.bind(layoutTitle);

      id = ViewIds.web_privacy_text;
      WebView webPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (webPrivacyText == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, activityRoot, binding_layoutTitle,
          webPrivacyText);
    }
    // The message names the first id in lookup order that was not found, layout_title before
    // web_privacy_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
