package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (not served here). */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
