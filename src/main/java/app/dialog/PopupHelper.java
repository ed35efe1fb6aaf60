/*
 * Wraps a PopupWindow that PopupBuilder sets up as focusable, dismissed by an outside touch, with
 * a transparent background. The builder records whether to dim and by how much, and create folds
 * that into a single amount. After showing the popup, showAtLocation uses that amount to dim the
 * window behind it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow that can dim what lies behind it while it shows.
 */
public class PopupHelper {

    /**
     * Public, so callers can reach PopupWindow calls that this class does not wrap.
     */
    public final PopupWindow popupWindow;
    /**
     * 0 means no dimming; create passes 0 whenever dimming was not enabled.
     */
    private final float dimAmount;

    /**
     * Package-private, so outside this package a PopupHelper comes only from PopupBuilder.create.
     */
    PopupHelper(PopupWindow popupWindow, float dimAmount) {
        this.popupWindow = popupWindow;
        this.dimAmount = dimAmount;
    }

    public PopupHelper showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        // The popup's window and its layout params exist only once it is showing, so this runs
        // after showAtLocation. The isShowing check skips dimming if the show did not take place.
        if (dimAmount > 0 && popupWindow.isShowing()) {
            // The root view of the content is the popup window's own decor, whose params are
            // WindowManager.LayoutParams.
            View root = popupWindow.getContentView().getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            // FLAG_DIM_BEHIND darkens everything below this window by dimAmount, from 0 (none) to
            // 1 (black). The change takes effect only once updateViewLayout hands the params back
            // to the window manager.
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = dimAmount;
            ((WindowManager) root.getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
        }
        // Returned so a caller can keep the shown helper and dismiss it later.
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Setters change the PopupWindow at once, except the two dim settings, which wait for create.
     */
    public static class PopupBuilder {
        private final PopupWindow popupWindow;
        private boolean dim;
        private float dimAmount;

        public PopupBuilder(Context context) {
            popupWindow = new PopupWindow(context);
            // Dismissed by a touch outside or by back, like a dialog.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Transparent, so only the content view is seen; a null background could keep outside
            // touches from dismissing on older Android versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        public PopupBuilder setSize(int width, int height) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            return this;
        }

        public PopupBuilder setView(View view) {
            popupWindow.setContentView(view);
            return this;
        }

        /**
         * Without this, setBackgroundDimAmount has no effect.
         */
        public PopupBuilder enableBackgroundDim(boolean dim) {
            this.dim = dim;
            return this;
        }

        public PopupBuilder setBackgroundDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            popupWindow.setAnimationStyle(animationStyle);
            return this;
        }

        public PopupBuilder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            popupWindow.setOnDismissListener(listener);
            return this;
        }

        public PopupHelper create() {
            // Example: with dimming enabled and an amount of 0.5f, the helper dims at 0.5. With
            // dimming disabled, it gets 0 and showAtLocation leaves the background alone.
            return new PopupHelper(popupWindow, dim ? dimAmount : 0);
        }
    }
}
