package catalog;

import com.game.ai2048.R;

/**
 * The colours of the app list, copied from R.
 */
public final class ColorIds {

    public static final int bg_content;

    static {
        // Set in a static block, so callers read it at run time, not inlined.
        bg_content = R.color.bg_content;
    }
}
