package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter class (not served here), named as the key of extras. */
public final class AdMobAdapter {
}
