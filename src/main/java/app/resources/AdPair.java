/*
 * Holds a banner AdView together with the FrameLayout it was placed in, so both can be released in
 * one call.
 */
package app.resources;

import android.util.Log;
import android.widget.FrameLayout;

import app.util3.ContextUtils;

import com.google.android.gms.ads.AdView;

public class AdPair {

    public final FrameLayout layout;

    public final AdView ad;

    public AdPair(FrameLayout layout, AdView ad) {
        this.layout = layout;
        this.ad = ad;
    }

    /**
     * Does nothing when either part is null, and any exception while clearing the container or
     * destroying the ad is swallowed.
     */
    public void destroy() {
        try {
            if (this.layout == null || this.ad == null) {
                return;
            }
            Log.d("AdsPairs", "destroy: " + this.layout.getId());
            ContextUtils.clearAdContainer(this.layout.getContext(), this.layout, this.ad);
            this.ad.destroy();
        } catch (Exception e) {
        }
    }
}
