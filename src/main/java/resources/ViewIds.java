package resources;

import com.game.ai2048.R;

/**
 * The view ids of the base screens, copied from R.
 */
public final class ViewIds {

    public static final int arrow_back_button;
    public static final int banner_layout;
    public static final int btn_dark;
    public static final int btn_follow_system;
    public static final int btn_light;
    public static final int button_later;
    public static final int button_submit;
    public static final int cb_dark;
    public static final int cb_follow_system;
    public static final int cb_light;
    public static final int confirm_exit_layout;
    public static final int layout_title;
    public static final int my_applications_web;
    public static final int privacy_cb;
    public static final int privacy_html_text;
    public static final int privacy_layout;
    public static final int privacy_start_text;
    public static final int progress_bar;
    public static final int progress_circular;
    public static final int rating_bar;
    public static final int start_button;
    public static final int text_rate_us;
    public static final int text_thanks_rating;
    public static final int title_rate_us;
    public static final int title_text;
    public static final int title_view;
    public static final int web_privacy_text;

    static {
        arrow_back_button = R.id.arrow_back_button;
        banner_layout = R.id.banner_layout;
        btn_dark = R.id.btn_dark;
        btn_follow_system = R.id.btn_follow_system;
        btn_light = R.id.btn_light;
        button_later = R.id.button_later;
        button_submit = R.id.button_submit;
        cb_dark = R.id.cb_dark;
        cb_follow_system = R.id.cb_follow_system;
        cb_light = R.id.cb_light;
        confirm_exit_layout = R.id.confirm_exit_layout;
        layout_title = R.id.layout_title;
        my_applications_web = R.id.my_applications_web;
        privacy_cb = R.id.privacy_cb;
        privacy_html_text = R.id.privacy_html_text;
        privacy_layout = R.id.privacy_layout;
        privacy_start_text = R.id.privacy_start_text;
        progress_bar = R.id.progress_bar;
        progress_circular = R.id.progress_circular;
        rating_bar = R.id.rating_bar;
        start_button = R.id.start_button;
        text_rate_us = R.id.text_rate_us;
        text_thanks_rating = R.id.text_thanks_rating;
        title_rate_us = R.id.title_rate_us;
        title_text = R.id.title_text;
        title_view = R.id.title_view;
        web_privacy_text = R.id.web_privacy_text;
    }
}
