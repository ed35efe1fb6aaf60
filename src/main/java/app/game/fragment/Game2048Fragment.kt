/*
 * Hosts a 2048 board and connects its refresh, undo, cheat, AI and sound buttons to the board's
 * controller. The isPro flag decides whether a feature runs at once or is first passed through the
 * host's AdGate. newInstance stores isPro in the arguments and onAttach keeps the host as
 * listener. onViewCreated then reads the flag, starts the resume loop, registers the controller
 * listener, sets button visibility and binds the clicks. Controller callbacks keep the score text
 * and badges current. onPause pauses and releases the controller, and the RESUMED loop resumes it.
 */
package app.game.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import gate.AdGate
import com.game.ai2048.R
import com.lib.game2048.GameConfig
import com.lib.game2048.GameController
import com.lib.game2048.databinding.FragmentGame2048Binding
import kotlinx.coroutines.launch

class Game2048Fragment : Fragment() {

    /**
     * Stays false until onViewCreated reads the arguments, so the badge and click logic only sees
     * the real value after that point.
     */
    private var isPro: Boolean = false

    /**
     * Null when the host does not implement AdGate. In that case the safe calls below make the
     * ad-gated taps do nothing.
     */
    private var listener: AdGate? = null

    @SuppressLint("SetTextI18n")
    private fun refreshButtonStates() {
        val settings = GameConfig.settings
        // 音效状态
        binding.btnSound.isSelected = settings.isSoundOn
        // AI 按钮
        binding.btnAi.isVisible = settings.isAiUnlocked
        binding.aiBadgeView.isVisible = !isPro && settings.isAiUnlocked
        binding.aiBadgeView.setValue("AD")
        // Cheat 按钮
        binding.btnCheat.isVisible = settings.isCheatUnlocked
        binding.cheatBadgeView.isVisible = !isPro && settings.isCheatUnlocked
        binding.cheatBadgeView.setValue("AD")
    }

    private fun bindClickListeners() = with(binding) {
        // 刷新按钮
        btnRefresh.setOnClickListener {
            gameView.controller.refresh()
        }

        // 回退步数
        btnUndo.setOnClickListener {
            val settings = GameConfig.settings
            // Only one combination reaches the ad: not pro, isUndoLimited() false and an undo
            // count of 0. Pro users with unlimited undo call undo() without checking the count.
            // Every other path undoes only while the count is above 0.
            if (isPro) {
                // 付费用户
                if (settings.isUndoLimited()) {
                    // 免费回退：有剩余次数时回退
                    if (gameView.controller.getUndoCount() > 0) {
                        gameView.controller.undo()
                    }
                } else {
                    // 付费回退：直接回退，不需要检查次数
                    gameView.controller.undo()
                }
            } else {
                // 免费用户
                if (settings.isUndoLimited()) {
                    // 免费回退：有剩余次数时回退
                    if (gameView.controller.getUndoCount() > 0) {
                        gameView.controller.undo()
                    }
                } else {
                    // 付费回退：检查次数
                    if (gameView.controller.getUndoCount() > 0) {
                        // 有剩余次数，正常回退
                        gameView.controller.undo()
                    } else {
                        // 次数用完，显示广告
                        listener?.onUndo {
                            // 广告观看完成，增加回退次数
                            addUndoTimes()
                        }
                    }
                }
            }
        }

        // 作弊按钮
        btnCheat.setOnClickListener {
            // Non-pro users never call cheat() here directly; it runs only through applyCheat when
            // AdGate.onCheat invokes the callback.
            if (isPro) {
                // Pro用户直接执行Cheat，无需广告
                gameView.controller.cheat()
            } else {
                // 免费用户显示激励广告，观看完成后执行Cheat
                listener?.onCheat {
                    applyCheat()
                }
            }
        }

        // AI 按钮
        btnAi.setOnClickListener {
            if (isPro) {
                // Pro用户直接执行AI，无需广告
                gameView.controller.ai()
            } else {
                // 免费用户显示激励广告，观看完成后执行AI
                listener?.onRunAi {
                    applyAi()
                }
            }
        }

        // 音效开关
        btnSound.setOnClickListener {
            // The view's selected state is the source of the new value and is flipped before it is
            // saved, so the button and the stored setting stay in step.
            val newOn = !it.isSelected
            it.isSelected = newOn
            GameConfig.settings.setSoundOn(context, newOn)
        }

    }

    
    /**
     * 广告观看完成后增加回退次数
     */
    private fun addUndoTimes() {
        binding.gameView.controller.addUndoTimes()
        // Toast uses the fragment's context, which is non-null here because the callback reaches
        // this point from a button on the attached view.
        Toast.makeText(context, R.string.undo_times_increase, Toast.LENGTH_SHORT).show()
    }

