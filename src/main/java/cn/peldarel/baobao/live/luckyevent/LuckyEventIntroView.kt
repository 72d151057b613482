/*
 * Renders the intro page for a lucky event: it binds the event to the layout, counts down to the
 * event's end time and plays two animations. setData is the entry point. It ignores null, shows an
 * ended message for status 3, and flashes a "+Ns" notice when a status-2 event's end time is
 * extended. It restarts the countdown only when status or end time change. Each start recomputes
 * the remaining time from server time, and the window attach and detach hooks stop the countdown
 * and later resume it from the current server time.
 */
package cn.peldarel.baobao.live.luckyevent

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WheelLuckyEvent
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LuckyeventIntroLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.time.BBTimeUtil

class LuckyEventIntroView constructor(
    introType: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view in init; the mBackView, mGuideView and mTitle getters
     * read their views from it.
     */
    private val binding: LuckyeventIntroLayoutBinding
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var backView: View? = null
    private var guideView: View? = null
    private var titleView: ImageView? = null
    private var wheelEvent: WheelLuckyEvent? = null


    private var timeAnimation: Animation? = null
    private var scaleAnimator: ValueAnimator? = null
    /**
     * True while timeAnimation plays; setData checks it so that a new extension notice does not
     * restart an animation already running.
     */
    private var animating = false
    private var countDownTimer: TbCountDownTimer? = null
    /**
     * Records on detach whether the countdown was running, so onAttachedToWindow knows whether to
     * restart it.
     */
    private var resumeCountDownOnAttach = false

    var mBackView: View?
        get() = binding?.closeIcon
        set(value) {
            backView = value
        }

    var mGuideView: View?
        get() = binding?.helpIntro
        set(value) {
            guideView = value
        }

    fun setRoom(room: RoomData?) {
        binding.rewardView.setRoom(room)
    }

    var mTitle: ImageView?
        get() = binding?.rightImage
        set(value) {
            titleView = value
        }

    val mLiveService: LiveService
        get() = liveService

    private fun initTimeAnimation() {
        // The listener shows introTitle only while the animation plays and hides it at the end, so
        // the "+Ns" text set in setData is visible just for that time.
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.luckyevent_time_anim)
        timeAnimation = fadeIn
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                animating = true
                binding?.introTitle?.visibility = View.VISIBLE

            }

            override fun onAnimationEnd(animation: Animation?) {
                animating = false
                binding?.introTitle?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    private fun initScaleAnimator() {

        // Each cycle scales descriptionText from 1 up to 1.5 at 70% of the cycle and back to 1 at
        // the end.
        val pvhX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X, Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1.0f, 1.0f)
        )

        val pvhY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1.0f, 1f)
        )
        scaleAnimator =
            ObjectAnimator.ofPropertyValuesHolder(binding?.descriptionText, pvhX, pvhY).apply {
                duration = 1000
                // With a 1000 ms cycle and 180 repeats, the pulse runs 181 cycles, about 181
                // seconds, unless it is cancelled.
                repeatCount = 180
            }


    }

    private fun initAnimations() {
        initScaleAnimator()

        initTimeAnimation()

    }

    init {
        // The layout is attached to this view during construction. initAnimations comes after it
        // because the scale animator targets a view from the binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.luckyevent_intro_layout, this, true
        )
        binding.introType = introType
        initAnimations()

    }

    private fun startCountDown() {
        // Does nothing while no event is stored; otherwise any earlier timer and pulse are
        // cancelled before a new timer replaces them.
        wheelEvent?.apply {
            countDownTimer?.cancel()
            scaleAnimator?.cancel()

            countDownTimer = object : TbCountDownTimer(
                (endTime - TimeHelper.getServerTimeMillis() / 1000) * 1000,
                1000
            ) {
                override fun onFinish() {
                    countDownTimer!!.cancel()
                    scaleAnimator?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished >= 0) {
                        binding.descriptionText.text =
                            BBTimeUtil.formatDuration(millisUntilFinished)
                    }

                    // Pulse the timer during the last three minutes
                    if (millisUntilFinished > 180 * 1000) {
                        // Above 180000 ms the text uses the normal timer colour, and a pulse left
                        // running for a status-2 event is stopped. At or below that, the text
                        // turns red and the pulse starts once, but only while the stored event has
                        // status 2.
                        binding.descriptionText.setTextColor(context.resources.getColor(R.color.luckyevent_timer))
                        if (scaleAnimator!!.isStarted && wheelEvent?.status == 2) {
                            scaleAnimator!!.cancel()
                        }

                    } else {
                        binding.descriptionText.setTextColor(context.resources.getColor(R.color.luckyevent_red))
                        if (!scaleAnimator!!.isStarted && wheelEvent?.status == 2) {
                            scaleAnimator!!.start()
                        }

                    }
                }

            }
            // Posting defers the start until the view's message queue handles it, after the
            // current call returns.
            binding.root.post { countDownTimer?.start() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeCountDownOnAttach) {
            resumeCountDownOnAttach = false
            // startCountDown recalculates the remaining time from server time, so the countdown
            // resumes at the current point rather than where it stopped.
            startCountDown()
        }
    }

    override fun onDetachedFromWindow() {
        // Captured before the cancel below, so the running state is recorded first.
        resumeCountDownOnAttach = countDownTimer?.isRunning == true
        countDownTimer?.cancel()
        scaleAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Keeps the field used by the countdown and the layout's bound event in step.
     */
    private fun setMData(data: WheelLuckyEvent?) {
        wheelEvent = data
        binding.luckyEvent = data
    }

    fun setData(data: WheelLuckyEvent?) {


        if (data == null) {
            return
        }

        // Status 3 shows the ended text and stops the timer. It returns before wheelEvent and the
        // binding are updated, so both keep the previous event.
        if (data.status == 3) {
            binding.descriptionText.text = "本场已结束"
            if (countDownTimer != null && countDownTimer!!.isRunning) {
                countDownTimer?.cancel()
            }
            return
        }


        // The extension notice appears only when the stored and the new event are both status 2
        // with different end times. It runs before setMData because it needs the old endTime.
        if (wheelEvent?.status == data?.status && data?.status == 2 &&
            !(wheelEvent?.endTime == data.endTime)


        ) {

            data?.let {
                // For example, stored endTime 1000 and new endTime 1030 give "+30s".
                binding?.introTitle?.text =
                    "+${it.endTime - wheelEvent!!.endTime}s"
                if (!animating) {
                    binding?.introTitle?.startAnimation(timeAnimation)
                }
            }

        }

        // When bolShow is false, the event is stored without touching any running countdown. When
        // true, the countdown restarts only if status or end time changed.
        if (data?.bolShow() == true) {
            if (wheelEvent?.status == data.status && data.endTime == wheelEvent?.endTime) {
                setMData(data)

            } else {
                setMData(data)
                startCountDown()
            }
        } else {
            setMData(data)

        }

    }
}
