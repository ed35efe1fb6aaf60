/*
 * Caches the views of the square-number game screen, so the fragment reaches them by field rather
 * than by id. inflate builds the layout and forwards its root to bind. bind resolves the thirteen
 * children by id, throws naming the first one it cannot find, and only otherwise calls the private
 * constructor. The root and contentLayout are both ConstraintLayout but are separate views;
 * getRoot returns the outer one.
 */
package com.game.ai2048.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.ai2048.R;
import com.lib.game2048.ui.GameView;

public final class FragmentSquareNumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView adsButton;

    @NonNull
    public final FrameLayout adsLayout;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final TextView btnStartGame;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed as GameView from the com.lib.game2048 package; the layout must declare ivGame with
     * that class or bind fails with ClassCastException.
     */
    @NonNull
    public final GameView ivGame;

    @NonNull
    public final ImageView ivUnlock;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvHighScore;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so only bind can create an instance, and only after each of the thirteen lookups has
     * returned a view.
     */
    private FragmentSquareNumBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView adsButton, @NonNull FrameLayout adsLayout,
            @NonNull ImageView btnBack, @NonNull ImageView btnLeft, @NonNull ImageView btnRight,
            @NonNull TextView btnStartGame, @NonNull ConstraintLayout contentLayout, @NonNull GameView ivGame,
            @NonNull ImageView ivUnlock, @NonNull ConstraintLayout toolbarLayout,
            @NonNull TextView tvHighScore, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adsButton = adsButton;
        this.adsLayout = adsLayout;
        this.btnBack = btnBack;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnStartGame = btnStartGame;
        this.contentLayout = contentLayout;
        this.ivGame = ivGame;
        this.ivUnlock = ivUnlock;
        this.toolbarLayout = toolbarLayout;
        this.tvHighScore = tvHighScore;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentSquareNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach; it adds the root itself when attachToParent is true, which
     * requires a non-null parent or addView throws.
     */
    @NonNull
    public static FragmentSquareNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_square_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the tree under rootView for each required id, in declaration order, and reports
     * only the first one missing even if several are absent.
     */
    @NonNull
    public static FragmentSquareNumBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out of this labelled block skips the return and leaves id set to the lookup
        // that failed. For example, if btnLeft is missing, btnBack has already been found, id
        // equals R.id.btnLeft, and the thrown message names that resource.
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

            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnStartGame;
            TextView btnStartGame = ViewBindings.findChildViewById(rootView, id);
            if (btnStartGame == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivGame;
            // The assignment to a GameView variable casts the found view, so a view of the wrong
            // class here fails with ClassCastException, not the missing-view error.
            GameView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.ivUnlock;
            ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlock == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tvHighScore;
            TextView tvHighScore = ViewBindings.findChildViewById(rootView, id);
            if (tvHighScore == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast requires the root itself to
            // be a ConstraintLayout.
            return new FragmentSquareNumBinding((ConstraintLayout) rootView, adsButton, adsLayout,
                    btnBack, btnLeft, btnRight, btnStartGame, contentLayout, ivGame, ivUnlock,
                    toolbarLayout, tvHighScore, tvNum, tvTitle);
        }
        // Converts the failing id to its resource name so the message says which view is absent
        // from fragment_square_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
