package app.catalog;

import com.game.ai2048.R;

/**
 * The layout of a listing card, copied from R.
 */
public final class LayoutIds {

    public static final int dialog_apps_details;

    static {
        // Set in a static block, so callers read it at run time, not inlined.
        dialog_apps_details = R.layout.dialog_apps_details;
    }
}
