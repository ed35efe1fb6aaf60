/*
 * Typed view holder for the undo-limit dialog layout, whose root is a LinearLayout: inflate
 * creates the views and bind resolves its five required children by id, throwing with the first
 * missing view's resource name.
 */
package com.game.ai2048.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.game.ai2048.R;

public final class DialogUndoLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final LinearLayout btnUndoOnce;

  @NonNull
  public final TextView tv3Times;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUnlimitedTimes;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private DialogUndoLimitBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat btnSwitch,
      @NonNull LinearLayout btnUndoOnce, @NonNull TextView tv3Times, @NonNull TextView tvConfirm,
      @NonNull TextView tvUnlimitedTimes) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.btnUndoOnce = btnUndoOnce;
    this.tv3Times = tv3Times;
    this.tvConfirm = tvConfirm;
    this.tvUnlimitedTimes = tvUnlimitedTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUndoLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUndoLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; addView does it when requested, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_undo_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUndoLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path with id naming
    // the view that was not found.
    missingId: {
      id = R.id.btnSwitch;
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnUndoOnce;
      LinearLayout btnUndoOnce = ViewBindings.findChildViewById(rootView, id);
      if (btnUndoOnce == null) {
        break missingId;
      }

      // Lookups proceed in field order, so only the first absent view is named even if several are
      // missing.
      id = R.id.tv3Times;
      TextView tv3Times = ViewBindings.findChildViewById(rootView, id);
      if (tv3Times == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedTimes;
      TextView tvUnlimitedTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedTimes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogUndoLimitBinding((LinearLayout) rootView, btnSwitch, btnUndoOnce, tv3Times,
          tvConfirm, tvUnlimitedTimes);
    }
    // getResourceName converts the numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
