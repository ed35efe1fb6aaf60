package app.ads;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.banner.AnchoredAdaptiveBannerWrapper;
import ads.banner.InlineAdaptiveBannerWrapper;
import ads.banner.MediumRectangleWrapper;

import app.ads.appopen.GoogleAppOpenAdsWrapper;
import app.ads.listener.ActivityLifecycleAdapter;
import host.AdHost;
import app.callbacks.AdsCallback;
import app.ads.callback.LoadCallback;
import ads.callback.BannerCallback;
import app.ads.listener.FullScreenListener;
import app.ads.listener.InitializationListener;
import app.listener.InterstitialLoadListener;
import app.callbacks.RewardedAdCallback;
import app.ads.manager.AdPreloadManager;
import app.ads.manager.RewardedInterstitialWrapper;
import app.ads.video.DefaultVideoAdsWrapper;
import app.interstitial.DefaultInterstitialWrapper;
import app.util3.ContextUtils;
import app.util3.DeviceIdUtils;

/**
 * Process-wide ad coordinator. It is registered as a process lifecycle observer on construction,
 * so each return to the foreground runs showAdOnAppStart. Every load and show call returns early
 * until initializeMobileAds has set the initialized flag.
 */
public class AdsManager implements LifecycleEventObserver {

    private static final String TAG = "UserMessagingPlatform";

    /**
     * Volatile so the unsynchronized outer null check in getInstance sees a fully constructed
     * object.
     */
    public static volatile AdsManager instance;

    public static void onMobileAdsInitialized(InitializationListener listener, InitializationStatus status) {
        listener.onInitialized();
    }

    public static void logConsentUpdateError(FormError consentError) {
        Log.e(TAG, "onConsentInfoUpdateFailure: " + consentError.getMessage());
    }

    public AtomicBoolean initialized = new AtomicBoolean(false);

    public final AnchoredAdaptiveBannerWrapper anchoredBannerAds = new AnchoredAdaptiveBannerWrapper();
    public final MediumRectangleWrapper bannerAds = new MediumRectangleWrapper();
    public final InlineAdaptiveBannerWrapper splashAds = new InlineAdaptiveBannerWrapper();
    public final RewardedInterstitialWrapper rewardedInterstitialAds = new RewardedInterstitialWrapper();

    public final AdPreloadManager adPreloadManager = new AdPreloadManager();

    public final DefaultInterstitialWrapper interstitialAds = new DefaultInterstitialWrapper();

    public final DefaultVideoAdsWrapper rewardedAds = new DefaultVideoAdsWrapper();

    public final GoogleAppOpenAdsWrapper appOpenAds = new GoogleAppOpenAdsWrapper();

    public ConsentInformation consentInformation;

    public ConsentRequestParameters consentRequestParameters;

    public int interstitialCounter = 0;
    public int interstitialFrequency = -1;
    public boolean appOpenEnabled = true;

    public WeakReference<Activity> activityRef;

