/*
 * Checks the tiered native ad wrappers. When the high tier fails, a lower tier's template view is
 * placed in the container and the container is made visible. When every tier fails, one error
 * string is reported and the container is left empty. One callback records loaded views and errors
 * in arrival order in a shared list, so the second half of the test reads index 1.
 */
package ads;

import static com.game.ai2048.NewProcess.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callback.AdLoadCallback;
import nativetemplates.TemplateView;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsWrapperTest {

    @Test
    public void templatesWithTheAdFillTheContainerOrTheLastTierReportsTheError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        AdLoadCallback callback = new AdLoadCallback() {
            @Override
            public void onAdLoaded(View adView) {
                results.add(adView);
            }

            @Override
            public void onError(String error) {
                results.add(error);
            }
        };
        // Only the high unit id fails, so the ad must come from another tier. The container starts
        // GONE, which shows that the wrapper makes it VISIBLE when the ad is placed.
        AdStandIn.failingUnitIds.add("native-high");
        FrameLayout small = new FrameLayout(activity);
        small.setVisibility(View.GONE);
        new SmallNativeAdsWrapper().loadHighNativeAds(activity, small, callback);
        idleUntil(() -> !results.isEmpty());
        assertTrue(small.getChildAt(0) instanceof TemplateView);
        assertSame(small.getChildAt(0), results.get(0));
        assertEquals(View.VISIBLE, small.getVisibility());

        // native-high is still in the set from the first half, so with these two added, all three
        // native unit ids fail. The medium wrapper must then report an error and add no child.
        AdStandIn.failingUnitIds.addAll(List.of("native-medium", "native-low"));
        FrameLayout medium = new FrameLayout(activity);
        new MediumNativeAdsWrapper().loadHighNativeAds(activity, medium, callback);
        idleUntil(() -> results.size() == 2);
        assertTrue(results.get(1) instanceof String);
        assertEquals(0, medium.getChildCount());
    }
}
