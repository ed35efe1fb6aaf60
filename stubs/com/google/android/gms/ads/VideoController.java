package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoController (not served here): the stand-in ads play no video. */
public final class VideoController {

    public void mute(boolean muted) {
    }
}
