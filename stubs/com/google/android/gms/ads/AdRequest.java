package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest (not served here): it carries nothing anywhere. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Extras are dropped here, unlike the SDK.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
