package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Plumbing of the Google Mobile Ads stand-ins (no counterpart in the SDK): every answer comes
 * later on the main looper, and no request leaves the device.
 */
public final class AdStandIn {

    /** Unit ids whose requests fail to load. Nothing in the app fills it; only a test's own call. */
    public static final Set<String> failingUnitIds = new HashSet<>();

    /** The user closes a shown ad before its reward. Nothing in the app sets it; only a test's own call. */
    public static boolean closedBeforeReward;

    private AdStandIn() {
    }

    /** Loads for a non-empty unit id that is not failing, else reports a load error. */
    public static void load(String unitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid ad unit id"));
            } else if (failingUnitIds.contains(unitId)) {
                failed.accept(new LoadAdError(3, "No fill"));
            } else {
                loaded.run();
            }
        });
    }

    /** A shown full-screen ad: shown, the reward if any, then dismissed. */
    public static void show(Supplier<FullScreenContentCallback> callback, Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback.get() != null) callback.get().onAdShowedFullScreenContent();
        });
        if (reward != null && !closedBeforeReward) main.post(reward);
        main.post(() -> {
            if (callback.get() != null) callback.get().onAdDismissedFullScreenContent();
        });
    }
}
