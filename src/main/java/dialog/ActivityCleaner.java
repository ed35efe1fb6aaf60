/*
 * Shows and hides one loading dialog that is shared across the whole process through a static
 * field. showLoading inflates a layout with the given text and builds a theme-styled AlertDialog.
 * It makes the window transparent behind the system bars and sizes it to 85% of the screen width,
 * then shows it. If a dialog is already showing, the call does nothing. dismissLoading closes the
 * shown dialog and clears the field, so the next showLoading builds a new one.
 */
package dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.resources2.LayoutIds;
import resources.StyleIds;
import app.resources2.ViewIds;

import java.lang.ref.WeakReference;

public class ActivityCleaner {
    /**
     * The only reference to the current dialog, shared by both methods.
     */
    public static AlertDialog dialog;
    
    public static void dismissLoading() {
        // Only a showing dialog is dismissed and cleared. A dialog that is no longer showing keeps
        // its reference until showLoading replaces it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    
    public static void showLoading(WeakReference<Context> context, String loadingText) {
        try {
            // At most one loading dialog is shown at a time; a second call while one is up changes
            // nothing, not even the text.
            if (dialog != null && dialog.isShowing()) return;
            
            final View view = LayoutInflater.from(context.get()).inflate(LayoutIds.layout_loading, null, false);
            ((TextView) view.findViewById(ViewIds.tv_loading_text)).setText(loadingText);
            
            AlertDialog.Builder builder = new AlertDialog.Builder(context.get(), StyleIds.Dialog_Theme_Base);
            builder.setView(view);
            builder.setCancelable(true);
            dialog = builder.create();
            
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            
            if (window != null) {
                Display display = window.getWindowManager().getDefaultDisplay();
                final WindowManager.LayoutParams lp = window.getAttributes();
                // Width is 85% of the display width, truncated, for example 1080 px gives 918 px.
                lp.width = (int) (display.getWidth() * .85);
                window.setAttributes(lp);
            }
            
            if (!dialog.isShowing()) {
                dialog.show();
                // These calls override the builder's cancelable setting once the dialog is
                // showing, so back and outside touches no longer close it and dismissLoading is
                // the way to close it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no error and may be left
            // with no dialog shown.
            e.printStackTrace();
        }
    }
}
