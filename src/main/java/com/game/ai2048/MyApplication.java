/*
 * Application entry point that supplies the ad host with a version, a style and tip text, and
 * starts the ad controller on creation with a condition that skips ads in pro mode.
 */
package com.game.ai2048;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.AdsController;

import com.game.ai2048.ui.MainActivity;

import app.resources2.BannerAdLoader;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;

import host.AdHostUtils;
import host.AdHost;

import tips.TipStrings;

public class MyApplication extends BannerAdLoader implements AdHost {

    @Override
    public int getVersionCode() {
        return AdHostUtils.getVersionCode(this);
    }

    @Override
    public int getStyleId() {
        return 3;
    }

    @Override
    public List<Class<? extends Activity>> getMainActivities() {
        List<Class<? extends Activity>> activityList = new ArrayList<>();
        // MainActivity is listed only while the privacy agreement has not been accepted; once it
        // has, the list is empty.
        if (!AppConfig.isAgreePrivacy()) {
            activityList.add(MainActivity.class);
        }
        return activityList;
    }

    @Override
    public void showBanner(FrameLayout bannerLayout, AppCompatImageView noAdsIcon) {
        AdsController.getInstance().registerViews(bannerLayout, noAdsIcon);
    }

    @Override
    public String get(int id) {
        String tip = TipStrings.tips.get(id);
        // A missing or empty tip for the id becomes an empty string, so callers never get null.
        if (TextUtils.isEmpty(tip)) {
            return "";
        }
        return tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Pro mode is reset to false at every start, before the controller is initialised and can
        // read it.
        AppConfig.setAppPro(false);

        AdsController.getInstance().init(this, new AdsController.AdCondition() {
            @Override
            public boolean shouldSkip() {
                // Read on each call, so a later change to pro mode takes effect without
                // re-initialising.
                return AppConfig.isAppPro();
            }

            @Override
            public boolean isDisabled() {
                return BannerAdLoader.getInstance().isDisabled();
            }
        });

    }

}
