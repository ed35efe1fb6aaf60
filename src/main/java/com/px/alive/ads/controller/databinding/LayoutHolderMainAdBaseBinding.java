/*
 * Binds the layout_holder_main_ad_base layout, whose only required child is the layout_ad
 * FrameLayout. The root ConstraintLayout is exposed both through getRoot and as holderAd. With
 * just one lookup, bind needs no labeled block: it casts the root, looks up layout_ad and throws
 * at once if it is absent.
 */
package com.px.alive.ads.controller.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.AdLayoutRes;
import app.resources.ResourceIds;

public final class LayoutHolderMainAdBaseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout holderAd;

    /**
     * The one looked-up child. Its absence makes bind throw, so a built binding always has it.
     */
    @NonNull
    public final FrameLayout layoutAd;

    private LayoutHolderMainAdBaseBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout holderAd,
            @NonNull FrameLayout layoutAd
    ) {
        this.rootView = rootView;
        this.holderAd = holderAd;
        this.layoutAd = layoutAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHolderMainAdBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: a null parent together with attachToParent true fails at addView.
     */
    @NonNull
    public static LayoutHolderMainAdBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the inflated root, not parent, is what reaches bind.
        final View root = inflater.inflate(
                AdLayoutRes.layout_holder_main_ad_base,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHolderMainAdBaseBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of the wrong type throws a
        // ClassCastException whether or not layout_ad is present.
        final ConstraintLayout holderAd = (ConstraintLayout) rootView;

        final int id = ResourceIds.layout_ad;
        final FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
        // A null result means no view with layout_ad exists below the root. The message gives that
        // id's resource name.
        if (layoutAd == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id)
            );
        }

        // The root is passed twice, as rootView and holderAd, so both refer to one object.
        return new LayoutHolderMainAdBaseBinding(
                (ConstraintLayout) rootView,
                holderAd,
                layoutAd
        );
    }
}
