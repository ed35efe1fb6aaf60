/*
 * Binds the toolbar layout, a ConstraintLayout root with an ads button, an ads container, back and
 * edit buttons and a MarqueeTextView title. bind resolves all five children before it constructs
 * anything, so a binding either has every field non-null or is never created. Callers get one
 * through either inflate overload or by binding a view they already hold.
 */
package com.alvevia.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvevia.base.ui.view.MarqueeTextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class LayoutToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adsButton;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final AppCompatImageView toolbarBackBtn;

  @NonNull
  public final AppCompatImageView toolbarEditBtn;

  @NonNull
  public final MarqueeTextView toolbarTitleTv;

  private LayoutToolbarBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adsButton, @NonNull FrameLayout adsLayout,
      @NonNull AppCompatImageView toolbarBackBtn, @NonNull AppCompatImageView toolbarEditBtn,
      @NonNull MarqueeTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.adsButton = adsButton;
    this.adsLayout = adsLayout;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarEditBtn = toolbarEditBtn;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the root's XML layout params be resolved against
    // parent without attaching it; the attach happens on the next line when requested.
    View root = inflater.inflate(LayoutIds.layout_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: ads_button, ads_layout, toolbar_back_btn,
    // toolbar_edit_btn, toolbar_title_tv. If, say, toolbar_back_btn is absent, id holds its value
    // at the break and the last two are never searched.
    missingId: {
      id = ViewIds.ads_button;
      AppCompatImageView adsButton = ViewBindings.findChildViewById(rootView, id);
      if (adsButton == null) {
        break missingId;
      }

      id = ViewIds.ads_layout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar_back_btn;
      AppCompatImageView toolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBtn == null) {
        break missingId;
      }

      id = ViewIds.toolbar_edit_btn;
      AppCompatImageView toolbarEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditBtn == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title_tv;
      // The generic result is cast to MarqueeTextView at this assignment, so a view with this ID
      // but another type throws ClassCastException here, not the missing-view error.
      MarqueeTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // Only the root gets an explicit cast; it must be a ConstraintLayout.
      return new LayoutToolbarBaseBinding((ConstraintLayout) rootView, adsButton, adsLayout,
          toolbarBackBtn, toolbarEditBtn, toolbarTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
