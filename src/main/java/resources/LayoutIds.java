package resources;

import com.game.ai2048.R;

/**
 * The layouts of the base screens, copied from R.
 */
public final class LayoutIds {

    public static final int activity_launcher;
    public static final int activity_mine_applications;
    public static final int activity_privacy;
    public static final int dialog_layout_rate_exit_app;
    public static final int dialog_theme;

    static {
        activity_launcher = R.layout.activity_launcher;
        activity_mine_applications = R.layout.activity_mine_applications;
        activity_privacy = R.layout.activity_privacy;
        dialog_layout_rate_exit_app = R.layout.dialog_layout_rate_exit_app;
        dialog_theme = R.layout.dialog_theme;
    }
}
