/*
 * Loads banner, anchored-banner, interstitial, rewarded and app-open ads through AdsManager, and
 * separately cycles AppListing entries into registered layout and image pairs, opening the store
 * page when one is clicked. init must run first: it supplies the Application used by Glide and the
 * store intent, and the AdCondition without which loadAd does nothing. Loaded banners are kept as
 * AdPair lists keyed by the context's class name, so destroyAdsForKey can release one screen's
 * ads, while destroy releases everything, empties the view lists and stops the timer so the next
 * registerViews starts rotation again.
 */
package app.resources;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import app.ads.AdsManager;
import app.catalog.AppListing;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.google.android.gms.ads.AdView;

import app.callbacks.AdsCallback;
import ads.callback.BannerCallback;
import app.listener.InterstitialLoadListener;

/**
 * Lazy singleton that loads ads and rotates promoted app listings across the registered views. The
 * view lists, which the Timer thread reads, change only while holding the lock object.
 */
public class AdsController {
    public static AdsController instance;
    public static final Object lock = new Object();

    public WeakReference<Application> application;
    /**
     * Banners from loadAd and loadBanner, grouped under the class name of the context they were
     * loaded for.
     */
    public final HashMap<String, List<AdPair>> pairsByActivity = new HashMap<>();
    public final String logTag = "AdsController";
    /**
     * Last banner delivered to loadBanner; destroy releases it apart from the map entries.
     */
    public AdView currentAd;

    public AppListing[] ads;
    /**
     * Position in getAdSlots last reached by showNextAd; destroy leaves it unchanged, so a
     * restarted rotation continues from there.
     */
    public int index = 0;

    public Timer timer = null;
    public TimerTask timerTask = null;

    /**
     * layouts and images are parallel lists: the image at position i is bound with the layout at
     * position i, which is why both are changed together under the lock.
     */
    public final List<FrameLayout> layouts = new ArrayList<>();
    public final List<AppCompatImageView> images = new ArrayList<>();
    /**
     * Keeps startRotation from scheduling a second timer; only destroy resets it.
     */
    public boolean started = false;
    public AdCondition condition;

    /**
     * Reads AppListing.values() on the first call and reuses that array for every later rotation
     * step.
     */
    public final AppListing[] getAdSlots() {
        if (this.ads == null) {
            this.ads = AppListing.values();
        }
        return this.ads;
    }

    /**
     * Either method returning true makes loadAd hide the layout instead of requesting an ad.
     */
    public interface AdCondition {
        boolean shouldSkip();
        boolean isDisabled();
    }

    public AdsController() {

    }

    public static AdsController getInstance() {
        if (instance == null) {
            instance = new AdsController();
        }
        return instance;
    }

    /**
     * The first registration starts the timer; later ones only join the lists the running timer
     * already walks.
     */
    public void registerViews(FrameLayout layout, AppCompatImageView image) {
        synchronized (lock) {
            layouts.add(layout);
            images.add(image);
        }

        startRotation();
    }

    /**
     * Removes the first occurrence of each object; the rotation keeps running even when the lists
     * become empty.
     */
    public void unregisterViews(FrameLayout layout, AppCompatImageView image) {
        synchronized (lock) {
            layouts.remove(layout);
            images.remove(image);
        }
    }

    public void showAppOpenAd(WeakReference<Activity> activityRef) {
        AdsManager.getInstance().showAppOpenAd(activityRef.get());
    }

    public void init(Application context, AdCondition condition) {
        AdsManager.getInstance().initialize(context, false);
        this.application = new WeakReference<>(context);
        this.condition = condition;
    }

    public void loadRewarded() {
        try {
            // A failed load falls back to AdsManager.loadRewardedAd without a listener, so this
            // code asks for at most one more ad per failure.
            AdsManager.getInstance().loadRewardedAdWithListener(application.get(), new AdsCallback() {
                @Override
                public void onAdLoaded() {
                }
                @Override
                public void onAdLoadFailed(String reason) {
                    AdsManager.getInstance().loadRewardedAd(application.get());
                }
            });
        }catch (Exception  e){
            e.printStackTrace();
        }
    }

    public void loadInterstitial() {
        try {
            AdsManager.getInstance().loadInterstitialAdWithListener(application.get(), new InterstitialLoadListener() {
                @Override
                public void onLoaded() {
                }
                @Override
                public void onFailed(String reason) {
                }
            });

        }catch (Exception  e){
            e.printStackTrace();
        }
    }

    public void requestAppOpenAd(Activity activity) {
        AdsManager.getInstance().requestAppOpenAd(activity);
    }

