package game;

import com.game.ai2048.R;

/**
 * The 2048 screen's view ids, copied from R once when the class is initialised.
 */
public final class GameIdRes {

    public static final int ai_badge_view;
    public static final int btn_ai;
    public static final int btn_cheat;
    public static final int btn_refresh;
    public static final int btn_sound;
    public static final int btn_undo;
    public static final int cheat_badge_view;
    public static final int game_view;
    public static final int layout_max_score;
    public static final int layout_score;
    public static final int tv_max_score;
    public static final int tv_score;
    public static final int tv_title;
    public static final int undo_badge_view;

    static {
        ai_badge_view = R.id.ai_badge_view;
        btn_ai = R.id.btn_ai;
        btn_cheat = R.id.btn_cheat;
        btn_refresh = R.id.btn_refresh;
        btn_sound = R.id.btn_sound;
        btn_undo = R.id.btn_undo;
        cheat_badge_view = R.id.cheat_badge_view;
        game_view = R.id.game_view;
        layout_max_score = R.id.layout_max_score;
        layout_score = R.id.layout_score;
        tv_max_score = R.id.tv_max_score;
        tv_score = R.id.tv_score;
        tv_title = R.id.tv_title;
        undo_badge_view = R.id.undo_badge_view;
    }
}
