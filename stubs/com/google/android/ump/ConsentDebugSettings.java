package com.google.android.ump;

import android.content.Context;

/** Stand-in for the User Messaging Platform's ConsentDebugSettings (not served here): it changes nothing. */
public class ConsentDebugSettings {

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * Ignored, unlike the real builder.
         */
        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
