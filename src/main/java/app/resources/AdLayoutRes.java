/*
 * Holds the layout ids of the ad dialogs and the ad holder, copied from R in a static initializer,
 * so readers get them from this class at run time.
 */
package app.resources;

import com.game.ai2048.R;

/**
 * The layouts of the ad dialogs and holders, copied from R.
 */
public final class AdLayoutRes {

    /**
     * The two exit dialogs differ only in name; each maps to its own layout.
     */
    public static final int dialog_layout_exit_app;
    public static final int dialog_layout_rate_exit_app;
    public static final int dialog_layout_watch_ads;
    public static final int layout_holder_main_ad_base;

    static {
        dialog_layout_exit_app = R.layout.dialog_layout_exit_app;
        dialog_layout_rate_exit_app = R.layout.dialog_layout_rate_exit_app;
        dialog_layout_watch_ads = R.layout.dialog_layout_watch_ads;
        layout_holder_main_ad_base = R.layout.layout_holder_main_ad_base;
    }
}
