/*
 * Holds the view ids of the loading dialog, the toolbar and the setting rows, copied from R.
 * Because they are assigned in the static block, they are not compile-time constants and are read
 * from this class at run time.
 */
package app.resources2;

import com.game.ai2048.R;

/**
 * The view ids of the loading dialog, the toolbar and the setting rows, copied from R.
 */
public final class ViewIds {

    /**
     * The ids are listed alphabetically, not grouped by the screen that uses them.
     */
    public static final int ads_button;
    public static final int ads_layout;
    public static final int iv_more;
    public static final int progress_circular;
    public static final int text_other_applications;
    public static final int toolbar_back_btn;
    public static final int toolbar_edit_btn;
    public static final int toolbar_title_tv;
    public static final int tv_loading_text;

    static {
        // Each assignment must stay, since a final field left unset fails to compile.
        ads_button = R.id.ads_button;
        ads_layout = R.id.ads_layout;
        iv_more = R.id.iv_more;
        progress_circular = R.id.progress_circular;
        text_other_applications = R.id.text_other_applications;
        toolbar_back_btn = R.id.toolbar_back_btn;
        toolbar_edit_btn = R.id.toolbar_edit_btn;
        toolbar_title_tv = R.id.toolbar_title_tv;
        tv_loading_text = R.id.tv_loading_text;
    }
}
