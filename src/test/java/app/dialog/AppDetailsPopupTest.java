/*
 * Shows app listings in AppDetailsPopup inside a Robolectric activity. It checks the bound texts,
 * the store page opened by the download button, dismissal and the dismiss listener, and that the
 * popup and binding are reused. The popup holds weak references to the activity and its content
 * view. Each check reads the next started activity to see which store page was opened.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.px.alive.app.push.databinding.DialogAppsDetailsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.catalog.AppListing;

@RunWith(RobolectricTestRunner.class)
public class AppDetailsPopupTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity and
     * popup.
     */
    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    final AppDetailsPopup popup = new AppDetailsPopup(new WeakReference<>(activity),
            new WeakReference<>((ViewGroup) activity.findViewById(android.R.id.content)));

    void assertStoreOpened(AppListing app) {
        // Expects a market details link for the listing's package name. getNextStartedActivity
        // consumes the intent, so each call checks exactly one launch.
        assertEquals("market://details?id=" + app.packageName,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void showsTheListingAndDownloadOpensTheStore() {
        popup.showWithAds(AppListing.WeaReal, true);
        assertTrue(popup.popup.popupWindow.isShowing());
        assertEquals(AppListing.WeaReal.title, popup.binding.textAppName.getText().toString());
        assertEquals(AppListing.WeaReal.description, popup.binding.textDetails.getText().toString());
        assertEquals(View.INVISIBLE, popup.binding.iconAds.getVisibility());

        popup.binding.buttonDownload.performClick();
        assertStoreOpened(AppListing.WeaReal);
        // The download click also closes the popup.
        assertFalse(popup.popup.popupWindow.isShowing());
    }

    @Test
    public void theDismissListenerRunsWhenItCloses() {
        boolean[] dismissed = {false};
        popup.showWithDismissListener(AppListing.Climate, () -> dismissed[0] = true);
        popup.binding.buttonDownload.performClick();
        assertStoreOpened(AppListing.Climate);
        // Opening the store has not yet called the listener. It runs only once the popup is
        // dismissed below.
        assertFalse(dismissed[0]);

        popup.popup.dismiss();
        assertTrue(dismissed[0]);
    }

    @Test
    public void aSecondShowRebindsTheSamePopup() {
        popup.show(AppListing.DJMaster);
        PopupHelper first = popup.popup;
        DialogAppsDetailsBinding binding = popup.binding;
        popup.popup.dismiss();

        popup.show(AppListing.Calculator);
        // A second show keeps the same PopupHelper and binding and only rebinds the texts and the
        // download target to the new listing.
        assertSame(first, popup.popup);
        assertSame(binding, popup.binding);
        assertTrue(popup.popup.popupWindow.isShowing());
        assertEquals(AppListing.Calculator.title, binding.textAppName.getText().toString());
        binding.buttonDownload.performClick();
        assertStoreOpened(AppListing.Calculator);
    }
}
