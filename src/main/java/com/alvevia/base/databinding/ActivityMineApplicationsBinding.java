/*
 * Binds the layout of the user's applications screen: a back button, a title bar with its text, a
 * WebView and a circular progress bar under a ConstraintLayout root. inflate creates the tree from
 * the layout resource and hands its root to bind, which also works on a tree built elsewhere. bind
 * resolves the five child views by id in order and throws on the first missing one, so no field of
 * a returned binding is null.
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
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;

public final class ActivityMineApplicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private root field; bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final AppCompatImageButton arrowBackButton;

  @NonNull
  public final WebView myApplicationsWeb;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout titleView;

  private ActivityMineApplicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull AppCompatImageButton arrowBackButton,
      @NonNull WebView myApplicationsWeb, @NonNull ProgressBar progressCircular,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.arrowBackButton = arrowBackButton;
    this.myApplicationsWeb = myApplicationsWeb;
    this.progressCircular = progressCircular;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation; the root is added to it afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_mine_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineApplicationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child view is present.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      // id is set before each search so that, after a break, it names the view that failed.
      id = ViewIds.arrow_back_button;
      AppCompatImageButton arrowBackButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackButton == null) {
        break missingId;
      }

      id = ViewIds.my_applications_web;
      WebView myApplicationsWeb = ViewBindings.findChildViewById(rootView, id);
      if (myApplicationsWeb == null) {
        break missingId;
      }

      id = ViewIds.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityMineApplicationsBinding((ConstraintLayout) rootView, activityRoot,
          arrowBackButton, myApplicationsWeb, progressCircular, titleText, titleView);
    }
    // Reports only the first missing view in lookup order, e.g. a missing back button hides a
    // missing WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