    /**
     * Must run on the main thread, because lifecycle observers are added there. Constructing more
     * than one instance registers more than one observer.
     */
    public AdsManager() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns the singleton instance using thread-safe double-checked locking.
     *
     * @return the singleton instance of {@link AdsManager}
     */
    public static synchronized AdsManager getInstance() {
        // The method is already synchronized, so the inner lock and second check only repeat the
        // same guarantee.
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) {
                    instance = new AdsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Handles the result of the consent form and initializes the Mobile Ads SDK once ads may be requested.
     */
    public final void onConsentFormDismissed(Activity activity, InitializationListener listener, @Nullable FormError formError) {
        // A form error is only logged; ads still initialize whenever consent already allows
        // requests.
        if (formError != null) {
            Log.e(TAG, "loadAndShowConsentFormIfRequired error: " + formError.getMessage());
        }
        // Consent has been gathered.
        if (consentInformation.canRequestAds()) {
            initializeMobileAds(activity.getApplicationContext(), listener);
        }
    }

    /**
     * Loads and shows the consent form if one is required.
     */
    public final void loadAndShowConsentFormIfRequired(Activity activity, InitializationListener listener) {
        // The callback runs after the form is dismissed, or at once when no form is needed, and
        // then re-checks whether ads may be requested.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> onConsentFormDismissed(activity, listener, formError));
    }

    public void requestAppOpenAd(Activity activity) {
        requestAppOpenAdWithListener(activity, null);
    }

    public void requestAppOpenAdWithListener(Activity activity, LoadCallback listener) {
        appOpenAds.requestAppOpenAd(activity, listener);
    }

    /**
     * Loads a Rewarded Video ad for later display.
     */
    public void loadRewardedAd(Context context) {
        loadRewardedAdWithListener(context, null);
    }

    /**
     * Loads a Rewarded Video ad with a callback listener.
     */
    public void loadRewardedAdWithListener(Context context, AdsCallback callback) {
        // The field is public and non-final, so null is tolerated; a null flag lets the load go
        // ahead.
        if (initialized != null && !initialized.get()) {
            return;
        }
        rewardedAds.load(context, callback);
    }

    /**
     * Called when the app comes to the foreground.
     */
    public final void showAdOnAppStart() {
        if (initialized != null && !initialized.get()) {
            return;
        }
        if (!appOpenEnabled) {
            // App open ad is disabled, do not show the ad.
            return;
        }
        // The activity is held weakly and may already be collected, in which case nothing is
        // shown.
        if (activityRef != null && activityRef.get() != null) {
            Activity activity = activityRef.get();
            // Requests an app open ad first; one already loaded is shown below only for activities
            // the host does not exclude.
            requestAppOpenAd(activity);

            boolean isExcludedActivity = false;

            if (activity.getApplication() instanceof AdHost) {
                List<Class<? extends Activity>> excludedActivities = ((AdHost) activity.getApplication()).getMainActivities();
                for (Class<? extends Activity> excludedActivity : excludedActivities) {
                    // isInstance also matches subclasses of an excluded activity.
                    if (excludedActivity.isInstance(activity)) {
                        isExcludedActivity = true;
                        break;
                    }
                }
            }
            if (!isExcludedActivity) {
                // Activities listed by the host app are skipped.
                showAppOpenAd(activity);
            }
        }
    }

    /**
     * Reads the interstitial frequency and registers an activity lifecycle callback that tracks the
     * current started activity.
     */
    public final void registerActivityTracking(Application application) {
        if (application instanceof AdHost) {
            // The host value becomes the divisor in the interstitial counter, so it must be
            // nonzero or the modulo throws ArithmeticException.
            interstitialFrequency = ((AdHost) application).getInterstitialFrequency();
        } else {
            interstitialFrequency = 4;
        }
        application.registerActivityLifecycleCallbacks(
                new ActivityLifecycleAdapter() {
                    @Override
                    public void onActivityStarted(Activity activity) {
                        super.onActivityStarted(activity);
                        // While an app open ad is showing, the previously tracked activity stays
                        // recorded, so later foreground ads still target it.
                        if (!isAppOpenAdShowing()) {
                            if (activityRef != null) {
                                // Clears the old reference before replacing it.
                                activityRef.clear();
                            }
                            activityRef = new WeakReference<>(activity);
                        }
                    }
                });
    }

    /**
     * Initiates the consent gathering process and loads ads accordingly.
     */
    public void gatherConsentAndLoadAds(Activity activity, InitializationListener listener) {
        if (consentInformation != null) {
            // In the China region the consent update is skipped and ads initialize directly.
            boolean isInChina = ContextUtils.isChinaRegion(activity);

            // Check the current consent information status and request consent info update.
            if (!isInChina && consentRequestParameters != null) {
                // Asynchronous: the success callback runs later. The synchronous check below uses
                // consent stored from an earlier session, so ads can start before this update
                // finishes.
                consentInformation.requestConsentInfoUpdate(
                        activity,
                        consentRequestParameters,
                        () -> loadAndShowConsentFormIfRequired(activity, listener),
                        AdsManager::logConsentUpdateError);
            }

            // Both this call and the consent callback may call initializeMobileAds; getAndSet
            // there makes the second call a no-op.
            if (isInChina || consentInformation.canRequestAds()) {
                initializeMobileAds(activity.getApplicationContext(), listener);
            }
        }
    }

    /**
     * Enables or disables app open ad display functionality.
     */
    public void setAppOpenEnabled(boolean enabled) {
        this.appOpenEnabled = enabled;
    }

    public void showAppOpenAd(Activity activity) {
        showAppOpenAdWithListener(activity, null);
    }

    /**
     * Shows the available App Open ad unless one is already showing; calls requestAppOpenAd after
     * it is dismissed or fails to show.
     */
    public void showAppOpenAdWithListener(Activity activity, FullScreenListener listener) {
        if (isAppOpenAdShowing()) {
            return;
        }
        if (!isAppOpenAdAvailable()) {
            return;
        }
        // Each exit path, dismissed or failed, hands over to requestAppOpenAd.
        appOpenAds.showAd(activity, new FullScreenListener() {
            @Override
            public void onAdFailedToShow(String adError) {
                if (listener != null) {
                    listener.onAdFailedToShow(adError);
                }
                requestAppOpenAd(activity);
            }

            @Override
            public void onAdShowed() {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    listener.onAdDismissed();
                }
                requestAppOpenAd(activity);

                // After an app open ad is dismissed, the interstitial counter is pulled back so an
                // interstitial does not follow too soon. With frequency 4: counter 0 or counter%4
                // == 3 becomes 2, and the next interstitial then shows on the third available
                // call.
                if (interstitialCounter % interstitialFrequency
                        > interstitialFrequency / 2
                        || interstitialCounter == 0) {
                    interstitialCounter = interstitialFrequency / 2;
                }
            }
        });
    }

