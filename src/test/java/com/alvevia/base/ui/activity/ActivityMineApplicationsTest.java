/*
 * Checks under Robolectric that the screen of more applications loads a fixed page into its web
 * view, hides the progress spinner once that page finishes, and finishes the activity when the
 * back arrow is clicked.
 */
package com.alvevia.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMineApplicationsTest {

    @Test
    public void loadsItsPageAndBackCloses() {
        ActivityMineApplications activity = Robolectric.buildActivity(ActivityMineApplications.class).setup().get();
        WebView web = activity.binding.myApplicationsWeb;
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://more-apps.example/", url);
        // Robolectric loads no real page, so the test hands the loaded URL to the view's own
        // WebViewClient to run the page-finished handling.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, activity.binding.progressCircular.getVisibility());

        activity.binding.arrowBackButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
