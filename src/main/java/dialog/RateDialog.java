/*
 * DialogFragment sheet at the bottom of the screen that asks for a star rating. It can serve as
 * the prompt when leaving the app or as a plain rating request. The static show sets exitMode and
 * the listener, then adds the fragment; onCreateView styles the window, inflates the layout,
 * labels the later button and wires the clicks. On submit, a rating of 4 or more reports onRated
 * and closes the dialog. A lower rating swaps to a thanks message and closes after one second,
 * reporting onRatingDismissed. The later button closes the dialog and reports onExit 350 ms
 * afterwards.
 */
package dialog;

import android.app.Dialog;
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
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alvevia.base.databinding.DialogLayoutRateExitAppBinding;

import app.resources2.LayoutIds;
import app.resources2.StringIds;
import resources.StyleIds;

public class RateDialog extends DialogFragment {
    
    public DialogLayoutRateExitAppBinding binding;
    
    /**
     * Tag under which show adds the fragment to the FragmentManager.
     */
    public static final String TAG = "f";
    
    /**
     * True by default. In the shown code it only picks the later button's label: exit when true,
     * cancel when false.
     */
    public boolean exitMode = true;
    
    public RateExitListener listener;
    
    /**
     * Ratings at or above this count as high. For example, 4.0 or 4.5 go to onRated, while 3.5
     * goes to the thanks message.
     */
    private static final float RATING_THRESHOLD = 4f;
    
    public interface RateExitListener {
        void onRated();
        
        void onRatingDismissed();
        
        void onExit();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A cancel by the user reaches no listener method, since onDismiss only calls super.
        setCancelable(true);
        setStyle(STYLE_NORMAL, StyleIds.Dialog_Theme_Exit);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        configureWindow();
        
        final View view = inflater.inflate(LayoutIds.dialog_layout_rate_exit_app, container, false);
        
        binding = DialogLayoutRateExitAppBinding.bind(view);
        if (exitMode) {
            binding.buttonLater.setText(getString(StringIds.exit));
        } else {
            binding.buttonLater.setText(getString(StringIds.cancel));
        }
        
        setupListeners();
        return view;
    }
    
    private void configureWindow() {
        final Dialog dialog = getDialog();
        
        // With no dialog yet, the window styling is skipped and the layout still inflates.
        if (dialog == null) return;
        
        final Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setWindowAnimations(StyleIds.AppTheme_FullScreenDialogFragment_Anim);
            
            final WindowManager.LayoutParams params = window.getAttributes();
            // Full screen width in pixels at the bottom edge, for example 1080 px on a
            // 1080-pixel-wide display.
            params.width = getResources().getDisplayMetrics().widthPixels;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setNavigationBarColor(Color.WHITE);
        }
    }
    
    private void setupListeners() {
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            onRatingChanged(ratingBar, rating, fromUser);
        });
        
        binding.buttonLater.setOnClickListener(this::onLaterClicked);
        binding.buttonSubmit.setOnClickListener(this::onSubmitClicked);
    }
    
    public static void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }
    
    private void onLaterClicked(View view) {
        dismiss();
        // The exit is reported 350 ms after dismiss, to the listener if there is one.
        new Handler().postDelayed(this::notifyExit, 350);
    }
    
    private void onSubmitClicked(View view) {
        // The rating is read when submit is pressed, not tracked through the change listener.
        final float rating = binding.ratingBar.getRating();
        handleRating(rating);
    }
    
    private void handleRating(float rating) {
        // With no listener set, submit does nothing: the dialog stays open and no view changes.
        if (listener != null) {
            if (rating >= RATING_THRESHOLD) {
                listener.onRated();
                dismiss();
            } else {
                binding.textThanksRating.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the rating bar's space so the layout does not shift. GONE
                // removes both buttons so nothing can be pressed again during the one-second
                // delay.
                binding.ratingBar.setVisibility(View.INVISIBLE);
                binding.buttonLater.setVisibility(View.GONE);
                binding.buttonSubmit.setVisibility(View.GONE);
                new Handler().postDelayed(this::dismissAndNotifyCancel, 1000);
            }
        }
    }
    
    /**
     * Only posted by handleRating after it has checked that the listener is non-null.
     */
    private void dismissAndNotifyCancel() {
        dismiss();
        listener.onRatingDismissed();
    }
    
    /**
     * exitMode and the listener are set before show, so onCreateView and the click handlers see
     * them.
     */
    public static void show(FragmentManager fragmentManager, boolean exitMode, RateExitListener listener) {
        final RateDialog dialog = new RateDialog();
        dialog.exitMode = exitMode;
        dialog.setListener(listener);
        dialog.show(fragmentManager, TAG);
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
    }
    
    /**
     * Null-checked because onLaterClicked posts this whether or not a listener is set.
     */
    public final void notifyExit() {
        if (listener != null) listener.onExit();
    }
    
    public void setListener(RateExitListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
