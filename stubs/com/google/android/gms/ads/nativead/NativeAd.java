package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd (not served here): an ad with no assets. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
