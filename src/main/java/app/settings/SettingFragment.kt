/*
 * A settings screen that shows the saved game options in its controls, writes them back when the
 * user changes them, and links out to other screens, apps and the store. onCreateView inflates the
 * binding. onViewCreated then fills the controls, attaches the listeners and loads a banner ad,
 * and onDestroy later reads the same binding to unregister the ad views. The four sliders keep an
 * offset or scale between the slider position and the stored value, and each mapping is inverted
 * in its listener. The rate dialog's callback can close every activity when the dialog is opened
 * in exit mode.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.catalog.AppListing
import app.dialog.AppDetailsPopup
import util.ActionGate
import dialog.RateDialog
import app.resources.AdsController
import app.resources2.BannerAdLoader
import app.util.ActivityStack
import app.util.AppConfig
import app.util.StoreLauncher
import com.game.ai2048.databinding.FragmentSettingBinding
import com.game.ai2048.ui.MainActivity
import com.game.ai2048.ui.PlaneActivity
import com.lib.game2048.GameConfig
import com.px.alive.app.push.ui.ActivityPush
import com.alvevia.base.ui.activity.ActivityMineApplications
import com.alvevia.base.ui.activity.ActivityPrivacy
import java.lang.ref.WeakReference

class SettingFragment : Fragment() {
    
    /**
     * Assigned in onCreateView and read through onDestroy; reading it before onCreateView has run
     * throws, because it is lateinit.
     */
    private lateinit var binding: FragmentSettingBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The controls are filled before setupListeners runs, so these first setProgress calls
        // happen before any seek-bar listener is attached.
        refreshValues()
        setupListeners()
        loadAds()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Uses the same isAppPro check as loadAds, so views are only unregistered when a banner
        // could have been registered on them.
        if (!AppConfig.isAppPro()) {
            AdsController.getInstance().unregisterViews(binding.adsLayout, binding.adsButton)
        }
    }
    
    fun loadAds() {
        if (!AppConfig.isAppPro()) {
            // Public, so the host can also call it; a pro build shows no banner here.
            BannerAdLoader.create().show(binding.adsLayout, binding.adsButton)
        }
    }
    
    private fun refreshValues() {
        val settings = GameConfig.config.settings()
        // The board is square, so one size fills both sides: a size of 4 shows "4x4".
        binding.btnSquareNum.setSubtitle("${settings.getBoardSize()}x${settings.getBoardSize()}")
        binding.btnShowAi.setSelected(settings.isAiUnlocked)
        binding.btnShowCheat.setSelected(settings.isCheatUnlocked)
        
        val addTile = settings.addTileCount()
        // The slider starts at 0 but the smallest count is 1, so progress is the count minus one.
        // A count of 3 sits at progress 2, and the listener adds the 1 back.
        binding.btnAddTile.setProgress(addTile - 1)
        binding.btnAddTile.setValue(addTile.toString())
        
        val pogTile2 = settings.pogTile2Percent()
        binding.btnPogTile2.setProgress(pogTile2)
        binding.btnPogTile2.setValue("$pogTile2%")
        
        val intervalTime = settings.intervalTime()
        // Maps milliseconds to slider steps of 100 starting at 100. For example, 500 ms gives (500
        // - 100) / 100 = 4. Integer division drops any remainder, so a stored 550 also shows at
        // step 4.
        binding.btnIntervalTime.setProgress(((intervalTime - 100) / 100).toInt())
        binding.btnIntervalTime.setValue(intervalTime.toString())
        
        val depthLevel = settings.depthLevel()
        // Depth starts at 4, so depth 6 sits at progress 2. The listener adds 4 back.
        binding.btnDepthLevel.setProgress(depthLevel - 4)
        binding.btnDepthLevel.setValue(depthLevel.toString())
    }
    
    private fun setupListeners() {
        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnPro.setOnClickListener { onProClick(it) }
        binding.btnVoiceChanger.setOnClickListener { onVoiceChangerClick(it) }
        binding.btnVolumeBooster.setOnClickListener { onVolumeBoosterClick(it) }
        binding.btnPlaneWar.setOnClickListener { onPlaneWarClick(it) }
        binding.btnShare.setOnClickListener { onShareClick(it) }
        binding.btnMoreApps.setOnClickListener { onMoreAppsClick(it) }
        binding.btnRate.setOnClickListener { onRateClick(it) }
        binding.btnPrivacy.setOnClickListener { onPrivacyClick(it) }
        binding.btnSquareNum.setOnClickListener { onSquareNumClick(it) }
        binding.btnShowAi.setOnClickListener { onShowAiClick(it) }
        binding.btnShowCheat.setOnClickListener { onShowCheatClick(it) }
        binding.btnUndoLimit.setOnClickListener { onUndoLimitClick(it) }
        
        // Each slider follows the same pattern. onProgressChanged only updates the label while
        // dragging, and the value is saved once, in onStopTrackingTouch, when the finger is
        // lifted.
        binding.btnAddTile.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                binding.btnAddTile.setValue((progress + 1).toString())
            }
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                GameConfig.config.settings().setAddTileCount(context, seekBar.progress + 1)
            }
        })
        
        binding.btnPogTile2.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                binding.btnPogTile2.setValue("$progress%")
            }
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                GameConfig.config.settings().setPogTile2Percent(context, seekBar.progress)
            }
        })
        
        binding.btnIntervalTime.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                binding.btnIntervalTime.setValue((100 + progress * 100).toString())
            }
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                // Inverts the interval mapping: step 4 gives 4 * 100 + 100 = 500 ms, stored as a
                // Long.
                GameConfig.config.settings().setIntervalTime(context, seekBar.progress * 100 + 100L)
            }
        })
        
        binding.btnDepthLevel.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                binding.btnDepthLevel.setValue((progress + 4).toString())
            }
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                GameConfig.config.settings().setDepthLevel(context, seekBar.progress + 4)
            }
        })
    }
    
    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }
    
    private fun onPrivacyClick(view: View) {
        ActivityPrivacy.start(requireContext(), true)
    }
    
    private fun onSquareNumClick(view: View) {
        // Navigation only happens if ActionGate runs the callback. The as? cast yields null when
        // the host is not a MainActivity, and then nothing is replaced.
        ActionGate.runAfterAd(requireActivity(), {
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                mainActivity.replaceFragment(SquareNumFragment())
            }
        })
    }
    
    private fun onShowAiClick(view: View) {
        // The view's selected state is the source of truth: it is flipped first, and the new value
        // is then persisted. This relies on refreshValues having synced the state from the
        // settings.
        val newState = !view.isSelected
        view.isSelected = newState
        GameConfig.config.settings().setShowAi(context, newState)
    }
    
    private fun onShowCheatClick(view: View) {
        val newState = !view.isSelected
        view.isSelected = newState
        GameConfig.config.settings().setShowCheat(context, newState)
    }
    
    private fun onUndoLimitClick(view: View) {
        UndoLimitDialog(requireContext()).show()
    }
    
    private fun onProClick(view: View) {
        // Opens the store entry for the fixed pro package name.
        StoreLauncher.open(requireContext(), "com.game.ai2048.pro")
    }
    
    private fun onVoiceChangerClick(view: View) {
        val listing = AppListing.VoiceChanger
        // Launch order is the pro package, then the plain package, then an in-app details popup if
        // neither could be started. The popup gets its context and root view through
        // WeakReferences.
        if (!launchPackage(listing.packageName + ".pro")) {
            if (!launchPackage(listing.packageName)) {
                val activityReference = WeakReference<Context>(activity)
                val rootViewReference = WeakReference<ViewGroup>(binding.root)
                AppDetailsPopup(activityReference, rootViewReference).showWithAds(listing, AppConfig.isAppPro())
            }
        }
    }
    
    private fun onVolumeBoosterClick(view: View) {
        val listing = AppListing.VolumeLoudness
        // Same three-step fallback as onVoiceChangerClick, for a different listing.
        if (!launchPackage(listing.packageName + ".pro")) {
            if (!launchPackage(listing.packageName)) {
                val activityReference = WeakReference<Context>(activity)
                val rootViewReference = WeakReference<ViewGroup>(binding.root)
                AppDetailsPopup(activityReference, rootViewReference).showWithAds(listing, AppConfig.isAppPro())
            }
        }
    }
    
    private fun onPlaneWarClick(view: View) {
        ActionGate.runAfterAd(requireActivity(), {
            startActivity(Intent(requireActivity(), PlaneActivity::class.java))
        })
    }
    
    private fun onShareClick(view: View) {
        StoreLauncher.share(requireContext())
    }
    
    private fun onMoreAppsClick(view: View) {
        // Non-pro builds open the push activity, and pro builds open the list of the developer's
        // own applications.
        if (!AppConfig.isAppPro()) {
            ActivityPush.start(requireContext(), true)
        } else {
            ActivityMineApplications.start(requireContext())
        }
    }
    
    private fun onRateClick(view: View) {
        showRateDialog(false)
    }
    
    /**
     * isExit is passed to the dialog and to its callback. When it is true, every outcome of the
     * dialog finishes all activities.
     */
    fun showRateDialog(isExit: Boolean) {
        try {
            // A failure to show the dialog leaves the screen as it was instead of crashing; an
            // exit still closes the activities.
            RateDialog.show(childFragmentManager, isExit, SettingCallback(isExit, this))
        } catch (e: Exception) {
            // Falls back to the callback's exit path. In exit mode this still closes the
            // activities even though no dialog was shown.
            SettingCallback(isExit, this).onExit()
        }
    }
    
    /**
     * Returns true only when the package has a launch intent and startActivity does not throw. It
     * returns false when the fragment has no context, the app is not installed, or the launch
     * fails.
     */
    fun launchPackage(packageName: String): Boolean {
        val packageManager = context?.packageManager
        val intent = packageManager?.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            try {
                context?.startActivity(intent)
                return true
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }
    
    /**
     * Holds a strong reference to the fragment. onRated calls requireContext, which throws if the
     * fragment is detached by the time the rating is given.
     */
    class SettingCallback(val isExit: Boolean, val fragment: SettingFragment) : RateDialog.RateExitListener {
        override fun onRatingDismissed() {
            if (isExit) {
                ActivityStack.getInstance().finishAll()
            }
        }
        override fun onRated() {
            // Opens the store rating before any exit, so the rating screen is started before
            // finishAll runs.
            StoreLauncher.rate(fragment.requireContext())
            if (isExit) {
                ActivityStack.getInstance().finishAll()
            }
        }
        override fun onExit() {
            // Dismissing, rating and this exit path all finish every activity when isExit is true.
            // When it is false, only onRated does anything.
            if (isExit) {
                ActivityStack.getInstance().finishAll()
            }
        }
    }
}
