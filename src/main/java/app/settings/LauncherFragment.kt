/*
 * Launch screen that either asks for privacy consent or shows a loading ring and then opens the
 * home screen. Without recorded consent, the start button stays disabled until the checkbox is
 * ticked, and pressing it saves consent and calls MainActivity.showHome. With consent already
 * given, scheduleMainLaunch posts openMain after a delay taken from the BannerAdLoader fastLaunch
 * flag.
 */
package app.settings

import android.content.res.ColorStateList
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.resources2.BannerAdLoader
import app.util.AppConfig
import com.game.ai2048.R
import com.game.ai2048.databinding.FragmentLauncherBinding
import com.game.ai2048.ui.MainActivity
import com.alvevia.base.ui.activity.ActivityPrivacy

class LauncherFragment : BaseBindingFragment<FragmentLauncherBinding>() {

    val handler = Handler()

    @Synchronized
    fun scheduleMainLaunch() {
        // The flag is read once and then cleared, so only the first launch after it was set waits
        // 1000 ms; any later call waits 4000 ms.
        val quickLaunch = BannerAdLoader.getInstance().fastLaunch
        handler.postDelayed({
            openMain()
        }, if(quickLaunch) 1000 else 4000)
        BannerAdLoader.getInstance().fastLaunch = false
    }

    fun openMain() {
        // If the delayed post runs after the fragment has left its activity, the null or failed
        // cast throws, and the catch skips the launch without any error.
        try {
            (activity as MainActivity).showHome()
        } catch (e: Exception) {}
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentLauncherBinding {
        return FragmentLauncherBinding.inflate(inflater, group,false)
    }


    override fun onViewReady(view: View) {
        if (!AppConfig.isAgreePrivacy()) {
            binding.startButton.visibility = View.VISIBLE
            binding.privacyLayout.visibility = View.VISIBLE
            binding.startButton.isEnabled = false

            // Ticking the box enables the start button, and unticking disables it again.
            binding.privacyCb.setOnCheckedChangeListener(this::onPrivacyChecked)

            binding.privacyHtmlText.paint.isUnderlineText = true
            binding.privacyHtmlText.setOnClickListener(this::onPrivacyLinkClick)

            binding.startButton.setOnClickListener(this::onStartClick)

        } else {
            // This branch runs only when consent is already stored, so the launch proceeds without
            // any user input.
            binding.progressBar.indeterminateTintList =
                ColorStateList.valueOf(requireActivity().resources.getColor(R.color.loading_ring))
            binding.progressBar.isIndeterminate = true
            binding.progressBar.visibility = View.VISIBLE
            scheduleMainLaunch()
        }
    }

    private fun onPrivacyChecked(buttonView: CompoundButton?,isChecked: Boolean) {
        binding.startButton.isEnabled = isChecked
        binding.startButton.isChecked = isChecked
    }

    private fun onPrivacyLinkClick(v: View) {
        ActivityPrivacy.start(requireActivity(), true)
    }

    private fun onStartClick(v: View) {
        // The box is checked again here, so consent is saved only while it is ticked.
        if (binding.privacyCb.isChecked) {
            AppConfig.setAgreePrivacy(true)
            (requireActivity() as MainActivity).showHome()
        }
    }

}
