/*
 * Wraps an inflated settings row whose root is a LinearLayout and holds typed references to its
 * image and text children, so callers skip repeated findViewById calls. Both inflate overloads
 * lead into bind, which looks up each required child and either builds the binding or throws with
 * the missing ID's name.
 */
package com.alvevia.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemMoreAppsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatTextView textOtherApplications;

  @NonNull
  public final LinearLayout viewOtherApplications;

  private ItemMoreAppsSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull AppCompatTextView textOtherApplications,
      @NonNull LinearLayout viewOtherApplications) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.textOtherApplications = textOtherApplications;
    this.viewOtherApplications = viewOtherApplications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards; parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.item_more_apps_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this block leaves
    // id on the first missing child and the message below names that child.
    missingId: {
      id = ViewIds.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ViewIds.text_other_applications;
      AppCompatTextView textOtherApplications = ViewBindings.findChildViewById(rootView, id);
      if (textOtherApplications == null) {
        break missingId;
      }

      // This field is the root itself rather than a child, so the layout's root must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout viewOtherApplications = (LinearLayout) rootView;

      return new ItemMoreAppsSettingBinding((LinearLayout) rootView, ivMore,
          textOtherApplications, viewOtherApplications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
