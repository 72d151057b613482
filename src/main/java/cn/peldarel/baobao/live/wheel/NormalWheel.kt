/*
 * Shows a nine-slot prize wheel with a start button, three draw-type buttons, two progress bars
 * and a countdown label. A start click sends a draw request through LiveService. On success,
 * startSpin runs two animators with the same duration and interpolator: one steps the highlighted
 * slot and the other rotates the ring. When the spin ends, idle rotation restarts and the listener
 * gets the drawn gift. setData and selectDrawBtn track the chosen draw type, which persists in
 * SharedPreferences. setWheelInfo drives the progress bars, whose setters start or stop pulse
 * animators. mLuckyEvent drives the countdown timer, and attach and detach pause or resume all of
 * these.
 */
package cn.peldarel.baobao.live.wheel

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.DrawBtn
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.WheelLuckyEvent
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.GiftDrawData
import cn.peldarel.baobao.live.data.WheelConfig
import cn.peldarel.baobao.live.data.WheelInfo
import cn.peldarel.baobao.live.databinding.LayoutNormalWheelBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.time.BBTimeUtil
import com.jakewharton.rxbinding2.view.RxView
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.scale
import com.mikhaellopez.rxanimation.alpha
import io.reactivex.disposables.Disposable

class NormalWheel constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Room whose zId goes with each draw request; while it is null, doDraw does nothing.
     */
    var mRoom: RoomData? = null
    private var wheelConfig: WheelConfig? = null
    private var drawBtn: DrawBtn? = null
    /**
     * drawType of the selected draw button, restored from SharedPreferences at construction; 0
     * means none was stored, and setData then falls back to the first button.
     */
    var mDrawSel: Int = SharedPreferenceHelper.getInt(SP_WHEEL_DRAW_TYPE, 0)
    /**
     * Full rounds added before landing, used in both spin targets: 4 * 9 + index slot steps and
     * 360 * 4 degrees minus the slot angle.
     */
    private val spinRounds = 4
    /**
     * -1 means no gift is highlighted; setSelectedIndex skips rebinding while the value is
     * unchanged.
     */
    private var selectedIndex = -1
    /**
     * Previous WheelInfo, kept so the right bar can animate from the old violenceValue to the new
     * one.
     */
    private var lastWheelInfo: WheelInfo? = null
    /**
     * Slot-stepping animator of the current spin; doDraw refuses to start while it is running.
     */
    private var luckAnimator: ValueAnimator? = null
    /**
     * Rotation animator shared by idle rotation and the spin; each start replaces it, and its
     * cancel listeners set it back to null.
     */
    var animator: ValueAnimator? = null
    /**
     * Animates the right progress bar toward a new violenceValue; setWheelInfo cancels it on every
     * call.
     */
    var mValueAnimator: ValueAnimator? = null
    private var rightPulseAnimator: ValueAnimator? = null
    private var leftPulseAnimator: ValueAnimator? = null
    /**
     * Fraction of violenceMaxSecond, expected in 0..1.
     */
    private var leftProgress: Float = 0.0f
        set(value) {
            field = value
            // The left bar pulses only while the fraction is in (0, 1/3]; for example 0.2 starts
            // the pulse, while 0.5 or exactly 0 cancels it.
            if (value <= 0.33333334f && value > 0 && leftPulseAnimator?.isStarted != true) {
                leftPulseAnimator?.start()
            } else if (value > 0.33333334f || value == 0f) {
                if (leftPulseAnimator?.isStarted == true) {
                    leftPulseAnimator?.cancel()
                }
            }
            // The bar shows percent (0.25 gives 25), and the label's bottom margin grows linearly
            // as gap520 * value + gap4, so it rides with the bar's fill.
            mBinding.leftProgress.progress = (value * 100).toInt()
            val lp = (mBinding.thirdBtnText1.layoutParams as LayoutParams)
            lp.bottomMargin =
                (resources.getDimensionPixelOffset(R.dimen.default_gap_520) * value + resources.getDimensionPixelOffset(
                    R.dimen.default_gap_4
                )).toInt()
            mBinding.thirdBtnText1.requestLayout()
        }
    private var rightProgress: Float = 0.0f
        set(value) {
            field = value
            // The right bar pulses above 2/3. Unlike the left setter this one uses !!, so
            // createPulseAnimators must have run before the first assignment; init does that
            // through initView.
            if (value > 0.6666667f && !rightPulseAnimator!!.isStarted) {
                rightPulseAnimator!!.start()
            } else if (value <= 0.6666667f) {
                if (rightPulseAnimator!!.isStarted) {
                    rightPulseAnimator!!.cancel()
                }
            }
            mBinding.rightProgress.progress = (value * 100).toInt()
            val lp = (mBinding.thirdBtnText2.layoutParams as LayoutParams)
            lp.bottomMargin =
                (resources.getDimensionPixelOffset(R.dimen.default_gap_520) * value + resources.getDimensionPixelOffset(
                    R.dimen.default_gap_4
                )).toInt()
            mBinding.thirdBtnText2.requestLayout()
        }
    /**
     * Receives onWheelClosed when a rotation starts, onWheelConfigLoaded after each successful
     * draw response, and onGiftDrawn 500 ms after a spin ends.
     */
    var mCallback: IWheelListener? = null
    private var startAnimDisposable: Disposable? = null
    /**
     * Non-null only while a draw request is in flight; doDraw uses it to block overlapping
     * requests.
     */
    var drawDisposable: Disposable? = null
    lateinit var mBinding: LayoutNormalWheelBinding
    private var lastLuckyEvent: WheelLuckyEvent? = null
    private var countDownTimer: TbCountDownTimer? = null
    private var luckyEventAnimator: ValueAnimator? = null
    /**
     * Status 1 only shows the "to start" text and leaves any running timer alone; every other
     * value, including null, goes to bindLuckyEvent.
     */
    var mLuckyEvent: WheelLuckyEvent? = null
        set(value) {
            field = value
            mBinding.luckyEvent = value
            if (value?.status == 1) {
                mBinding.luckyEventEntrance.luckyeventTimer.text =
                    resources.getString(R.string.luckyevent_to_start)
            } else bindLuckyEvent(value)
        }

    lateinit var mLiveService: LiveService

    /**
     * Start value of the slot-stepping animator; after a spin it becomes draw.index, so a spin
     * that landed on 3 makes the next one step from 3 to 36 + newIndex.
     */
    var mStartLuckPosition = 0

    val mLuckyEventEntrance: View
        get() = mBinding.luckyEventEntrance.root

    companion object {
        const val SP_WHEEL_DRAW_TYPE = "NORMAL_DRAW_TYPE"
    }

    init {
        initView()
    }

    /**
     * The animated value counts slots across all rounds; modulo 9 maps it to a slot, e.g. 40 gives
     * 4.
     */
    private fun updateSelectedIndex(it: ValueAnimator) {
        val value = it.animatedValue as Int
        setSelectedIndex(value % 9)
    }

    /**
     * Spin-time update that turns the lamp and the start ring to the same angle; idle rotation
     * turns only the ring.
     */
    private fun rotateImages(it: ValueAnimator) {
        mBinding.lamp.rotation = it.animatedValue as Float
        mBinding.startRound.rotation = it.animatedValue as Float
    }

    /**
     * Builds a new endless linear 0→360° rotation lasting 8 s per turn and starts it at once, so
     * onWheelClosed fires each time idle rotation begins.
     */
    private fun startIdleRotation() {
        animator = ValueAnimator.ofFloat(0f, 360f)
        animator!!.repeatCount = ValueAnimator.INFINITE
        animator!!.interpolator = LinearInterpolator()
        animator?.run {
            duration = 8000L
            addUpdateListener { rotateRoundImage(it) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mCallback?.onWheelClosed()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    animator = null
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Status 2 means counting down to endTime. Any other status stops the timer and the label
     * pulse.
     */
    private fun bindLuckyEvent(luckyEvent: WheelLuckyEvent?) {
        if (luckyEvent?.status == 2) {
            // A repeated push with the same status and endTime while the timer runs is ignored, so
            // the countdown is not restarted.
            if (lastLuckyEvent != null && luckyEvent.status == lastLuckyEvent?.status && luckyEvent.endTime == lastLuckyEvent?.endTime && countDownTimer != null && countDownTimer!!.isRunning) {
                return
            }
            lastLuckyEvent = luckyEvent
            // The old timer and pulse stop before replacement. The new timer runs (endTime − now
            // in seconds) × 1000 ms with one-second ticks; an endTime 300 s ahead gives 300000 ms.
            countDownTimer?.cancel()
            luckyEventAnimator?.cancel()
            // endTime is in seconds
            countDownTimer = object :
                TbCountDownTimer((lastLuckyEvent!!.endTime - TimeHelper.currentTimeMillis() / 1000) * 1000, 1000L) {
                override fun onFinish() {
                    countDownTimer!!.cancel()
                    luckyEventAnimator?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished >= 0) {
                        mBinding.luckyEventEntrance.luckyeventTimer.text =
                            BBTimeUtil.formatDuration(millisUntilFinished)
                    }
                    // In the last three minutes (180000 ms) the label turns red and the pulse
                    // starts; the pulse's 180 repeats of 1 s span about that window.
                    if (millisUntilFinished <= 3 * 60 * 1000) {
                        mBinding.luckyEventEntrance.luckyeventTimer.setTextColor(context.resources.getColor(R.color.luckyevent_red))
                        if (!luckyEventAnimator!!.isStarted) {
                            luckyEventAnimator!!.start()
                        }
                    } else {
                        mBinding.luckyEventEntrance.luckyeventTimer.setTextColor(context.resources.getColor(R.color.white))
                        if (luckyEventAnimator!!.isStarted) {
                            luckyEventAnimator!!.clone()
                        }
                    }
                }
            }
            // The timer starts from a runnable posted to the root view, so it begins on a later
            // main-thread pass rather than inside this call.
            mBinding.root.post {
                startCountDownTimer()
            }
        } else {
            if (countDownTimer != null && countDownTimer!!.isRunning) {
                countDownTimer!!.cancel()
            }
            luckyEventAnimator?.cancel()
        }
    }

    /**
     * Cancels any view-property animations on the start controls, then animates start and
     * startRound to scale 1 and startLight to alpha 0 together over 100 ms. The disposable is
     * cleared when they finish.
     */
    private fun playStartAnimation() {
        cancelButtonAnimations()
        val duration = 100L
        startAnimDisposable = RxAnimation.together(
            mBinding.start.scale(1f, duration),
            mBinding.startRound.scale(1f, duration),
            mBinding.startLight.alpha(0f, duration)
        ).subscribe {
            clearStartDisposable()
        }
    }

    /**
     * Marks only the gift whose index equals value and rebinds wheelConfig so the layout redraws
     * the highlight.
     */
    private fun setSelectedIndex(value: Int) {
        if (selectedIndex == value) {
            return
        }
        selectedIndex = value
        wheelConfig?.wheelGiftList?.forEach {
            it.bolSelected = value == it.index
        }
        mBinding.wheelConfig = wheelConfig
    }

    private fun cancelButtonAnimations() {
        mBinding.startRound.animate().cancel()
        mBinding.start.animate().cancel()
        mBinding.startLight.animate().cancel()
    }

    private fun doDraw() {
        // A pending request, a missing room or a missing draw button blocks a new draw;
        // drawDisposable is cleared only when a response or an error arrives.
        if (mRoom == null || drawBtn == null || drawDisposable != null) {
            return
        }
        // A draw is also refused while the slot-stepping animation runs, so a new spin cannot
        // overlap the current one.
        if (luckAnimator?.isRunning == true) {
            return
        }

        playStartAnimation()
        // Sends the room's zId and the selected drawType. Both the success and error callbacks
        // clear drawDisposable first, so the next click can draw again.
        drawDisposable = mLiveService.zgWheelDraw(mRoom!!.zId, drawBtn!!.drawType).subscribe(
            {
                drawDisposable = null
                // An error response shows its usermsg as a toast and does not spin.
                if (it.hasError) {
                    ToastUtil.showToast(context, it.error.usermsg)
                    return@subscribe
                }

                // Only panelTips from the response is copied into the current config before the
                // listener gets it.
                wheelConfig?.let { c ->
                    c.panelTips = it.panelTips
                }
                mCallback?.onWheelConfigLoaded(wheelConfig)
                // result 1 opens a two-button dialog with the not-enough-coins message, whose
                // confirm action opens the pay page. Any other result shows non-empty tips, syncs
                // the account and spins to draw.index.
                if (it.result == 1) {
                    DialogHelper.showTwoButtonDialog(
                        context,
                        "",
                        context.getString(cn.peldarel.adk.R.string.wheel_no_enough_coin),
                        {
                            ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
                        },
                        null,
                        context.getString(cn.peldarel.adk.R.string.live_to_charge),
                        context.getString(cn.peldarel.adk.R.string.cancel),
                        true)
                } else {
                    if (!TextUtils.isEmpty(it.tips)) {
                        BdUtilHelper.showToast(context, it.tips)
                    }

                    BBAccount.instance.doSync()

                    startSpin(it)
                }
            },
            {
                drawDisposable = null
            }
        )
    }

    /**
     * Keeps the field and the binding variable in step; doDraw reads the field.
     */
    private fun setDrawBtn(drawBtn: DrawBtn?) {
        this.drawBtn = drawBtn
        mBinding.drawBtn = drawBtn
    }

    /**
     * The binding is only pushed once mBinding has been initialized.
     */
    private fun setWheelConfig(value: WheelConfig?) {
        wheelConfig = value
        if (::mBinding.isInitialized) {
            mBinding.wheelConfig = value
        }
    }

    /**
     * Each pulse scales 1 → peak at 70% of a 1 s cycle → 1. The countdown label peaks at 1.5 and
     * the progress bars at 1.01. The animators target binding views, so this must run after
     * inflation.
     */
    private fun createPulseAnimators() {
        var pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f))
        var pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f))

        luckyEventAnimator =
            ObjectAnimator.ofPropertyValuesHolder(mBinding.luckyEventEntrance.luckyeventTimer, pvhScaleX, pvhScaleY).apply {
                duration = 1000
                repeatCount = 3 * 60
            }

        pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f))
        pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f))

        rightPulseAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.rightProgress, pvhScaleX, pvhScaleY).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }

        leftPulseAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.leftProgress, pvhScaleX, pvhScaleY).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Ignores a null button or a tap on the type already selected. Otherwise it marks only
     * position index in the config list, updates mDrawSel and rebinds.
     */
    private fun selectDrawBtn(btn: DrawBtn?, index: Int) {
        btn ?: return
        if (btn.drawType == mDrawSel) {
            return
        }
        if (wheelConfig?.drawBtn != null) {
            for (i in wheelConfig!!.drawBtn.indices) {
                wheelConfig!!.drawBtn[i].mIsSelected = i == index
            }
            // The type is written to SharedPreferences only when the config has a button list; the
            // in-memory selection changes either way.
            SharedPreferenceHelper.putInt(SP_WHEEL_DRAW_TYPE, btn.drawType)
        }
        btn.mIsSelected = true
        setDrawBtn(btn)
        mDrawSel = btn.drawType
        mBinding.wheelConfig = wheelConfig
    }

    /**
     * Order matters: the service and binding must exist before click wiring, the pulse animators
     * before any progress setter, and idle rotation starts last.
     */
    fun initView() {
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_normal_wheel,
            this,
            true
        )
        mBinding.violentGiftLayout.root.visibility = View.GONE

        RxView.clicks(mBinding.start).subscribe(this::onStartClick)

        RxView.clicks(mBinding.drawBtnFirst.root).subscribe(this::onFirstOptionClick)
        RxView.clicks(mBinding.drawBtnSecond.root).subscribe(this::onSecondOptionClick)
        RxView.clicks(mBinding.drawBtnThird.root).subscribe(this::onThirdOptionClick)
        createPulseAnimators()

        startIdleRotation()
    }

    /**
     * Numbers each button by position and marks the one whose drawType equals mDrawSel as current.
     * If a stored non-zero type matches no button, none is marked and drawBtn keeps its earlier
     * value, which may be null and then blocks doDraw.
     */
    fun setData(wheelConfig: WheelConfig) {
        for (i in wheelConfig.drawBtn.indices) {
            val btn = wheelConfig.drawBtn[i]
            btn.index = i
            if (btn.drawType == mDrawSel) {
                btn.mIsSelected = true
            }

            btn.mIsSelected = btn.drawType == mDrawSel
            wheelConfig.drawBtn[i] = btn
            if (btn.mIsSelected) {
                setDrawBtn(btn)
            }
        }

        // With nothing stored, the first button is chosen, which requires a non-empty list; types
        // [1, 10, 100] give mDrawSel 1. This choice is not written to SharedPreferences here.
        if (mDrawSel == 0) {
            mDrawSel = wheelConfig.drawBtn[0].drawType
            val btn = wheelConfig.drawBtn[0]
            btn.mIsSelected = true
            setDrawBtn(btn)
            wheelConfig.drawBtn[0] = btn
        }

        // Reapplies the current slot highlight to the new gift list.
        wheelConfig.wheelGiftList?.forEach {
            it.bolSelected = selectedIndex == it.index
        }

        setWheelConfig(wheelConfig)
    }

    /**
     * Without a bound wheelConfig, only wheelInfo is bound and the bars stay as they are.
     */
    fun setWheelInfo(wheelInfo: WheelInfo) {
        mBinding.violentGiftLayout.root.visibility = View.GONE
        val wc = mBinding.wheelConfig
        if (wc != null) {
            // Left bar fraction is violenceSecond / violenceMaxSecond; for example 30 of 90 gives
            // 1/3.
            leftProgress = wheelInfo.violenceSecond / wc.violenceMaxSecond.toFloat()
            mValueAnimator?.cancel()

            // A value that did not grow jumps straight to its fraction. Growth animates from the
            // previous value, and the first call animates from 0, at 5000 ms per full range; with
            // max 1000, going 200 → 500 takes 1500 ms.
            if (lastWheelInfo != null && lastWheelInfo!!.violenceValue >= wheelInfo.violenceValue) {
                rightProgress = wheelInfo.violenceValue / wc.violenceMaxValue.toFloat()
            } else {
                if (lastWheelInfo != null && lastWheelInfo!!.violenceValue < wheelInfo.violenceValue) {
                    mValueAnimator = ValueAnimator.ofInt(lastWheelInfo!!.violenceValue, wheelInfo.violenceValue)
                    mValueAnimator!!.duration = (wheelInfo.violenceValue - lastWheelInfo!!.violenceValue) * 5000L / wc.violenceMaxValue
                } else {
                    mValueAnimator = ValueAnimator.ofInt(0, wheelInfo.violenceValue)
                    mValueAnimator!!.duration = wheelInfo.violenceValue * 5000L / wc.violenceMaxValue
                }
                mValueAnimator!!.addUpdateListener {
                    rightProgress = (it.animatedValue as Int) / wc.violenceMaxValue.toFloat()
                }
                mValueAnimator!!.interpolator = LinearInterpolator()
                mValueAnimator!!.start()
            }
            // Stored after every update so the next call compares against it.
            lastWheelInfo = wheelInfo

            mBinding.violentGiftLayout.setWheelInfo(wheelInfo)
        }

        mBinding.wheelInfo = wheelInfo
    }

    fun startSpin(draw: GiftDrawData) {
        // 创建跳动动画
        luckAnimator = ValueAnimator.ofInt(mStartLuckPosition, spinRounds * 9 + draw.index)
        luckAnimator?.duration = 2500
        // The lamp is shown only for the spin; the end listener hides it again.
        mBinding.lamp.visibility = View.VISIBLE
        // 创建旋转动画（从当前角度到目标角度）
        animator?.cancel()
        // Rotation runs from the ring's current angle mod 360 to 1440° minus 40° per slot, so
        // index 2 ends at 1360°. Both animators share 2500 ms and one interpolator, so the
        // highlight and the ring settle together.
        animator = ValueAnimator.ofFloat(
            mBinding.startRound.rotation % 360f,
            //顺时针增加，与奖品索引相反，索引还是不顺时针加的
            360f * spinRounds - draw.index / 9f * 360f
        )

        animator!!.duration = 2500

        // 创建插值器（同时应用于两个动画）
        val interpolator =
            PathInterpolatorCompat.create(0.16f, 0.75f, 0.35f, 0.9f)
        animator!!.interpolator = interpolator
        luckAnimator!!.interpolator = interpolator

        // 设置更新监听器
        luckAnimator?.addUpdateListener {
            updateSelectedIndex(it)
        }

        luckAnimator?.start()

        animator!!.addUpdateListener {
            rotateImages(it)
        }

        // 添加动画结束回调
        luckAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mCallback?.onWheelClosed()
            }

            // On end: record the landing slot, notify the listener after 500 ms, hide the lamp and
            // restart idle rotation, which replaces animator. A cancel only clears animator.
            override fun onAnimationEnd(animation: Animator) {
                mStartLuckPosition = draw.index
                mBinding.root.postDelayed({
                    mCallback?.onGiftDrawn(draw)
                }, 500L)
                animator = null
                mBinding.lamp.visibility = GONE
                startIdleRotation()
            }

            override fun onAnimationCancel(animation: Animator) {
                animator = null
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 启动动画
        animator!!.start()
    }

    /**
     * Resumes whatever detach paused. A stopped timer is rebuilt from mLuckyEvent with the
     * remaining time, because the skip check in bindLuckyEvent needs a running timer.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        luckAnimator?.resume()
        animator?.resume()
        leftPulseAnimator?.resume()
        rightPulseAnimator?.resume()
        luckyEventAnimator?.resume()
        if (countDownTimer?.isRunning != true) {
            bindLuckyEvent(mLuckyEvent)
        }
    }

    /**
     * Pauses the animators so they can resume on attach; the timer is cancelled instead of paused.
     */
    override fun onDetachedFromWindow() {
        luckAnimator?.pause()
        animator?.pause()
        leftPulseAnimator?.pause()
        rightPulseAnimator?.pause()
        luckyEventAnimator?.pause()
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Idle-rotation update: only the start ring turns, and the lamp keeps its angle.
     */
    private fun rotateRoundImage(it: ValueAnimator) {
        mBinding.startRound.rotation = it.animatedValue as Float
    }

    private fun startCountDownTimer() {
        countDownTimer?.start()
    }

    private fun clearStartDisposable() {
        startAnimDisposable = null
    }

    private fun onStartClick(obj: Any) {
        doDraw()
    }

    /**
     * The index passed here must match the button's position in wheelConfig.drawBtn, which setData
     * also stores as btn.index.
     */
    private fun onFirstOptionClick(obj: Any) {
        selectDrawBtn(mBinding.drawBtnFirst.drawBtn, 0)
    }

    private fun onSecondOptionClick(obj: Any) {
        selectDrawBtn(mBinding.drawBtnSecond.drawBtn, 1)
    }

    private fun onThirdOptionClick(obj: Any) {
        selectDrawBtn(mBinding.drawBtnThird.drawBtn, 2)
    }
}
