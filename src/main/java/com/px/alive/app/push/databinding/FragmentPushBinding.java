/*
 * Binds the push list screen layout: a RecyclerView for the list plus a toolbar back icon and
 * title, under a ConstraintLayout root. bind checks the three children by id in order and throws
 * for the first missing one. inflate builds the tree and then calls bind. ActivityPush in this
 * document inflates the layout itself, calls bind on it, and then uses pushList and
 * toolbarBackBtn.
 */
package com.px.alive.app.push.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import catalog.LayoutIds;
import app.catalog.ViewIds;

public final class FragmentPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pushList;

  @NonNull
  public final AppCompatImageView toolbarBackBtn;

  @NonNull
  public final AppCompatTextView toolbarTitleTv;

  private FragmentPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pushList, @NonNull AppCompatImageView toolbarBackBtn,
      @NonNull AppCompatTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.pushList = pushList;
    this.toolbarBackBtn = toolbarBackBtn;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The tree is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id that was not found.
      id = ViewIds.push_list;
      RecyclerView pushList = ViewBindings.findChildViewById(rootView, id);
      if (pushList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_back_btn;
      AppCompatImageView toolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBtn == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title_tv;
      AppCompatTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentPushBinding((ConstraintLayout) rootView, pushList, toolbarBackBtn,
          toolbarTitleTv);
    }
    // For example, a layout missing both toolbar views reports toolbar_back_btn, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
