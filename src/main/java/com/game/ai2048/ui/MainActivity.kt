/*
 * Hosts the main screen. It starts with LauncherFragment, which is not on the back stack, and
 * stacks later fragments over it through replaceFragment. When the app is not pro, it watches the
 * consent ad flag and, on a true value, either gathers consent first or calls initAds directly.
 * onRunAi, onUndo and onCheat share one pattern: show a loading indicator, then hand ActionGate
 * two lambdas. One runs the action at once; the other shows a popup for a random AppListing entry
 * and runs the action when that popup is dismissed. Back with nothing to pop opens a rating exit
 * dialog, and each of its choices ends through finishBackPress.
 */
package com.game.ai2048.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.game.ai2048.R
import com.game.ai2048.databinding.ActivityMainBinding
import com.px.alive.app.push.ui.ActivityPush
import com.alvevia.base.ui.activity.ActivityBase
import util.ActionGate
import app.resources.AdsController
import app.ratedialog.RateExitDialog
import dialog.ActivityCleaner
import app.catalog.AppListing
import app.dialog.AppDetailsPopup
import consent.ConsentState
import java.lang.ref.WeakReference
import kotlin.random.Random
import app.util.AppConfig
import app.util.StoreLauncher
import app.ads.AdsManager
import gate.AdGate
import app.game.fragment.Game2048Fragment
import app.settings.LauncherFragment
import app.settings.SettingFragment

class MainActivity : ActivityBase<ActivityMainBinding>(), AdGate {


    /**
     * Calls the base back handling directly, skipping this class's onBackPressed override, so the
     * dialog listener can close the activity without opening the exit dialog again.
     */
    private fun finishBackPress() {
        super.onBackPressed()
    }


    /**
     * In the first lambda runAi runs before the loading indicator is dismissed. The second lambda
     * also starts loading a new interstitial after showing the popup.
     */
    override fun onRunAi(runAi: Function0<kotlin.Unit>) {
        with(binding) {
            ActivityCleaner.showLoading(WeakReference(this@MainActivity), getString(R.string.loading) )
            ActionGate.runAfterAd(this@MainActivity, {
                runAi.invoke()
                ActivityCleaner.dismissLoading()
            }, {
                ActivityCleaner.dismissLoading()
                // Random.nextInt(0, apps.size) picks an index from 0 until size, for example 0, 1
                // or 2 with three listings; AppListing must have at least one value or nextInt
                // throws.
                val apps = AppListing.values()
                AppDetailsPopup(
                    WeakReference(this@MainActivity),
                    WeakReference( fragmentContainer)
                ).showWithDismissListener(apps[Random.nextInt(0, apps.size)])  {runAi.invoke() }
                AdsController.getInstance().loadInterstitial()
            })
        }
    }


    /**
     * Unlike onRunAi, both lambdas dismiss the loading indicator before the action runs, and the
     * direct path also shows the cheat-used toast.
     */
    override fun onUndo(undo: () -> Unit) {
        with(binding) {
            ActivityCleaner.showLoading(WeakReference(this@MainActivity), getString(R.string.loading))
            ActionGate.runAfterAd(this@MainActivity, {
                ActivityCleaner.dismissLoading()
                undo()
                Toast.makeText(
                    this@MainActivity,
                    R.string.game_message_game2048_cheat_used,
                    Toast.LENGTH_SHORT
                ).show();
            }, {
                ActivityCleaner.dismissLoading()
                val apps = AppListing.values()
                AppDetailsPopup(
                    WeakReference(this@MainActivity),
                    WeakReference( fragmentContainer )
                ).showWithDismissListener(apps[Random.nextInt(0, apps.size)])  {undo.invoke() }
                AdsController.getInstance().loadInterstitial()
            })
        }
    }

    /**
     * Same flow as onUndo, with the same toast message after the cheat runs directly.
     */
    override fun onCheat(cheat: () -> Unit) {
        with(binding) {
            ActivityCleaner.showLoading(WeakReference(this@MainActivity), getString(R.string.loading))
            ActionGate.runAfterAd(this@MainActivity, {
                ActivityCleaner.dismissLoading()
                cheat()
                Toast.makeText(
                    this@MainActivity,
                    R.string.game_message_game2048_cheat_used,
                    Toast.LENGTH_SHORT
                ).show();
            }, {
                ActivityCleaner.dismissLoading()
                val apps = AppListing.values()
                AppDetailsPopup(
                    WeakReference(this@MainActivity),
                    WeakReference( fragmentContainer )
                ).showWithDismissListener(apps[Random.nextInt(0, apps.size)]) {cheat.invoke() }
                AdsController.getInstance().loadInterstitial()
            })
        }
    }

    override fun onPreCreate() {
        super.onPreCreate()
        setFullScreen()
    }



    /**
     * The launcher is added with addToBackStack false, so it stays as the base that back never
     * pops; the recommend button is shown only for non-pro builds.
     */
    override fun initViews() {
        with(binding) {
            replaceFragment(LauncherFragment(), false)
            if (!AppConfig.isAppPro()) {
                buttonRecommend.visibility = View.VISIBLE

                ConsentState.adState().observe(this@MainActivity, FunctionAdapter<Boolean> {
                    // Pro status is checked again here because this observer runs on each change
                    // of the consent flag, not only at setup.
                    if (it && !AppConfig.isAppPro()) {
                        // The first time, consent is gathered and initAds is passed as the
                        // callback; after initAds has set adsInitialized, later true values call
                        // initAds directly.
                        if (!adsInitialized) {
                            AdsManager.getInstance().gatherConsentAndLoadAds(this@MainActivity) { this@MainActivity.initAds() }
                        } else {
                            this@MainActivity.initAds()
                        }
                    }
                })
            }
        }
    }

