/*
 * Runs GamePlaneFragment in an immersive full-screen activity and, for non-pro builds, loads a
 * banner into bannerLayout. Full screen is applied before creation and again each time the window
 * regains focus.
 */
package com.game.ai2048.ui

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import plane.GamePlaneFragment
import app.resources.AdsController
import com.game.ai2048.R
import com.game.ai2048.databinding.ActivityPlaneBinding
import com.alvevia.base.ui.activity.ActivityBase
import java.lang.ref.WeakReference
import app.util.AppConfig

class PlaneActivity : ActivityBase<ActivityPlaneBinding>() {


    override fun onPreCreate() {
        super.onPreCreate()
        setFullScreen()
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun initViews() {

        // replace swaps out anything already in the container, so only this fragment is left under
        // the given tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, GamePlaneFragment(), "GamePlaneFragment")
            .commit();


        if (!AppConfig.isAppPro()) {
            AdsController.getInstance().loadAd(
                WeakReference(this),
                binding!!.bannerLayout,
                0
            )
        }
    }


    /**
     * System bars can reappear while the window lacks focus, so regaining focus hides them again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            setFullScreen()
        }
    }

    /**
     * Sets the legacy system UI flags and also hides system bars through the insets controller;
     * the sticky immersive flag lets a swipe show the bars briefly before they hide again.
     */
    override fun setFullScreen() {
        window.decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                        or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // If no insets controller is returned, only the flags above take effect.
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
