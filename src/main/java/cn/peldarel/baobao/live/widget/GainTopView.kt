/*
 * A ConstraintLayout widget that shows a room's gain figure and an optional hot-ranking label as a
 * looping animated ticker. setData formats the number, calls reset when the number or hot text
 * changed, stores the data through setMData and calls startAnimations. The loop chains two
 * AnimatorSets through end listeners and 2 s handler posts: the progress phase is followed by the
 * hot-rank phase when hot text exists, or by the progress phase again when it does not. Attaching
 * the view starts the loop and detaching it calls reset, which also clears the animationsStarted
 * guard. Clicks on the gain content open a donate list or toggle a grade popup, depending on a
 * config flag.
 */
package cn.peldarel.baobao.live.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.webview.WebviewHandler
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.GainTopViewBinding
import cn.peldarel.baobao.live.view.GainSimpleIntrPopupWindow
import cn.peldarel.baobao.router.ProfileRouter
import com.jakewharton.rxbinding2.view.RxView

class GainTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        private fun GainTopView.onAvatarClicked(context: Context, any: Any) {
            // Clicks before setData has supplied data, or after reset cleared it, do nothing.
            if (msgData == null) {
                return
            }

            val syncext = StategyManager.getInstance().syncext
            // The flag must equal 1 exactly; a missing syncext or conf counts as off and falls
            // back to the popup.
            val isShowDonateList = syncext?.conf?.bolShowDonateList == 1
            if (isShowDonateList) {
                if (msgData!!.room.user != null && msgData!!.room.user?.userBase != null)
                    ProfileRouter.openDonateList(context, msgData!!.room.user!!.userBase.uId)
            } else {
                toggleGainPopup()
            }
        }


        @JvmStatic
        private fun GainTopView.onHotTopClicked(context: Context, any: Any) {
            if (msgData == null) {
                return
            }
            // setMData writes "" when there is no hot text, so a click on the empty label is
            // passed to the gain content and acts like the avatar click.
            if (binding.hotTop.text.toString().isEmpty()) {
                binding.llGainContent.performClick()
            } else {
                WebviewHandler.openWebView(context, msgData!!.toHotTop!!.toUrl)
            }
        }
    }

    private var gainText: String? = null
    private lateinit var binding: GainTopViewBinding
    private var handler: Handler? = null

    private var msgData: LiveGetMsgData? = null
    private var progressAnimator: AnimatorSet? = null
    private var hotRankAnimator: AnimatorSet? = null
    /**
     * Stops repeated attach or setData calls from starting a second loop; only reset clears it.
     */
    private var animationsStarted: Boolean = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gain_top_view,
            this,
            true
        )
        // Runs on the constructing thread's looper and carries the 2 s pauses between phases,
        // which reset removes.
        handler = Handler()
        RxView.clicks(binding.llGainContent).subscribe { onAvatarClicked(context, it) }

        RxView.clicks(binding.hotTop).subscribe { onHotTopClicked(context, it) }
    }

    private var gainIntrPopup: GainSimpleIntrPopupWindow? = null

    private fun getGainProgressAnimation(): AnimatorSet {
        progressAnimator?.apply {
            this.cancel()
        }

        return AnimatorSet().apply {
            if (msgData?.toHotTop?.text.isNullOrBlank()) {  //没有热门文案时只滚动进度
                // Puts desc and progress back to visible at rest and scrolls to the start, because
                // an earlier hot-rank phase may have left them moved or transparent.
                binding.progress.alpha = 1f
                binding.desc.translationY = 0f
                binding.desc.alpha = 1f
                binding.scrollview.scrollTo(0, 0)
                // The scroll starts 1 s into the set and lasts 4 s, so this phase ends at 5 s.
                play(createScrollAnimator(binding.scrollview)).after(1000)
            } else {
                playTogether(
                    createSlideInAnimator(binding.desc),
                    createFadeInAnimator(binding.desc),
                    createSlideOutAnimator(binding.hotTop),
                    createFadeOutAnimator(binding.hotTop),
                    createFadeInAnimator(binding.progress)
                )
                // The slide and fade swap takes 1 s; the scroll starts at 2 s and finishes at 6 s.
                play(createScrollAnimator(binding.scrollview)).after(2000)
            }
        }
    }

    private fun getHotRankAnimation(): AnimatorSet? {
        hotRankAnimator?.apply {
            this.cancel()
        }
        // No set is built without hot text, and the progress listener then loops the progress
        // phase alone.
        if (msgData?.toHotTop?.text.isNullOrBlank()) {
            return null
        }
        return AnimatorSet().apply {
            playTogether(
                createSlideOutAnimator(binding.desc),
                createFadeOutAnimator(binding.desc),
                createSlideInAnimator(binding.hotTop),
                createFadeInAnimator(binding.hotTop),
                createFadeOutAnimator(binding.progress)
            )
        }
    }

    private fun createFadeInAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(1000)
    }

    private fun createFadeOutAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(1000)
    }

    private fun createSlideOutAnimator(view: View): Animator {
        // Distance comes from view.height when the animator is built, e.g. a 40 px view moves from
        // 0 to -40.
        return ObjectAnimator.ofFloat(view, "translationY", 0f, -1f * view.height)
            .setDuration(1000)
            .apply {
                interpolator = LinearInterpolator()
            }
    }

    private fun createSlideInAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f)
            .setDuration(1000)
            .apply {
                interpolator = LinearInterpolator()
            }
    }

    private fun createScrollAnimator(view: View): Animator {
        // Moves scrollX from 0 to gain_scroll_width pixels over 4 s at constant speed; gainContent
        // and gainContent2 hold the same text.
        return ObjectAnimator.ofInt(
            view, "scrollX", 0, resources.getDimensionPixelOffset(
                R.dimen.gain_scroll_width
            )
        ).setDuration(4000)
            .apply {
                interpolator = LinearInterpolator()
            }
    }

    // 进度动画与热门榜动画交替循环播放
    private fun startAnimations() {
        if (animationsStarted) {
            return
        }
        animationsStarted = true
        // Both sets are built once per start from the msgData present now; reset nulls them so the
        // next start rebuilds them.
        progressAnimator = getGainProgressAnimation()
        hotRankAnimator = getHotRankAnimation()

        progressAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Hot text is checked again when the 2 s delay fires, so the loop alternates
                // progress and hot rank while text exists and repeats progress alone when it does
                // not.
                handler!!.postDelayed({
                    if (msgData?.toHotTop?.text.isNullOrBlank())
                        progressAnimator?.start()
                    else
                        hotRankAnimator?.start()
                }, 2000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        hotRankAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                handler!!.postDelayed({
                    progressAnimator?.start()
                }, 2000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // If hot text disappeared after the set was built, the set cancels itself; cancel
                // also runs onAnimationEnd, which posts the progress phase again.
                if (msgData?.toHotTop?.text.isNullOrBlank()) {
                    animation.cancel()
                }
            }
        })
        progressAnimator!!.start()
    }

    private fun setMData(data: LiveGetMsgData?) {
        msgData = data
        // Uses "" rather than null so the isEmpty check in onHotTopClicked still works.
        binding.hotTop.text = data?.toHotTop?.text ?: ""
        binding.getMsgData = data
    }

    fun reset() {
        animationsStarted = false
        binding.gainContent.text = ""
        binding.gainContent2.text = ""
        binding.desc.clearAnimation()
        binding.hotTop.clearAnimation()
        // Listeners are removed before cancel, so the end callbacks from cancel cannot post a new
        // phase; pending posts are then cleared below.
        progressAnimator?.removeAllListeners()
        hotRankAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        hotRankAnimator?.cancel()
        progressAnimator = null
        hotRankAnimator = null
        // Clearing gainText makes the next setData see a change.
        gainText = null
        setMData(null)
        handler!!.removeCallbacksAndMessages(null)
    }


    @Synchronized
    fun toggleGainPopup() {
        if (msgData!!.gainGradeInfo == null)
            return
        if (gainIntrPopup == null) {
            gainIntrPopup = GainSimpleIntrPopupWindow(context)
        }
        // Binds the current grade info on every call, so a reused popup shows the latest data.
        gainIntrPopup!!.bindGainInfo(msgData!!.gainGradeInfo!!)
        // The same call closes an open popup and opens a closed one.
        if (gainIntrPopup!!.isShowing) {
            gainIntrPopup?.dismiss()
        } else {
            gainIntrPopup?.showAndAutoDismiss(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimations()
    }

    override fun onDetachedFromWindow() {
        // Runs before super so animations and posted callbacks stop as the view detaches.
        reset()
        super.onDetachedFromWindow()
    }

    fun setData(data: LiveGetMsgData?) {
        // Without a room there is nothing to show, so the view is cleared and left idle.
        if (data?.room == null) {
            reset()
            return;
        }
        val gainNumStr = if (data.gainGradeInfo != null) {
            // Values of 10000 or more are shown in units of 10000 through the float string, e.g.
            // 25000 becomes 2.5; smaller values are passed as they are.
            if (data.gainGradeInfo!!.gainNumToNext >= 10000) {
                String.format(
                    resources.getString(R.string.gain_num_to_next_float),
                    data.gainGradeInfo!!.gainNumToNext / 10000f
                )
            } else {
                String.format(
                    resources.getString(R.string.gain_num_to_next_int),
                    data.gainGradeInfo!!.gainNumToNext
                )
            }
        } else {
            // Without grade info the streamer's total gain is used instead; when it is missing or
            // zero the text is "".
            if (data.room?.user?.userZhibo != null && data.room.user!!.userZhibo!!.totalGainNum > 0) {
                if (data.room.user!!.userZhibo!!.totalGainNum >= 10000) {
                    String.format(
                        resources.getString(R.string.totalgain_num_float),
                        data.room.user!!.userZhibo!!.totalGainNum / 10000f
                    )
                } else {
                    String.format(
                        resources.getString(R.string.totalgain_num_int),
                        data.room.user!!.userZhibo!!.totalGainNum
                    )
                }
            } else {
                ""
            }
        }

        // If the number and hot text are unchanged and the loop is running, returning here avoids
        // restarting it mid-animation.
        if (gainText == gainNumStr && data.toHotTop?.text == msgData?.toHotTop?.text && animationsStarted) {
            return
        }

        // A change forces a full reset so the animators are rebuilt for the new hot-text state; if
        // nothing changed but the loop was stopped, this only restarts it.
        if (gainText != gainNumStr || data.toHotTop?.text != msgData?.toHotTop?.text) {
            reset()
        }
        gainText = gainNumStr
        binding.gainContent.text = gainNumStr
        binding.gainContent2.text = gainText
        setMData(data)
        startAnimations()
    }

}