    override fun initListeners() {
        with(binding) {
            btnSetting.setOnClickListener { view -> onSettingClicked(view) }
            buttonRecommend.setOnClickListener { view -> onRecommendClicked(view) }
        }

    }

    override fun initData() {


    }

    /**
     * Set only by initAds; it decides whether a true consent value still needs consent gathering
     * first.
     */
    private var adsInitialized = false
    private fun onSettingClicked(view: View) {
        with(binding) {
            // Only one lambda is given here, and it opens SettingFragment on the back stack.
            ActionGate.runAfterAd(
                this@MainActivity,
                { this@MainActivity.replaceFragment(SettingFragment()) }
            )
        }
    }

    private fun onRecommendClicked(view: View) {
        ActivityPush.start(this, true)
    }


    /**
     * Uses add rather than replace, so earlier fragments stay beneath the new one; the toolbar and
     * recommend button are hidden while a fragment covers the screen, and the tag is the
     * fragment's simple class name.
     */
    fun replaceFragment(newFragment: Fragment, addToBackStack: Boolean = true) {
        with(binding) {
            toolbarLayout.visibility = View.GONE
            buttonRecommend.visibility = View.GONE
            val transaction =
                supportFragmentManager.beginTransaction()

            // The four animations are enter, exit, pop-enter and pop-exit, in that order.
            transaction.setCustomAnimations(
                R.anim.slide_in_right_splash,
                R.anim.slide_out_left_splash,
                R.anim.slide_in_left_splash,
                R.anim.slide_out_right_splash
            )
                .add(R.id.fragment_container, newFragment, newFragment.javaClass.simpleName)
            if (addToBackStack) {
                transaction.addToBackStack(null).commit()
            } else {
                transaction.commit()
            }
        }
    }

    override fun onBackPressed() {
        with(binding) {
            // popBackStackImmediate returns false when nothing was on the stack. Example: settings
            // added over the launcher gives a count of 1; back pops it to 0, so the toolbar and,
            // for non-pro builds, the recommend button show again.
            if (supportFragmentManager.popBackStackImmediate()) {
                if (supportFragmentManager.backStackEntryCount < 1) {
                    toolbarLayout.visibility = View.VISIBLE
                    if (!AppConfig.isAppPro()) {
                        buttonRecommend.visibility = View.VISIBLE
                    }
                }
            } else {
                showExitDialog()
            }
        }

    }

    /**
     * Dismisses any loading indicator still showing, and for non-pro builds stops app-open ads and
     * releases the ad controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityCleaner.dismissLoading()

        if (!AppConfig.isAppPro()) {
            AdsManager.getInstance().appOpenEnabled = false
            AdsController.getInstance().destroy()
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The navigation bar is hidden again each time the window regains focus, for example after
        // a dialog closes.
        if (hasFocus) {
            hideBottomNavigation()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun showExitDialog() {
        // If showing the dialog throws, the exception is caught and the activity stays open.
        try {
            AppListing.values()
            RateExitDialog.show(
                supportFragmentManager,
                true,
                AdsController.getInstance().currentAd, object : RateExitDialog.RateListener {

                    override fun onCancel() {
                        // Người dùng huỷ
                        finishBackPress()
                    }

                    override fun onThanksFinished() {
                        // Không mở thị trường, chỉ đóng
                        finishBackPress()
                    }

                    // The store is opened first, then the activity finishes.
                    override fun onHighRating() {
                        // Mở thị trường & đóng màn
                        StoreLauncher.open(this@MainActivity)
                        finishBackPress()
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the game fragment through its factory with the pro flag and restores the toolbar; for
     * non-pro builds it re-enables app-open ads, which initAds turned off, and shows one.
     */
    fun showHome() {
        exitFullScreen()
        hideBottomNavigation()
        Game2048Fragment.Factory.show(supportFragmentManager, R.id.fragment_container, AppConfig.isAppPro())
        binding.toolbarLayout.visibility = View.VISIBLE
        if (!AppConfig.isAppPro()) {
            AdsManager.getInstance().appOpenEnabled = true
            AdsController.getInstance().showAppOpenAd(WeakReference(this))
        }
    }

    fun initAds() {
        // Set before the pro check, so the consent observer never gathers consent twice even for
        // pro builds.
        adsInitialized = true
        if (!AppConfig.isAppPro()) {
            AdsManager.getInstance().appOpenEnabled= false
            // Loads a banner into bannerLayout; the interstitial, app-open and rewarded ads below
            // are loaded in advance for later use.
            AdsController.getInstance().loadAd(
                WeakReference(this),
                binding!!.bannerLayout,
                0
            )

            AdsController.getInstance().loadInterstitial()

            AdsController.getInstance().requestAppOpenAd(this);
            AdsController.getInstance().loadRewarded()

            // The host FrameLayout takes full width and wraps its height.
            val bannerHost = FrameLayout(this)
            bannerHost.setLayoutParams(
                    ViewGroup.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    )
            )
            AdsController.getInstance().loadBanner(WeakReference(this), bannerHost);
        }
    }


}
