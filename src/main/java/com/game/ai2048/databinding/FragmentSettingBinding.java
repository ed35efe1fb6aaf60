/*
 * Holds typed references to the views of the settings screen layout, so callers reach them by
 * field instead of by repeated id lookups. Creation goes through inflate, which builds the layout
 * and passes its root to bind, or straight through bind for a tree that is already inflated. bind
 * resolves each child by id and only then calls the private constructor, so a finished instance
 * never holds a missing view. The references are fixed at construction and stay tied to that one
 * inflated tree; getRoot returns its outer LinearLayout, which the caller places on screen.
 */
package com.game.ai2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.ai2048.R;
import com.game.ai2048.ui.SettingItem;

/**
 * Implements ViewBinding so code written against that interface can get the root view through
 * getRoot without knowing the layout.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the interface's View return type
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView adsButton;

    @NonNull
    public final FrameLayout adsLayout;

    /**
     * SettingItem is this app's own view class, and every settings row here is typed as it, so the
     * layout must declare these ids with that class.
     */
    @NonNull
    public final SettingItem btnAddTile;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final SettingItem btnDepthLevel;

    @NonNull
    public final SettingItem btnIntervalTime;

    @NonNull
    public final SettingItem btnMoreApps;

    @NonNull
    public final SettingItem btnPlaneWar;

    @NonNull
    public final SettingItem btnPogTile2;

    @NonNull
    public final SettingItem btnPrivacy;

    @NonNull
    public final SettingItem btnPro;

    @NonNull
    public final SettingItem btnRate;

    @NonNull
    public final SettingItem btnShare;

    @NonNull
    public final SettingItem btnShowAi;

    @NonNull
    public final SettingItem btnShowCheat;

    @NonNull
    public final SettingItem btnSquareNum;

    @NonNull
    public final SettingItem btnUndoLimit;

    @NonNull
    public final SettingItem btnVoiceChanger;

    @NonNull
    public final SettingItem btnVolumeBooster;

    /**
     * Both cards are typed as CardView, so the layout must use that class for cardPartner and
     * layoutPro or bind throws.
     */
    @NonNull
    public final CardView cardPartner;

    @NonNull
    public final CardView layoutPro;

    @NonNull
    public final TextView titlePartner;

    @NonNull
    public final TextView titlePro;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so instances come only from bind, after each lookup has succeeded; it stores the
     * references without checking them again.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView adsButton, @NonNull FrameLayout adsLayout,
            @NonNull SettingItem btnAddTile, @NonNull ImageView btnBack, @NonNull SettingItem btnDepthLevel,
            @NonNull SettingItem btnIntervalTime, @NonNull SettingItem btnMoreApps, @NonNull SettingItem btnPlaneWar,
            @NonNull SettingItem btnPogTile2, @NonNull SettingItem btnPrivacy, @NonNull SettingItem btnPro,
            @NonNull SettingItem btnRate, @NonNull SettingItem btnShare, @NonNull SettingItem btnShowAi,
            @NonNull SettingItem btnShowCheat, @NonNull SettingItem btnSquareNum, @NonNull SettingItem btnUndoLimit,
            @NonNull SettingItem btnVoiceChanger, @NonNull SettingItem btnVolumeBooster,
            @NonNull CardView cardPartner, @NonNull CardView layoutPro,
            @NonNull TextView titlePartner, @NonNull TextView titlePro,
            @NonNull ConstraintLayout toolbarLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adsButton = adsButton;
        this.adsLayout = adsLayout;
        this.btnAddTile = btnAddTile;
        this.btnBack = btnBack;
        this.btnDepthLevel = btnDepthLevel;
        this.btnIntervalTime = btnIntervalTime;
        this.btnMoreApps = btnMoreApps;
        this.btnPlaneWar = btnPlaneWar;
        this.btnPogTile2 = btnPogTile2;
        this.btnPrivacy = btnPrivacy;
        this.btnPro = btnPro;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnShowAi = btnShowAi;
        this.btnShowCheat = btnShowCheat;
        this.btnSquareNum = btnSquareNum;
        this.btnUndoLimit = btnUndoLimit;
        this.btnVoiceChanger = btnVoiceChanger;
        this.btnVolumeBooster = btnVolumeBooster;
        this.cardPartner = cardPartner;
        this.layoutPro = layoutPro;
        this.titlePartner = titlePartner;
        this.titlePro = titlePro;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root that bind received, cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller must
     * attach it somewhere itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root itself when asked, so the parent still
     * shapes the root's layout params either way. With attachToParent true, parent must be
     * non-null or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it even though attaching is
        // left to the check below.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children in a fixed order and stops at the first absent one. On
     * success it casts rootView to LinearLayout, so a root of another type throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, so control
        // reaches the throw with id still holding the failing view's id. For example, if
        // ads_layout is absent, id equals R.id.ads_layout at the break and the message names that
        // resource.
        missingId: {
            id = R.id.ads_button;
            AppCompatImageView adsButton = ViewBindings.findChildViewById(rootView, id);
            if (adsButton == null) {
                break missingId;
            }

            id = R.id.ads_layout;
            FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsLayout == null) {
                break missingId;
            }

            // Each typed assignment also casts the found view; if the layout gives this id to a
            // view of another class, the cast fails with ClassCastException rather than being
            // reported as missing.
            id = R.id.btnAddTile;
            SettingItem btnAddTile = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTile == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDepthLevel;
            SettingItem btnDepthLevel = ViewBindings.findChildViewById(rootView, id);
            if (btnDepthLevel == null) {
                break missingId;
            }

            id = R.id.btnIntervalTime;
            SettingItem btnIntervalTime = ViewBindings.findChildViewById(rootView, id);
            if (btnIntervalTime == null) {
                break missingId;
            }

            id = R.id.btnMoreApps;
            SettingItem btnMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreApps == null) {
                break missingId;
            }

            id = R.id.btnPlaneWar;
            SettingItem btnPlaneWar = ViewBindings.findChildViewById(rootView, id);
            if (btnPlaneWar == null) {
                break missingId;
            }

            id = R.id.btnPogTile2;
            SettingItem btnPogTile2 = ViewBindings.findChildViewById(rootView, id);
            if (btnPogTile2 == null) {
                break missingId;
            }

            id = R.id.btnPrivacy;
            SettingItem btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btnPro;
            SettingItem btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }

            id = R.id.btnRate;
            SettingItem btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.btnShare;
            SettingItem btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnShowAi;
            SettingItem btnShowAi = ViewBindings.findChildViewById(rootView, id);
            if (btnShowAi == null) {
                break missingId;
            }

            id = R.id.btnShowCheat;
            SettingItem btnShowCheat = ViewBindings.findChildViewById(rootView, id);
            if (btnShowCheat == null) {
                break missingId;
            }

            id = R.id.btnSquareNum;
            SettingItem btnSquareNum = ViewBindings.findChildViewById(rootView, id);
            if (btnSquareNum == null) {
                break missingId;
            }

            id = R.id.btnUndoLimit;
            SettingItem btnUndoLimit = ViewBindings.findChildViewById(rootView, id);
            if (btnUndoLimit == null) {
                break missingId;
            }

            id = R.id.btnVoiceChanger;
            SettingItem btnVoiceChanger = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceChanger == null) {
                break missingId;
            }

            id = R.id.btnVolumeBooster;
            SettingItem btnVolumeBooster = ViewBindings.findChildViewById(rootView, id);
            if (btnVolumeBooster == null) {
                break missingId;
            }

            id = R.id.cardPartner;
            CardView cardPartner = ViewBindings.findChildViewById(rootView, id);
            if (cardPartner == null) {
                break missingId;
            }

            id = R.id.layoutPro;
            CardView layoutPro = ViewBindings.findChildViewById(rootView, id);
            if (layoutPro == null) {
                break missingId;
            }

            id = R.id.titlePartner;
            TextView titlePartner = ViewBindings.findChildViewById(rootView, id);
            if (titlePartner == null) {
                break missingId;
            }

            id = R.id.titlePro;
            TextView titlePro = ViewBindings.findChildViewById(rootView, id);
            if (titlePro == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so none of the constructor's arguments is
            // null here.
            return new FragmentSettingBinding((LinearLayout) rootView, adsButton, adsLayout,
                    btnAddTile, btnBack, btnDepthLevel, btnIntervalTime, btnMoreApps, btnPlaneWar,
                    btnPogTile2, btnPrivacy, btnPro, btnRate, btnShare, btnShowAi, btnShowCheat,
                    btnSquareNum, btnUndoLimit, btnVoiceChanger, btnVolumeBooster, cardPartner,
                    layoutPro, titlePartner, titlePro, toolbarLayout, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the error shows
        // which view the layout lacks instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it; a layout missing any listed id fails at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
