package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' AdLoader (not served here): it loads native ads as AdStandIn says. */
public final class AdLoader {

    private final String adUnitId;
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(String adUnitId, AdListener adListener, NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Unlike Google Mobile Ads, this stub ignores the request and sends nothing over the network;
     * AdStandIn.load alone decides success or failure.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.load(adUnitId, () -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new NativeAd());
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public static final class Builder {

        private final String adUnitId;
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener, nativeAdListener);
        }
    }
}
