package com.google.android.ump;

/** Stand-in for the User Messaging Platform's ConsentRequestParameters (not served here): it changes nothing. */
public class ConsentRequestParameters {

    public static class Builder {

        /**
         * Ignored, unlike the real builder.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
