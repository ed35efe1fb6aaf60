package app.resources;

import com.game.ai2048.R;

/**
 * The styles of the exit dialog, copied from R.
 */
public final class StyleRes {

    public static final int AppTheme_FullScreenDialogFragment_Anim;

    public static final int Dialog_Theme_Exit;

    static {
        // Set in a static block, so callers read these at run time, not inlined.
        AppTheme_FullScreenDialogFragment_Anim = R.style.AppTheme_FullScreenDialogFragment_Anim;
        Dialog_Theme_Exit = R.style.Dialog_Theme_Exit;
    }
}