    /**
     * 广告观看完成后执行AI
     */
    private fun applyAi() {
        binding.gameView.controller.ai()
    }

    /**
     * 广告观看完成后应用作弊功能
     */
    private fun applyCheat() {
        binding.gameView.controller.cheat()
    }

    /**
     * Must run after onCreateView has assigned binding, because both the layout binding and the
     * listener registration go through it.
     */
    private fun setupGameView() {
        // 绑定游戏控制器
        binding.gameLayout.bind(binding.gameView.controller)
        
        binding.gameView.controller.setListener(object : GameController.Listener {
            @SuppressLint("SetTextI18n")
            override fun onUndoChanged(count: Int) {
                val settings = GameConfig.settings
                if (isPro) {
                    // 付费用户
                    if (settings.isUndoLimited()) {
                        // 免费回退：始终显示次数
                        binding.undoBadgeView.isVisible = true
                        binding.undoBadgeView.setValue(count)
                    } else {
                        // 付费回退：隐藏 badge
                        binding.undoBadgeView.isVisible = false
                    }
                } else {
                    // 免费用户
                    if (settings.isUndoLimited()) {
                        // 免费回退：显示次数
                        binding.undoBadgeView.isVisible = true
                        binding.undoBadgeView.setValue(count)
                    } else {
                        // 付费回退：有次数显示数字，没次数显示 AD
                        binding.undoBadgeView.isVisible = true
                        // Example: not pro, unlimited undo, count 3 shows "3"; count 0 shows "AD",
                        // which matches the ad path the undo button takes at 0.
                        if (count > 0) {
                            binding.undoBadgeView.setValue(count)
                        } else {
                            binding.undoBadgeView.setValue("AD")
                        }
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onCheatChanged() {
                val settings = GameConfig.settings
                // Only visibility is updated here; the "AD" text set in refreshButtonStates is
                // kept.
                binding.btnCheat.isVisible = settings.isCheatUnlocked
                binding.cheatBadgeView.isVisible = !isPro && settings.isCheatUnlocked
            }

            @SuppressLint("SetTextI18n")
            override fun onAiChanged() {
                val settings = GameConfig.settings
                binding.btnAi.isVisible = settings.isAiUnlocked
                binding.aiBadgeView.isVisible = !isPro && settings.isAiUnlocked
            }

            @SuppressLint("SetTextI18n")
            override fun onScoreChanged(score: Long) {
                // The Long score is rendered as plain digits through a string template.
                binding.tvScore.text = "$score"
            }

            @SuppressLint("SetTextI18n")
            override fun onMaxScoreChanged(score: Long) {
                binding.tvMaxScore.text = "$score"
            }
        })
    }

    companion object Factory {
        /**
         * The "isPro" key must match the one read in onViewCreated, or the flag falls back to
         * false.
         */
        fun newInstance(isPro: Boolean): Game2048Fragment {
            return Game2048Fragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isPro", isPro)
                }
            }
        }

        /**
         * Replaces whatever sits in containerId with a new instance tagged "Game2048Fragment".
         * commit() schedules the transaction rather than running it immediately.
         */
        fun show(fm: FragmentManager, containerId: Int, isPro: Boolean) {
            fm.beginTransaction()
                .replace(containerId, newInstance(isPro), "Game2048Fragment")
                .commit()
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGame2048Binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AdGate) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGame2048Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pause comes before release so the game stops before its resources are freed; the RESUMED
        // loop calls resume() on return.
        binding.gameView.controller.pause()
        binding.gameView.controller.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取参数
        isPro = arguments?.getBoolean("isPro", false) ?: false

        // 进入 RESUMED 状态后恢复游戏
        lifecycleScope.launch {
            // Runs each time the fragment reaches RESUMED, so resume() follows every onPause's
            // release and does not run while the fragment is still starting.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.gameView.controller.resume()
            }
        }

        // setupGameView registers the controller listener before the button states are set, and
        // the clicks are bound last. All three rely on isPro being read above.
        setupGameView()
        refreshButtonStates()
        bindClickListeners()
    }

}
