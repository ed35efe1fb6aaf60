package game;

import com.game.ai2048.R;

/**
 * The 2048 screen's layout, copied from R once when the class is initialised.
 */
public final class GameLayoutRes {

    public static final int fragment_game2048;

    static {
        fragment_game2048 = R.layout.fragment_game2048;
    }
}
