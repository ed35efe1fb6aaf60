package app.catalog;

import com.game.ai2048.R;

/**
 * The window animation of the listing popup, copied from R.
 */
public final class StyleIds {

    public static final int AppTheme_FullScreenDialogFragment_Anim;

    static {
        // Set in a static block, so callers read it at run time, not inlined.
        AppTheme_FullScreenDialogFragment_Anim = R.style.AppTheme_FullScreenDialogFragment_Anim;
    }
}
