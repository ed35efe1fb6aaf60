package resources;

import com.game.ai2048.R;

/**
 * The dialog styles, copied from R.
 */
public final class StyleIds {

    public static final int AppTheme_FullScreenDialogFragment_Anim;
    public static final int Dialog_Theme_Base;
    public static final int Dialog_Theme_Exit;

    static {
        AppTheme_FullScreenDialogFragment_Anim = R.style.AppTheme_FullScreenDialogFragment_Anim;
        Dialog_Theme_Base = R.style.Dialog_Theme_Base;
        Dialog_Theme_Exit = R.style.Dialog_Theme_Exit;
    }
}
