/*
 * Displays a gift-count progress panel driven by successive Coronate snapshots passed to
 * setCoronate, which diffs each snapshot against the previous one kept in lastCoronate. From that
 * diff it steps the "current/target" text, animates the progress bars and shows or hides the root
 * view according to progressStatus. Hiding goes through the shared hideTask, which is always
 * removed before it is re-posted so only one hide is pending. Gains near the target add to
 * pendingCount, which runCountdown drains one animation at a time.
 */
package cn.peldarel.baobao.live.widget

import android.databinding.DataBindingUtil
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.Coronate
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkGiftCountBinding

class PkGiftCountView(view: View) {

    val binding: PkGiftCountBinding
    /**
     * Previous snapshot, the baseline for step counting, progress direction and countdown
     * increments; null before the first call and after setCoronate(null).
     */
    private var lastCoronate: Coronate? = null
    /**
     * progressTime scaled by 1000 and later used as a postDelayed delay in milliseconds.
     */
    private val progressTimeMs: Int
    var pendingCount = 0
    private var animating = false

    /**
     * Shared by every show or hide path; callers remove it before re-posting so hide delays
     * restart rather than stack.
     */
    val hideTask = Runnable { binding.root.visibility = View.INVISIBLE }

    /**
     * Text-stepping runnables from the last setCoronate, kept so a newer snapshot can cancel the
     * ones not yet run.
     */
    private val stepTasks = ArrayList<Runnable>()

    private fun cancelStepTasks() {
        for (task in stepTasks) binding.root.removeCallbacks(task)
        stepTasks.clear()
    }

    init {
        binding = DataBindingUtil.bind<PkGiftCountBinding>(view)!!
        progressTimeMs = StategyManager.sharedInstance().config.coronateConfig.progressTime * 1000
        // On detach the queued countdown plays and the pending hide are dropped.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                pendingCount = 0
                binding.root.removeCallbacks(hideTask)
            }
        })
        // The time bar's maximum is the cooldown in milliseconds, matching leftTime in the
        // status-3 branch.
        binding.timeProgress.progressMax = StategyManager.sharedInstance().config.coronateConfig.cdTime * 1000f
    }

    fun updateCountText(current: Int, target: Int) {
        val str = "$current/$target"
        val spannableString = SpannableString(str)
        val len = current.toString().length
        // Only the current digits are coloured: 12 of 30 gives "12/30", len 2, so "12" is yellow.
        spannableString.setSpan(ForegroundColorSpan(binding.root.resources.getColor(R.color.color_yellow)), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.giftText.text = spannableString
    }

    fun setCoronate(coronate: Coronate?) {
        cancelStepTasks()
        if (coronate == null) {
            binding.root.visibility = View.GONE
            lastCoronate = coronate
            return
        }

        // With no previous snapshot the step-up starts from 1.
        val to = lastCoronate?.gainNum ?: 1
        if (coronate.gainNum - to > 1) {
            // Step the counter up gradually over roughly 600 ms
            val interval = 600 / (coronate.gainNum - to)
            for (i in to..coronate.gainNum) {
                val task = Runnable { updateCountText(i, coronate.targetNum) }
                stepTasks.add(task)
                binding.root.postDelayed(task, interval * (i - to).toLong())
            }
        } else {
            updateCountText(coronate.gainNum, coronate.targetNum)
        }

        binding.giftProgress.progressMax = coronate.targetNum.toFloat()
        when (coronate.progressStatus) {
            1 -> {
                binding.timeProgress.visibility = View.INVISIBLE
                lastCoronate?.let {
                    when {
                        // The bar animates only on a gain; a drop is set directly and equal counts
                        // leave it unchanged.
                        coronate.gainNum > it.gainNum -> binding.giftProgress.setProgressWithAnimation(coronate.gainNum.toFloat(), 1000)
                        coronate.gainNum < it.gainNum -> { binding.giftProgress.progress = coronate.gainNum.toFloat() }
                    }
                }

                // The panel is shown and its hide timer restarted on the first snapshot or a real
                // gain.
                if (lastCoronate ==null || (lastCoronate!!.gainNum < coronate.gainNum && coronate.gainNum > 0)) {
                    binding.root.visibility = View.VISIBLE
                    binding.root.removeCallbacks(hideTask)
                    binding.root.postDelayed(hideTask, progressTimeMs.toLong())
                }

                // Runs after the show step, so a zero count ends up invisible even on the first
                // snapshot.
                if (coronate.gainNum == 0) {
                    pendingCount = 0
                    binding.pong.clearAnimation()
                    binding.root.visibility = View.INVISIBLE
                }

                if (lastCoronate!=null && lastCoronate!!.gainNum < coronate.gainNum
                        && coronate.targetNum - coronate.gainNum < 5) {
                    // Only gains inside the last five are counted: target 10, previous 3, new 7
                    // gives fromNum = max(3, 5) = 5, adding 2.
                    val fromNum = maxOf(lastCoronate!!.gainNum, coronate.targetNum - 5)
                    pendingCount += coronate.gainNum - fromNum
                    runCountdown()
                }
            }
            3 -> {
                binding.root.visibility = View.VISIBLE
                binding.giftProgress.progress = coronate.gainNum.toFloat()
                binding.root.removeCallbacks(hideTask)
                // cdEndTime is scaled by 1000 to match the clock, padded by 500 and clamped at 0.
                val leftTime = maxOf(0L, coronate.cdEndTime * 1000L - TimeHelper.currentTimeMillis() + 500L)
                val tp = binding.timeProgress
                // The countdown animation starts only when the time bar is first shown, so repeat
                // status-3 snapshots only re-post the hide.
                if (tp.visibility != View.VISIBLE) {
                    tp.visibility = View.VISIBLE
                    tp.progress = leftTime.toFloat()
                    binding.timeProgress.setProgressWithAnimation(0f, leftTime)
                }
                binding.root.postDelayed(hideTask, leftTime)
            }
            0 -> {
                binding.root.visibility = View.GONE
                binding.timeProgress.visibility = View.INVISIBLE
            }
        }
        lastCoronate = coronate
    }

    // Plays the countdown animation once per pending count, then schedules hiding
    fun runCountdown() {
        // A running animation re-enters here on completion, so a call during playback just leaves
        // its count queued.
        if (animating) return
        if (pendingCount <= 0) {
            binding.pong.visibility = View.INVISIBLE
            binding.root.removeCallbacks(hideTask)
            binding.root.postDelayed(hideTask, progressTimeMs.toLong())
            return
        }
        pendingCount--
        animating = true
        // Cancels the hide so the panel stays up while animations play; the hide is re-posted once
        // the queue is empty.
        binding.root.removeCallbacks(hideTask)
        BdAnimUtils.startAnimation(binding.pong, intArrayOf(R.anim.pk_gift_countdown), Runnable {
            animating = false
            runCountdown()
        })
    }
}
