/*
 * Checks the rate-on-exit dialog in a bare host activity: what fills its banner area, what the
 * secondary button reads, and which listener callbacks each rating path fires. Every callback is
 * logged as a string in events, so assertions compare the exact order of calls. One test loads a
 * real banner through AdsController and passes it in. Another passes none and gets the
 * promoted-app card. The third sets the pro flag and expects an empty banner area.
 */
package app.ratedialog;

import static com.game.ai2048.NewProcess.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.ai2048.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import com.game.ai2048.NewProcess;
import app.resources.AdsController;

@RunWith(RobolectricTestRunner.class)
public class RateExitDialogTest {

    /**
     * Callback names in the order they arrive; JUnit builds a new test instance per method, so
     * each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final RateExitDialog.RateListener listener = new RateExitDialog.RateListener() {
        @Override
        public void onThanksFinished() {
            events.add("thanks");
        }

        @Override
        public void onHighRating() {
            events.add("high");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }
    };

    /**
     * Builds and sets up a throwaway host activity, shows the dialog on its fragment manager, then
     * drains the main looper so the fragment transaction commits and binding is filled before the
     * test reads it.
     */
    private RateExitDialog show(boolean exitMode, AdView banner) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateExitDialog dialog = RateExitDialog.show(host.getSupportFragmentManager(), exitMode, banner, listener);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void theCurrentBannerShowsAndALowRatingThanksThenCloses() throws Exception {
        Activity activity = NewProcess.startAds();
        AdsController.getInstance().loadBanner(new WeakReference<>(activity), new FrameLayout(activity));
        // Banner loading finishes asynchronously, so the test waits until the controller publishes
        // currentAd before handing it to the dialog.
        idleUntil(() -> AdsController.getInstance().currentAd != null);
        AdView banner = AdsController.getInstance().currentAd;

        RateExitDialog dialog = show(true, banner);
        // The dialog must place this same AdView instance into its banner container; assertSame
        // fails on any other view.
        assertSame(banner, dialog.binding.bannerLayout.getChildAt(0));
        assertEquals(activity.getString(R.string.exit), dialog.binding.buttonLater.getText().toString());

        // A rating of 2 takes the low path: submit shows the thanks text, and after one more
        // second of idling the dialog has fired onThanksFinished, removed itself and left the
        // banner with no parent.
        dialog.binding.ratingBar.setRating(2);
        dialog.binding.buttonSubmit.performClick();
        assertEquals(View.VISIBLE, dialog.binding.textThanksRating.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("thanks"), events);
        assertFalse(dialog.isAdded());
        assertNull(banner.getParent());
    }

    @Test
    public void withoutABannerThePromotedAppShowsItsDownloadOpensTheStoreAndLaterCancels() {
        // With no banner the container holds a card for appInfo, and outside exit mode Later reads
        // Cancel instead of Exit.
        RateExitDialog dialog = show(false, null);
        View card = dialog.binding.bannerLayout.getChildAt(0);
        assertEquals(dialog.appInfo.title, ((TextView) card.findViewById(R.id.text_app_name)).getText().toString());
        assertEquals(dialog.getString(R.string.cancel), dialog.binding.buttonLater.getText().toString());

        card.findViewById(R.id.button_download).performClick();
        Intent store = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + dialog.appInfo.packageName, store.getDataString());

        // Rating 5 fires onHighRating on submit, and Later then fires onCancel, so the log reads
        // high, then cancel.
        dialog.binding.ratingBar.setRating(5);
        dialog.binding.buttonSubmit.performClick();
        dialog.binding.buttonLater.performClick();
        assertEquals(List.of("high", "cancel"), events);
    }

    @Test
    public void nothingIsShownInTheBannerAreaWhenAdsAreSkipped() {
        // With the pro flag set, the banner area stays empty even though an AdView is supplied.
        AppConfig.setAppPro(true);
        RateExitDialog dialog = show(true, new AdView(RuntimeEnvironment.getApplication()));
        assertEquals(0, dialog.binding.bannerLayout.getChildCount());
    }
}
