/*
 * Binds the theme dialog layout, which pairs three tappable rows (dark, light and follow system)
 * with one checkbox each under a LinearLayout root. inflate builds the tree and calls bind. bind
 * finds the six child views by id in the order btn_dark, btn_follow_system, btn_light, cb_dark,
 * cb_follow_system, cb_light, and throws for the first one missing. The binding only holds
 * references; nothing here ties a row to its checkbox.
 */
package com.alvevia.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import resources.LayoutIds;
import resources.ViewIds;

public final class DialogThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDark;

  /**
   * A LinearLayoutCompat while the other two rows are plain LinearLayout, so code that treats the
   * three rows alike must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat btnFollowSystem;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final CheckBox cbDark;

  @NonNull
  public final CheckBox cbFollowSystem;

  @NonNull
  public final CheckBox cbLight;

  private DialogThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDark,
      @NonNull LinearLayoutCompat btnFollowSystem, @NonNull LinearLayout btnLight,
      @NonNull CheckBox cbDark, @NonNull CheckBox cbFollowSystem, @NonNull CheckBox cbLight) {
    this.rootView = rootView;
    this.btnDark = btnDark;
    this.btnFollowSystem = btnFollowSystem;
    this.btnLight = btnLight;
    this.cbDark = cbDark;
    this.cbFollowSystem = cbFollowSystem;
    this.cbLight = cbLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each search so that, on a break, it identifies the missing view.
      id = ViewIds.btn_dark;
      LinearLayout btnDark = ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = ViewIds.btn_follow_system;
      LinearLayoutCompat btnFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowSystem == null) {
        break missingId;
      }

      id = ViewIds.btn_light;
      LinearLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = ViewIds.cb_dark;
      CheckBox cbDark = ViewBindings.findChildViewById(rootView, id);
      if (cbDark == null) {
        break missingId;
      }

      id = ViewIds.cb_follow_system;
      CheckBox cbFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (cbFollowSystem == null) {
        break missingId;
      }

      id = ViewIds.cb_light;
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. It runs only after all six lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new DialogThemeBinding((LinearLayout) rootView, btnDark, btnFollowSystem, btnLight,
          cbDark, cbFollowSystem, cbLight);
    }
    // For example, if cb_dark and cb_light are both absent, only cb_dark is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