    // Rotates the promoted apps every three seconds
    public void startRotation() {
        if (started) {
            return;
        }
        // A new Timer is built each time because a Timer cancelled by cancelTimer cannot schedule
        // again.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                showNextAd();
            }
        };

        // Zero delay runs the first showNextAd at once on the timer thread, then every 3000 ms.
        timer.schedule(timerTask, 0, 3000);

        // Binds the current slot from the caller's thread without waiting for the timer.
        showAd(getAdSlots()[index]);
        started = true;
    }

    public void loadAd(WeakReference<Context> context, FrameLayout layout,int layout_height) {
        if (condition == null) {
            return;
        }
        // The layout becomes VISIBLE again only in onLoaded, once a banner has arrived.
        if (condition.shouldSkip() || condition.isDisabled()) {
            layout.setVisibility(View.GONE);
            return;
        }

        try {
            AdsManager.getInstance().loadAnchoredBannerAd(context.get(),layout,new BannerCallback(){
                @Override
                public void onLoaded(AdView ad) {
                    // Keying by class name means two instances of one Activity class share a list,
                    // and destroyAdsForKey for that name releases both.
                    String className = context.get().getClass().getName();
                    List<AdPair> pairs;
                    if (pairsByActivity.containsKey(className)) {
                        pairs = pairsByActivity.get(className);
                        if (pairs!=null) {
                            pairs.add(new AdPair(layout, ad));
                        }
                    } else{
                        pairs = new ArrayList<>();
                        pairs.add(new AdPair(layout, ad));
                    }
                    pairsByActivity.put(className, pairs);
                    layout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailed(String reason) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void loadBanner(WeakReference<Context> context, FrameLayout layout) {
        try {
            AdsManager.getInstance().loadBannerAd(context.get(),layout,new BannerCallback(){
                @Override
                public void onLoaded(AdView ad) {
                    // Unlike loadAd, no condition is checked and the layout's visibility is left
                    // alone.
                    currentAd = ad;
                    String className = context.get().getClass().getName();
                    List<AdPair> pairs;
                    if (pairsByActivity.containsKey(className)) {
                        pairs = pairsByActivity.get(className);
                        if (pairs!=null) {
                            pairs.add(new AdPair(layout, ad));
                        }
                    } else{
                        pairs = new ArrayList<>();
                        pairs.add(new AdPair(layout, ad));
                    }
                    pairsByActivity.put(className, pairs);
                }

                @Override
                public void onFailed(String reason) {
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread through showAd's post; the click listener is replaced on every
     * rotation so a click opens the listing currently shown.
     */
    public final void bindAd(final FrameLayout layout, final AppListing app, final AppCompatImageView image) {
        layout.setVisibility(View.VISIBLE);

        layout.setOnClickListener(view -> AdsController.this.onAdClick(app, view));
        if (image != null) {
            // Views tagged with Boolean "true" get a resized icon
            if (image.getTag() == Boolean.valueOf("true")) {
                // The identity test matches because Boolean.valueOf returns the shared
                // Boolean.TRUE instance, which autoboxed true tags also use; such icons are loaded
                // at 120 dp in pixels and center-cropped.
                Glide.with(this.application.get())
                        .load(app.iconRes)
                        .override((int) dpToPx(120))
                        .centerCrop()
                        .into(image);
            } else {
                Glide.with(this.application.get()).load(app.iconRes).into(image);
            }
        }
    }

    public final void showAd(AppListing app) {
        if (app == null) {
            return;
        }
        // Holding the lock while iterating keeps registerViews and unregisterViews from changing
        // the lists mid-loop.
        synchronized (lock) {
            for (int i = 0; i < layouts.size(); i++) {
                final FrameLayout layout = layouts.get(i);
                final AppCompatImageView image = images.get(i);

                if (layout != null) {
                    // post defers binding to the view's UI thread, since this loop can run on the
                    // timer thread.
                    layout.post(() -> AdsController.this.bindAd(layout, app, image));
                }
            }
        }
    }

        public final void showNextAd() {
        AppListing app = null;
        AppListing[] adSlots = getAdSlots();

        // With zero or one slot nothing advances and nothing is re-shown. With three slots, index
        // 2 becomes 3, wraps to 0, and slot 0 is shown.
        if (adSlots != null && adSlots.length > 1) {
            this.index++;

            if (this.index >= adSlots.length) {
                    this.index = 0;
                }

            app = adSlots[this.index];
            
            }

        if (app != null) {
                showAd(app);
            }

        }

    /**
     * Scales by the system display density, so 120 dp at density 2.0 gives 240 px; if reading the
     * metrics throws, dp comes back unscaled.
     */
    public float dpToPx(float dp) {
        try {
            dp *= Resources.getSystem().getDisplayMetrics().density;
        } catch (Exception e) {
        }
        return dp;
    }

    public final void onAdClick(AppListing app, View view) {
        openStoreListing(application.get(), app.packageName);
    }

    /**
     * Tries the Play Store app first by limiting the market intent to its package;
     * ActivityNotFoundException, raised when that app is absent, switches to the web listing.
     * FLAG_ACTIVITY_NEW_TASK is needed because onAdClick passes the Application, not an Activity.
     */
    public void openStoreListing(Context context, String packageName) {
        try {
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(marketUri);
            intent.setPackage("com.android.vending");

            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Uri webUri  = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, webUri );

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }
    }

    public void destroy(){
        // Iterates over a copy of the keys because destroyAdsForKey removes map entries, which
        // would break iteration over the live key set.
        for (String key : new ArrayList<>(pairsByActivity.keySet())){
            destroyAdsForKey(key);
        }
        if (currentAd!=null){
            currentAd.destroy();
            currentAd=null;
        }
        AdsManager.getInstance().destroyAds();
        synchronized (lock) {
            layouts.clear();
            images.clear();
        }
        started=false;
        cancelTimer();
    }

    /**
     * Destroys the ads and drops the map entry, so their layouts are no longer referenced.
     */
    public void destroyAdsForKey(String className){
        if (pairsByActivity.containsKey(className)){
            List<AdPair> pairs = pairsByActivity.remove(className);
            if (pairs!=null){
                for (AdPair pair : pairs){
                    pair.destroy();
                }
            }
        }
    }

    public final void cancelTimer() {
        // Both are checked for null because destroy can run before startRotation has created them.
        if (timer!= null) timer.cancel();
        if (timerTask!= null) timerTask.cancel();
    }

}
