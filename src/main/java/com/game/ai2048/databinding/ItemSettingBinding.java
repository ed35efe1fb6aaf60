/*
 * Binds the six child views of the item_setting row layout, a title, subtitle and value text, a
 * switch, a seek bar and an image, under a ConstraintLayout root. inflate builds the layout and
 * hands the root to bind, which resolves each child by id and throws a NullPointerException naming
 * the first one missing; only when all six are found does it call the private constructor.
 */
package com.game.ai2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.ai2048.R;

public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat btnSwitch;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * Private so the only way to get an instance is through bind, after each view is known to be
     * present.
     */
    private ItemSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat btnSwitch, @NonNull ImageView ivMore, @NonNull SeekBar seekBar,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.btnSwitch = btnSwitch;
        this.ivMore = ivMore;
        this.seekBar = seekBar;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when asked, so attachToParent true with a
     * null parent throws at addView.
     */
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup also casts to its declared type, so btnSwitch must be a SwitchCompat and seekBar
     * a SeekBar in the layout, or a ClassCastException is thrown before any missing-view check.
     */
    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Any null lookup leaves this block early with id still set to that view, so the message
        // below names the first absent one, for example ivMore when the switch exists but the
        // image does not.
        missingId: {
            id = R.id.btnSwitch;
            SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; the cast fails for any other root type.
            return new ItemSettingBinding((ConstraintLayout) rootView, btnSwitch, ivMore, seekBar,
                    tvSubtitle, tvTitle, tvValue);
        }
        // Turns the failing numeric id into its resource name so the exception text identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
