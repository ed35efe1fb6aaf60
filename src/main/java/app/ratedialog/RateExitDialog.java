/*
 * Shows a rating dialog anchored to the bottom of the screen. Its lower area holds either a banner
 * ad supplied by the caller or, failing that, a card describing an app listing. The static show
 * method fills exitMode, bannerView, appInfo and the listener before the fragment is shown,
 * because onCreateView reads them to label the dismiss button and fill that area. Submitting a
 * rating of 4 or more is handed to the listener's onHighRating. A lower rating swaps in a thanks
 * message and dismisses the dialog one second later. The banner area is emptied on dismiss and
 * destroy so the caller's AdView is detached from this layout.
 */
package app.ratedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.catalog.AppListing;
import app.catalog.LayoutIds;
import app.resources.AdLayoutRes;
import app.resources.AdsController;
import app.resources.StringIds;
import app.resources.StyleRes;

import com.px.alive.ads.controller.databinding.DialogLayoutRateExitAppBinding;
import com.px.alive.app.push.databinding.DialogAppsDetailsBinding;

import java.lang.reflect.Field;

import com.google.android.gms.ads.AdView;

public class RateExitDialog extends DialogFragment {

    /**
     * Tag under which both show paths add the fragment.
     */
    public static final String TAG = "f";
    public DialogLayoutRateExitAppBinding binding;
    public AdView bannerView;
    public RateListener listener;
    public AppListing appInfo;
    /**
     * Picks the later button's label in onCreateView: exit when true, cancel when false.
     */
    public boolean exitMode = true;

    /**
     * Width in pixels from the current display metrics, used to stretch the dialog window across
     * the screen.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private void bindListeners() {
        binding.ratingBar.setOnRatingBarChangeListener(RateExitDialog::onRatingChanged);
        binding.buttonLater.setOnClickListener(this::onLaterClicked);
        binding.buttonSubmit.setOnClickListener(this::onSubmitClicked);
    }

    /*
     * Creates the dialog and shows it, falling back to a show that
     * tolerates a saved state
     * */
    public static RateExitDialog show(FragmentManager fragmentManager,
      boolean exitMode, AdView bannerView, RateListener listener) {
        RateExitDialog dialog = new RateExitDialog();
        dialog.bannerView = bannerView;
        dialog.exitMode = exitMode;
        // Takes the listing at the controller's current index in its ad slot array; it backs the
        // fallback card shown when there is no banner.
        dialog.appInfo = AdsController.getInstance().getAdSlots()[AdsController.getInstance().index];
        dialog.setListener(listener);

        // show throws IllegalStateException once the manager has saved its state. The fallback
        // commits anyway and accepts that the dialog may be lost on restore.
        try {
            dialog.show(fragmentManager, TAG);
        } catch (IllegalStateException ignored) {
            dialog.showAllowingStateLoss(fragmentManager, TAG);
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Empties the banner area so the caller's AdView no longer has this layout as its parent.
        binding.bannerLayout.removeAllViews();
    }

    public final void handleRating(float rating) {
      // Without a listener, submitting does nothing at all, not even showing the thanks message.
      if (listener==null)
        return;

      // The threshold is inclusive. A rating of 4.0 calls onHighRating and leaves the dialog open,
      // while 3.5 takes the thanks path.
      if (rating >= 4) {
        listener.onHighRating();
      } else {
        binding.textThanksRating.setVisibility(View.VISIBLE);
        binding.ratingBar.setVisibility(View.INVISIBLE);
        binding.buttonLater.setVisibility(View.GONE);
        binding.buttonSubmit.setVisibility(View.GONE);
        // The Handler is bound to the calling thread's looper. The click runs on the main thread,
        // so finishThanks runs there one second later.
        new Handler().postDelayed(this::finishThanks, 1000);
      }
    }

    public static void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }

    // Binding methods
    public final void bindAppDetails(DialogAppsDetailsBinding details) {
        details.imageApps.setImageResource(appInfo.imageRes);
        details.textAppName.setText(appInfo.title);
        details.textDetails.setText(appInfo.description);

        // The card is inflated against the banner layout without being attached, so its params
        // come from that layout. Zeroing the margins lets the card fill it edge to edge.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) details.getRoot().getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        details.getRoot().setLayoutParams(params);

        details.buttonDownload.setOnClickListener(this::onDownloadClicked);
    }

