/*
 * Exercises AdsController's two jobs on one activity: loading a banner into a container, and
 * rotating promoted apps in a registered view. It then checks that destroy tears both down.
 * clickedPackage turns a click on the promo view into the package named by the store intent it
 * starts, which is how the test tells which listing is showing.
 */
package app.resources;

import static com.game.ai2048.NewProcess.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

import app.ads.AdsManager;
import com.game.ai2048.NewProcess;
import app.catalog.AppListing;

@RunWith(RobolectricTestRunner.class)
public class AdsControllerTest {

    private static String clickedPackage(FrameLayout layout) {
        shadowOf(Looper.getMainLooper()).idle();
        layout.performClick();
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.vending", intent.getPackage());
        return intent.getData().getSchemeSpecificPart().replace("//details?id=", "");
    }

    @Test
    public void promotedAppsRotateEveryThreeSecondsUntilDestroyReleasesEverything() throws Exception {
        Activity activity = NewProcess.startAds();
        AdsController controller = AdsController.getInstance();
        FrameLayout banner = new FrameLayout(activity);
        controller.loadBanner(new WeakReference<>(activity), banner);
        idleUntil(() -> controller.currentAd != null);

        FrameLayout promo = new FrameLayout(activity);
        promo.setVisibility(View.GONE);
        AppCompatImageView icon = new AppCompatImageView(activity);
        promo.addView(icon);
        activity.setContentView(promo);
        // The promo view starts hidden; after the short sleep the first rotation has run, the view
        // is visible and shows the first or second listing.
        controller.registerViews(promo, icon);
        Thread.sleep(100);
        String first = clickedPackage(promo);
        assertEquals(View.VISIBLE, promo.getVisibility());
        assertTrue(first.equals(AppListing.values()[0].packageName) || first.equals(AppListing.values()[1].packageName));

        // After more than three more seconds the rotation has reached the third listing.
        Thread.sleep(3500);
        assertEquals(AppListing.values()[2].packageName, clickedPackage(promo));

        // destroy empties the banner container, clears currentAd and the per-activity pairs, and
        // resets AdsManager's initialized flag.
        controller.destroy();
        assertEquals(0, banner.getChildCount());
        assertNull(controller.currentAd);
        assertTrue(controller.pairsByActivity.isEmpty());
        assertFalse(AdsManager.getInstance().initialized.get());
        // index stays the same across another 3.1 seconds, longer than one rotation period, so
        // rotation has stopped.
        int index = controller.index;
        Thread.sleep(3100);
        assertEquals(index, controller.index);
    }
}
