package catalog;

import com.game.ai2048.R;

/**
 * The layouts of the app list, copied from R.
 */
public final class LayoutIds {

    public static final int dialog_apps_details;
    public static final int fragment_push;

    static {
        // Set in a static block, so callers read these at run time, not inlined.
        dialog_apps_details = R.layout.dialog_apps_details;
        fragment_push = R.layout.fragment_push;
    }
}
