/*
 * Inflates each listed view binding class and checks it gives a root view. The classes are called
 * through their static inflate(LayoutInflater) by reflection, so one loop covers bindings from
 * several packages. Each failure message names the class that failed.
 */
package com.alvevia.base.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.game.ai2048.R;
import com.px.alive.ads.controller.databinding.DialogLayoutExitAppBinding;
import com.px.alive.ads.controller.databinding.DialogLayoutWatchAdsBinding;
import com.px.alive.ads.controller.databinding.LayoutHolderMainAdBaseBinding;
import com.px.alive.app.push.databinding.DialogAppsDetailsBinding;
import com.px.alive.app.push.databinding.FragmentPushBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets theme attribute references in the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {
                ActivityLauncherBinding.class, ActivityMineApplicationsBinding.class,
                ActivityPrivacyBinding.class, DialogLayoutRateExitAppBinding.class,
                DialogThemeBinding.class, ItemMoreAppsSettingBinding.class,
                ItemPrivacySettingBinding.class, LayoutLoadingBinding.class,
                LayoutToolbarBaseBinding.class, DialogAppsDetailsBinding.class,
                FragmentPushBinding.class, DialogLayoutExitAppBinding.class,
                com.px.alive.ads.controller.databinding.DialogLayoutRateExitAppBinding.class,
                DialogLayoutWatchAdsBinding.class, LayoutHolderMainAdBaseBinding.class,
        };
        for (Class<?> binding : bindings) {
            // inflate is static, so invoke takes null as its target.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
