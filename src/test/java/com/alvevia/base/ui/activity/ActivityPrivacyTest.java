/*
 * Checks under Robolectric that the privacy screen titles its toolbar with the privacy-policy
 * string, loads the bundled privacy.txt asset into its web view, and finishes when the toolbar's
 * back button is clicked.
 */
package com.alvevia.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.game.ai2048.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyTest {

    @Test
    public void showsTheBundledPrivacyTextAndBackCloses() throws Exception {
        ActivityPrivacy activity = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        assertEquals(activity.getString(R.string.privacy_policy),
                activity.binding.layoutTitle.toolbarTitleTv.getText().toString());
        assertEquals("file:///android_asset/privacy.txt",
                shadowOf(activity.binding.webPrivacyText).getLastLoadedUrl());
        // The loaded URL alone does not prove the asset is packaged, so the file is opened from
        // assets and must have at least one readable byte; try-with-resources closes it.
        try (InputStream text = activity.getAssets().open("privacy.txt")) {
            assertTrue(text.available() > 0);
        }

        activity.binding.layoutTitle.toolbarBackBtn.performClick();
        assertTrue(activity.isFinishing());
    }
}