    /**
     * Shows an interstitial ad based on the configured display frequency.
     */
    public boolean showInterstitialAdOnCounter(Activity activity, FullScreenListener listener) {
        // Unlike the other methods, this one has no null guard on initialized.
        if (!initialized.get()) {
            return false;
        }
        boolean isShowed = false;
        // The counter only advances while an interstitial is loaded, so calls with no ad ready do
        // not use up the frequency.
        if (isInterstitialAdAvailable()) {
            // With frequency 4 and counter 0: calls 1 and 5 show an ad, and calls 2 to 4 only
            // increment the counter.
            if (interstitialCounter % interstitialFrequency == 0) {
                isShowed = showInterstitialAd(activity, listener);
                // Incremented even when showing fails, so a failed show still waits a full cycle.
                interstitialCounter++;
            } else {
                interstitialCounter++;
            }
        }
        return isShowed;
    }

    /**
     * Shows an interstitial ad if available.
     */
    public boolean showInterstitialAd(Activity activity, FullScreenListener listener) {
        if (initialized != null && !initialized.get()) {
            return false;
        }
        if (!isInterstitialAdAvailable()) {
            return false;
        }
        return interstitialAds.showInterstitial(activity, new FullScreenListener() {
            @Override
            public void onAdFailedToShow(String adError) {
                if (listener != null) {
                    listener.onAdFailedToShow(adError);
                }
                // Reloads after a failed show as well as after a dismissal, so another
                // interstitial is queued either way.
                loadInterstitialAd(activity.getApplicationContext());
            }

            @Override
            public void onAdShowed() {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) {
                    listener.onAdDismissed();
                }
                loadInterstitialAd(activity.getApplicationContext());
            }
        });
    }

    /**
     * Shows an interstitial ad or loads a new one if not available.
     */
    public boolean showInterstitialAdOrLoad(Activity activity, FullScreenListener listener) {
        if (initialized != null && !initialized.get()) {
            return false;
        }
        boolean result = false;
        if (isInterstitialAdAvailable()) {
            result = showInterstitialAd(activity, listener);
        } else {
            // Goes through the singleton instead of this; the two are the same object only if this
            // instance came from getInstance.
            getInstance().loadInterstitialAd(activity);
        }
        return result;
    }

    /**
     * Shows a rewarded ad if available.
     */
    public boolean showRewardedAd(Activity activity, RewardedAdCallback listener) {
        if (initialized != null && !initialized.get()) {
            return false;
        }
        if (!isRewardedAdAvailable()) {
            return false;
        }
        return rewardedAds.show(activity, listener);
    }

    /**
     * Triggered when the app enters foreground (onStart).
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_START is handled. It arrives when the first activity starts after the whole app
        // was in the background.
        if (event == Lifecycle.Event.ON_START) {
            showAdOnAppStart();
        }
    }

    /**
     * Shows a banner in the specified placeholder.
     */
    public void loadAnchoredBannerAd(@NonNull Context context, @NonNull FrameLayout placeholder, BannerCallback callback) {
        if (initialized != null && !initialized.get()) {
            return;
        }
        anchoredBannerAds.showBanner(context, placeholder, null, callback);
    }

    /**
     * Loads an interstitial ad.
     */
    public void loadInterstitialAd(Context context) {
        loadInterstitialAdWithListener(context, null);
    }

    /**
     * Loads an interstitial ad with a specific load listener.
     */
    public void loadInterstitialAdWithListener(Context context, InterstitialLoadListener listener) {
        if (initialized != null && !initialized.get()) {
            return;
        }
        interstitialAds.load(context, listener);
    }

    /**
     * Loads a banner ad and displays it in the specified placeholder.
     */
    public void loadBannerAd(@NonNull Context context, @NonNull FrameLayout placeholder, BannerCallback callback) {
        if (initialized != null && !initialized.get()) {
            return;
        }
        bannerAds.showBanner(context, placeholder, null, callback);
    }

    /**
     * Cleans up all ad resources and resets the initialization state.
     */
    public void destroyAds() {
        // Cleared first so any load or show calls during teardown return early, and so
        // initializeMobileAds can run again afterward.
        if (initialized != null) {
            initialized.set(false);
        }
        // A single try block: if one destroy throws, the remaining wrappers are not released.
        // appOpenAds and adPreloadManager are never released here.
        try {
            anchoredBannerAds.destroy();
            bannerAds.destroy();
            rewardedInterstitialAds.destroy();
            interstitialAds.release();
            rewardedAds.release();
        } catch (Exception e) {
            // Ignore errors during destruction.
        }
    }

    /**
     * Configures consent parameters and registers activity tracking.
     *
     * @param application the application context
     * @param isDebug     whether to register this device as a test device and enable consent debugging
     */
    public void initialize(@NonNull Application application, boolean isDebug) {
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder()
                // Set tag for under age of consent.
                .setTagForUnderAgeOfConsent(false);

        // Test-device registration and consent debugging only apply when a device id is found.
        if (isDebug) {
            String deviceId = DeviceIdUtils.getDeviceId(application);
            if (!TextUtils.isEmpty(deviceId)) {
                List<String> testDeviceIds = new ArrayList<>();
                testDeviceIds.add(deviceId);
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder()
                                .setTestDeviceIds(testDeviceIds)
                                .build();
                // Applies globally to every later ad request in the process.
                MobileAds.setRequestConfiguration(configuration);

                // Default used when the application is not an AdHost.
                int debugGeography = 1;
                if (application instanceof AdHost) {
                    debugGeography = ((AdHost) application).getDebugGeography();
                }
                ConsentDebugSettings debugSettings =
                        new ConsentDebugSettings.Builder(application)
                                .setDebugGeography(debugGeography)
                                .addTestDeviceHashedId(deviceId)
                                .build();
                builder.setConsentDebugSettings(debugSettings);
            }
        }

        // Both fields must be set before gatherConsentAndLoadAds, which does nothing while
        // consentInformation is null.
        consentInformation = UserMessagingPlatform.getConsentInformation(application);
        consentRequestParameters = builder.build();

        // Tracking starts here, so activityRef is only set for activities started after initialize
        // runs.
        registerActivityTracking(application);

    }

    public final void initializeMobileAds(Context context, InitializationListener listener) {
        // Atomically set to true on first initialization; subsequent calls are ignored.
        if (initialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(context, status -> onMobileAdsInitialized(listener, status));
    }

    /**
     * Checks if an App Open ad is available.
     *
     * @return true if an App Open ad is available
     */
    public boolean isAppOpenAdAvailable() {
        return appOpenAds.isAdAvailable();
    }

    /**
     * Checks if an App Open ad is currently being displayed.
     *
     * @return true if an App Open ad is currently showing
     */
    public boolean isAppOpenAdShowing() {
        return appOpenAds.isAdShowing();
    }

    /**
     * Checks if an interstitial ad is available to show.
     *
     * @return true if an interstitial ad is loaded and ready
     */
    public boolean isInterstitialAdAvailable() {
        return interstitialAds.isInterstitialLoaded();
    }

    /**
     * Checks if a rewarded ad is available to show.
     *
     * @return true if a rewarded ad is loaded and ready
     */
    public boolean isRewardedAdAvailable() {
        return rewardedAds.isAdAvailable();
    }
}
