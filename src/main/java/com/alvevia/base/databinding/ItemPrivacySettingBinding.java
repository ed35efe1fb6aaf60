/*
 * Binds a settings row with a LinearLayout root and one required image child, and exposes both as
 * final fields. inflate always passes false to the inflater and attaches in a separate step, then
 * bind resolves the child and throws if it is absent.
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

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout viewOtherApplications;

  private ItemPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout viewOtherApplications) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.viewOtherApplications = viewOtherApplications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_privacy_setting, parent, false);
    // Adding by hand after inflating with false still lets the inflater build layout params from
    // parent; a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // As in the other settings row, viewOtherApplications aliases the root, so getRoot and this
      // field return the same LinearLayout.
      LinearLayout viewOtherApplications = (LinearLayout) rootView;

      return new ItemPrivacySettingBinding((LinearLayout) rootView, ivMore,
          viewOtherApplications);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
