/*
 * Binds the views of the fragment_game2048 layout to typed fields, so callers reach the board,
 * score texts, buttons and badges without repeated id lookups. The two inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child id in a fixed order and
 * casts the root to GameLayout. It calls the private constructor only after every lookup succeeds.
 * The first missing id ends the process with a NullPointerException that names it, so an existing
 * binding never holds a null field.
 */
package com.lib.game2048.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.GameIdRes;
import game.GameLayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.game2048.ui.BadgeView;
import com.lib.game2048.ui.GameLayout;
import com.lib.game2048.ui.GameView;

/**
 * 2048 game container layout binding.
 */
public final class FragmentGame2048Binding implements ViewBinding {

    /**
     * Top of the hierarchy, returned by getRoot. bind fills it by casting the passed view to
     * GameLayout, so a root of any other type fails with a ClassCastException instead of producing
     * a binding.
     */
    @NonNull
    private final GameLayout rootView;

    @NonNull
    public final BadgeView aiBadgeView;

    @NonNull
    public final ImageView btnAi;

    @NonNull
    public final ImageView btnCheat;

    @NonNull
    public final ImageView btnRefresh;

    @NonNull
    public final ImageView btnSound;

    @NonNull
    public final ImageView btnUndo;

    @NonNull
    public final BadgeView cheatBadgeView;

    /**
     * The same object as rootView, not a separate child. bind takes it from the cast root rather
     * than from an id lookup.
     */
    @NonNull
    public final GameLayout gameLayout;

    @NonNull
    public final GameView gameView;

    @NonNull
    public final LinearLayout layoutMaxScore;

    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final TextView tvMaxScore;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BadgeView undoBadgeView;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     * The constructor only stores the references it is given.
     */
    private FragmentGame2048Binding(
            @NonNull GameLayout rootView,
            @NonNull BadgeView aiBadgeView,
            @NonNull ImageView btnAi,
            @NonNull ImageView btnCheat,
            @NonNull ImageView btnRefresh,
            @NonNull ImageView btnSound,
            @NonNull ImageView btnUndo,
            @NonNull BadgeView cheatBadgeView,
            @NonNull GameLayout gameLayout,
            @NonNull GameView gameView,
            @NonNull LinearLayout layoutMaxScore,
            @NonNull LinearLayout layoutScore,
            @NonNull TextView tvMaxScore,
            @NonNull TextView tvScore,
            @NonNull TextView tvTitle,
            @NonNull BadgeView undoBadgeView
    ) {
        this.rootView = rootView;
        this.aiBadgeView = aiBadgeView;
        this.btnAi = btnAi;
        this.btnCheat = btnCheat;
        this.btnRefresh = btnRefresh;
        this.btnSound = btnSound;
        this.btnUndo = btnUndo;
        this.cheatBadgeView = cheatBadgeView;
        this.gameLayout = gameLayout;
        this.gameView = gameView;
        this.layoutMaxScore = layoutMaxScore;
        this.layoutScore = layoutScore;
        this.tvMaxScore = tvMaxScore;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.undoBadgeView = undoBadgeView;
    }

    /**
     * Gives the view that inflate created or that bind received, typed as GameLayout instead of
     * plain View.
     */
    @Override
    @NonNull
    public GameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached. The
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentGame2048Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because it is
     * dereferenced for addView.
     */
    @NonNull
    public static FragmentGame2048Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater.inflate
        // returns the parent instead of the inflated view, and bind needs the inflated view.
        // Passing parent still lets the root's layout params be built for that container.
        final View root = inflater.inflate(
                GameLayoutRes.fragment_game2048,
                parent,
                false
        );
        // Adding the view by hand keeps root pointing at the inflated view while still placing it
        // as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order and stop at the first failure. Example: if both btn_sound
     * and tv_title were absent, id would hold btn_sound when the block breaks, so only btn_sound
     * is named in the exception.
     */
    @NonNull
    public static FragmentGame2048Binding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the id that was not
        // found, which the exception message then reports.
        int id;

        // Labeled block used as an early exit. Every null lookup breaks to the throw below, and
        // the return inside is the only normal way out.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView and yields null when no view
            // has this id. The same assign, find and check pattern repeats for every child.
            id = GameIdRes.ai_badge_view;
            BadgeView aiBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (aiBadgeView == null) {
                break missingId;
            }

            id = GameIdRes.btn_ai;
            ImageView btnAi = ViewBindings.findChildViewById(rootView, id);
            if (btnAi == null) {
                break missingId;
            }

            id = GameIdRes.btn_cheat;
            ImageView btnCheat = ViewBindings.findChildViewById(rootView, id);
            if (btnCheat == null) {
                break missingId;
            }

            id = GameIdRes.btn_refresh;
            ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = GameIdRes.btn_sound;
            ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
            if (btnSound == null) {
                break missingId;
            }

            id = GameIdRes.btn_undo;
            ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            id = GameIdRes.cheat_badge_view;
            BadgeView cheatBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (cheatBadgeView == null) {
                break missingId;
            }

            // This cast sits between lookups. A wrong root type throws a ClassCastException only
            // after the seven earlier ids are found, because a missing one breaks out first.
            GameLayout gameLayout = (GameLayout) rootView;

            id = GameIdRes.game_view;
            GameView gameView = ViewBindings.findChildViewById(rootView, id);
            if (gameView == null) {
                break missingId;
            }

            id = GameIdRes.layout_max_score;
            LinearLayout layoutMaxScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutMaxScore == null) {
                break missingId;
            }

            id = GameIdRes.layout_score;
            LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutScore == null) {
                break missingId;
            }

            id = GameIdRes.tv_max_score;
            TextView tvMaxScore = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxScore == null) {
                break missingId;
            }

            id = GameIdRes.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = GameIdRes.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = GameIdRes.undo_badge_view;
            BadgeView undoBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (undoBadgeView == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter, so rootView and gameLayout end up
            // as the same object.
            return new FragmentGame2048Binding(
                    (GameLayout) rootView,
                    aiBadgeView,
                    btnAi,
                    btnCheat,
                    btnRefresh,
                    btnSound,
                    btnUndo,
                    cheatBadgeView,
                    gameLayout,
                    gameView,
                    layoutMaxScore,
                    layoutScore,
                    tvMaxScore,
                    tvScore,
                    tvTitle,
                    undoBadgeView
            );
        }

        // Reached only through a break. getResourceName turns the integer id into its full
        // resource name, so a missing tv_score is reported by name, not by number.
        throw new NullPointerException(
                "Missing required view with ID: "
                + rootView.getResources().getResourceName(id)
        );
    }
}
