/*
 * Shows one app listing in a centred, dimmed popup built from the same app-details layout, with a
 * button that opens the listing's store page. The first show call creates the popup and its
 * binding, and later calls reuse them, only showing the popup again and rebinding the content. The
 * context and parent view are held weakly, and every use calls get() without a null check, so both
 * must still be alive whenever these methods run. showWithAds goes through show and then sets the
 * ad icon. showWithDismissListener attaches its listener only when it is the call that creates the
 * popup.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.px.alive.app.push.databinding.DialogAppsDetailsBinding;

import app.catalog.AppListing;
import app.catalog.LayoutIds;
import app.catalog.StyleIds;

import util.DisplayUtils;

import java.lang.ref.WeakReference;

public class AppDetailsPopup {

    public final WeakReference<Context> contextRef;
    public final WeakReference<ViewGroup> parentRef;
    /**
     * Stays null until the first show call. Calling bindContent or showWithAds' icon step before
     * then would throw.
     */
    public DialogAppsDetailsBinding binding;
    /**
     * Set once on first creation and reused afterwards. onDownloadClicked dismisses through it.
     */
    public PopupHelper popup;

    public AppDetailsPopup(WeakReference<Context> contextRef, WeakReference<ViewGroup> parentViewRef) {
        this.contextRef = contextRef;
        this.parentRef = parentViewRef;
    }

    public final void bindContent(AppListing app) {
        // Uses the same rule as the adapter rows, (base − dpToPx(64)) × 0.5233, but the base is
        // the screen height in landscape and the screen width otherwise.
        if (contextRef.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.cardImage.getLayoutParams().height = (int) ((DisplayUtils.getScreenHeight(contextRef.get()) - DisplayUtils.dpToPx(64.0F)) * 0.5233F);
        } else {
            binding.cardImage.getLayoutParams().height = (int) ((DisplayUtils.getScreenWidth(contextRef.get()) - DisplayUtils.dpToPx(64.0F)) * 0.5233F);
        }
        binding.imageApps.setImageResource(app.imageRes);
        binding.textAppName.setText(app.title);
        binding.textDetails.setText(app.description);
        binding.buttonDownload.setOnClickListener(v -> onDownloadClicked(app, v));
    }

    /**
     * Opens the store and then dismisses the popup. onOpenStoreClicked opens the store but leaves
     * the popup showing.
     */
    public final void onDownloadClicked(AppListing app, View v) {
        DisplayUtils.openAppStore(contextRef.get(), app.packageName);
        popup.dismiss();
    }

    public final void onOpenStoreClicked(AppListing app, View v) {
        DisplayUtils.openAppStore(contextRef.get(), app.packageName);
    }

    public void show(AppListing app) {
        if (popup != null) {
            // On reuse the popup is shown with a 30dp upward offset in both orientations, and the
            // width set at creation is not recomputed.
            popup.showAtLocation(parentRef.get(),
                    Gravity.CENTER, 0, -(int) DisplayUtils.dpToPx(30.0F));
            // Rebinding after showing wires the download button to onDownloadClicked, which
            // dismisses the popup.
            bindContent(app);
        } else {
            View view = LayoutInflater.from(contextRef.get()).inflate(LayoutIds.dialog_apps_details, null);
            binding = DialogAppsDetailsBinding.bind(view);
            final boolean isLand = contextRef.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // The popup width is the base minus dpToPx(32). For example, a base of 1080 with
            // dpToPx(32) = 96 gives 984. The height wraps its content.
            int width = isLand ? (int) (DisplayUtils.getScreenHeight(contextRef.get()) - DisplayUtils.dpToPx(32.0F)) : (int) (DisplayUtils.getScreenWidth(contextRef.get()) - DisplayUtils.dpToPx(32.0F));
            // popup holds whatever showAtLocation returns at the end of the chain. In landscape
            // the vertical offset is 0, and otherwise it is 30dp up.
            popup = new PopupHelper.PopupBuilder(contextRef.get())
                    .setSize(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setView(view)
                    .enableBackgroundDim(true)
                    .setBackgroundDimAmount(0.5f)
                    .setAnimationStyle(StyleIds.AppTheme_FullScreenDialogFragment_Anim)
                    .create()
                    .showAtLocation(parentRef.get(),
                            Gravity.CENTER, 0, isLand ? 0 :
                                    -(int) DisplayUtils.dpToPx(30.0F));

            bindContent(app);
        }
    }

    public void showWithDismissListener(AppListing app, PopupWindow.OnDismissListener dismissListener) {
        if (popup != null) {
            // On reuse the new dismissListener is ignored, and any listener from creation stays
            // attached.
            popup.showAtLocation(parentRef.get(),
                    Gravity.CENTER, 0, -(int) DisplayUtils.dpToPx(30.0F));
            bindContent(app);
        }else {
            View view = LayoutInflater.from(contextRef.get()).inflate(LayoutIds.dialog_apps_details, null);
            binding = DialogAppsDetailsBinding.bind(view);
            final boolean isLand = contextRef.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            int width = isLand ? (int) (DisplayUtils.getScreenHeight(contextRef.get()) - DisplayUtils.dpToPx(32.0F)) : (int) (DisplayUtils.getScreenWidth(contextRef.get()) - DisplayUtils.dpToPx(32.0F));
            popup = new PopupHelper.PopupBuilder(contextRef.get())
                    .setSize(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setView(view)
                    .enableBackgroundDim(true)
                    .setBackgroundDimAmount(0.5f)
                    .setAnimationStyle(StyleIds.AppTheme_FullScreenDialogFragment_Anim)
                    .setOnDismissListener(dismissListener)
                    .create()
                    .showAtLocation(parentRef.get(),
                            Gravity.CENTER, 0, isLand ? 0 :
                                    -(int) DisplayUtils.dpToPx(30.0F));

            // Binds the content inline instead of through bindContent, and wires the button to
            // onOpenStoreClicked, so the popup stays open after the store opens. A later reuse
            // call rebinds through bindContent and switches the button to onDownloadClicked.
            if (contextRef.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.cardImage.getLayoutParams().height = (int) ((DisplayUtils.getScreenHeight(contextRef.get()) - DisplayUtils.dpToPx(64.0F)) * 0.5233F);
            } else {
                binding.cardImage.getLayoutParams().height = (int) ((DisplayUtils.getScreenWidth(contextRef.get()) - DisplayUtils.dpToPx(64.0F)) * 0.5233F);
            }
            binding.imageApps.setImageResource(app.imageRes);
            binding.textAppName.setText(app.title);
            binding.textDetails.setText(app.description);
            binding.buttonDownload.setOnClickListener(v -> onOpenStoreClicked(app, v));

        }
    }

    public void showWithAds(AppListing app, boolean hideAdIcon) {
        // show runs first so that binding exists before iconAds is touched. INVISIBLE hides the
        // icon but keeps its space in the layout.
        show(app);
        if (hideAdIcon){
            binding.iconAds.setVisibility(View.INVISIBLE);
        } else {
            binding.iconAds.setVisibility(View.VISIBLE);
        }
    }
}
