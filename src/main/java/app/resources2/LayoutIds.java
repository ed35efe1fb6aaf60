package app.resources2;

import com.game.ai2048.R;

/**
 * The layouts of the loading dialog, the toolbar and the setting rows, copied from R.
 */
public final class LayoutIds {

    public static final int dialog_layout_rate_exit_app;
    public static final int item_more_apps_setting;
    public static final int item_privacy_setting;
    public static final int layout_loading;
    public static final int layout_toolbar_base;

    static {
        // Set in a static block, so callers read these at run time instead of inlining R's values.
        dialog_layout_rate_exit_app = R.layout.dialog_layout_rate_exit_app;
        item_more_apps_setting = R.layout.item_more_apps_setting;
        item_privacy_setting = R.layout.item_privacy_setting;
        layout_loading = R.layout.layout_loading;
        layout_toolbar_base = R.layout.layout_toolbar_base;
    }
}
