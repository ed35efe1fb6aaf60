package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for Google Mobile Ads' RequestConfiguration (not served here): it changes nothing. */
public final class RequestConfiguration {

    public static final class Builder {

        /**
         * The ids are dropped here, unlike the SDK.
         */
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