    public final void configureWindow() {
        Dialog dialog = getDialog();
        // Returns quietly when no dialog exists, leaving the default window settings in place.
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setWindowAnimations(StyleRes.AppTheme_FullScreenDialogFragment_Anim);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Full display width combined with bottom gravity turns the dialog into a sheet along
            // the bottom edge.
            lp.width = getScreenWidth(requireContext());
            lp.gravity = Gravity.BOTTOM;

            window.setAttributes(lp);
            window.setNavigationBarColor(Color.WHITE);
        }
    }

    public final void finishThanks() {
        dismiss();
        if (listener != null) listener.onThanksFinished();
    }

    public final void onDownloadClicked(View v) {
        AdsController.getInstance().openStoreListing(requireContext(), appInfo.packageName);
    }

    public final void onLaterClicked(View v) {
        dismiss();
        if (listener != null) listener.onCancel();
    }

    public final void onSubmitClicked(View v) {
        float rating = binding.ratingBar.getRating();
        handleRating(rating);
    }

    // Setter
    public void setListener(RateListener rateListener) {
        this.listener = rateListener;
    }

    // Sets the dialog's internal shown flags by reflection, then adds it without a state check
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // These two fields mirror what DialogFragment.show sets before its own commit. If
            // either field is not found, the error is printed and the add still goes ahead.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Skips the saved-state check that made show throw.
        ft.commitAllowingStateLoss();
    }

    // View inflations
    public final void inflateBanner() {
        try {
          // Nothing is shown when the controller's condition says to skip, or when the fragment
          // has no context.
          if (AdsController.getInstance()
              .condition
              .shouldSkip() ||
              getContext() == null) return;

          if (bannerView != null) {
            // A view can have only one parent, so the banner is detached from wherever it was last
            // shown.
            if (bannerView.getParent() != null)
              ((ViewGroup) bannerView.getParent()).removeView(bannerView);

            try {
              binding.bannerLayout.addView(bannerView);
              binding.bannerLayout.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
              ex.printStackTrace();
            }

            // With a banner present the app card is never used, even if adding the banner failed,
            // because that error is caught inside.
            return;
          }

          // Try fallback to apps details
          if (appInfo != null) {
            View view = LayoutInflater.from(getContext())
              .inflate(LayoutIds.dialog_apps_details,
                binding.bannerLayout, false);
            binding.bannerLayout.addView(view);
            binding.bannerLayout.setVisibility(View.VISIBLE);

            bindAppDetails(DialogAppsDetailsBinding.bind(view));
          }
        } catch (Exception ignored) {
          // Fallback in case of any error
          if (appInfo != null) {
            View view = LayoutInflater.from(getContext())
              .inflate(LayoutIds.dialog_apps_details,
                binding.bannerLayout, false);
            binding.bannerLayout.addView(view);
            binding.bannerLayout.setVisibility(View.VISIBLE);

            bindAppDetails(DialogAppsDetailsBinding.bind(view));
          }
        }
    }

    // Lifecycle methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and taps outside the dialog close it.
        setCancelable(true);
        setStyle(STYLE_NORMAL, StyleRes.Dialog_Theme_Exit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation because it needs only the dialog window, not the binding.
        configureWindow();

        View view = inflater.inflate(AdLayoutRes.dialog_layout_rate_exit_app, container, false);
        // binding must be set here, before inflateBanner and bindListeners, since both read it.
        binding = DialogLayoutRateExitAppBinding.bind(view);
        if (exitMode)
          binding.buttonLater.setText(getString(StringIds.exit));
        else
          binding.buttonLater.setText(getString(StringIds.cancel));

        inflateBanner();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.bannerLayout.removeAllViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss also runs for back press and outside taps, not only for dismiss(), so the
        // banner is cleared on every way of closing.
        binding.bannerLayout.removeAllViews();
    }

    // Interfaces
    public interface RateListener {
        /**
         * Called after the one-second thanks delay, once the dialog has been dismissed.
         */
        void onThanksFinished();

        /**
         * Called for ratings of 4 or more; the dialog itself stays open.
         */
        void onHighRating();

        /**
         * Called only when the later button closes the dialog, not for back press or outside taps.
         */
        void onCancel();
    }
}
