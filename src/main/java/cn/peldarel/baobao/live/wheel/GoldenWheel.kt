/*
 * A ConstraintLayout that shows a gold prize wheel with a start button, a horizontal row of
 * draw-type buttons, two progress bars and a countdown entrance for a lucky event. Pressing the
 * start button speeds up the ring. Releasing it sends a draw request, and a successful reply hands
 * the result to playDraw. playDraw runs two animators in step, one moving the highlighted gift and
 * one turning the wheel, and reports the result through mCallback when they finish. State such as
 * drawing, drawDisposable and the reused animator field links these steps. setData must run before
 * setWheelInfo, because setWheelInfo reads the config back from the binding.
 */
package cn.peldarel.baobao.live.wheel

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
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
import cn.peldarel.baobao.live.databinding.LayoutGoldenWheelBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.image.BBContextUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.time.BBTimeUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.mikhaellopez.rxanimation.RxAnimation
import com.mikhaellopez.rxanimation.rotation
import com.mikhaellopez.rxanimation.scale
import com.mikhaellopez.rxanimation.alpha
import io.reactivex.disposables.Disposable

class GoldenWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created in init from RetrofitClient and used only for the draw request in requestDraw.
     */
    lateinit var mLiveService: LiveService
    var mRoom: RoomData? = null
    /**
     * Last WheelInfo applied while a config was bound; setWheelInfo animates the right bar from
     * its violenceValue.
     */
    private var wheelInfo: WheelInfo? = null
    private var wheelConfig: WheelConfig? = null
    /**
     * Button whose drawType is sent with each draw; it stays null until setData or a tap selects
     * one.
     */
    private var selectedDrawBtn: DrawBtn? = null
    /**
     * Holds either the endless idle spin from startRotation or the result spin from playDraw, so
     * pause, resume and cancel act on whichever is current.
     */
    var animator: ValueAnimator? = null
    /**
     * Counts integer gift positions during a result spin; requestDraw ignores presses while it is
     * running.
     */
    private var luckAnimator: ValueAnimator? = null
    private var violenceAnimator: ValueAnimator? = null
    private var rightScaleAnimator: ValueAnimator? = null
    private var leftScaleAnimator: ValueAnimator? = null


    /**
     * Last bar fractions in the range 0..1, kept so onAttachedToWindow can restart the pulse
     * animators that detaching cancelled.
     */
    private var leftProgress: Float = 0f
    private var rightProgress: Float = 0f

    var mCallback: IWheelListener? = null

    private lateinit var mButtonAdapter: CommonRecyclerViewAdapter<DrawBtn>

    private var startDisposable: Disposable? = null
    private var drawDisposable: Disposable? = null

    /**
     * True from the moment a draw request is sent until the result spin ends or the request fails;
     * while true, playStartAnimation does nothing.
     */
    private var drawing = false

    /**
     * Position the next result spin starts counting from; after a spin it holds that draw's index,
     * so the highlight continues from where it stopped.
     */
    var mStartLuckPosition = 0

    /**
     * Event whose countdown is currently running, compared by status and endTime so that repeated
     * updates do not restart the timer.
     */
    private var lastLuckyEvent: WheelLuckyEvent? = null

    var mLuckyEvent: WheelLuckyEvent? = null
        set(value) {
            field = value
            mBinding.wheelLuckyEvent = value

            // Status 1 shows the "to start" text. Every other status goes to updateLuckyEvent,
            // which runs a countdown only for status 2 and otherwise stops the timer and the
            // pulse.
            if (value?.status == 1) {
                //即将开始
                mBinding.goldeventEntrance.titleView.text =
                    context.resources.getString(R.string.luckyevent_to_start)

            } else {
                updateLuckyEvent(value)
            }
        }

    private var countDownTimer: TbCountDownTimer? = null

    lateinit var mBinding: LayoutGoldenWheelBinding

    //倒计时动画
    private var eventTextAnimator: ValueAnimator? = null

    /**
     * Persisted draw type; 0 means none has been chosen yet, and setData then falls back to the
     * first button.
     */
    private var drawType: Int = SharedPreferenceHelper.getInt2("GODLEN_DRAW_TYPE", 0)
    /**
     * Number of full turns added to every result spin before it settles on the won gift.
     */
    private val rounds = 4

    val mGoldEventEntrance: View
        get() = mBinding.goldeventEntrance.root

    init {
        // The init block follows every property initializer, so drawType and the other fields are
        // already set when init runs.
        init()
    }

    fun init() {
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // The binding is inflated and attached first because every later step, including the scale
        // animators, reads views from mBinding.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_golden_wheel,
            this,
            true
        )

        // Pressing spins the ring up. Lifting the finger, or a cancelled gesture, sends the draw.
        RxView.touches(mBinding.startButton)
            .subscribe {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        playStartAnimation()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        requestDraw()
                    }
                }


            }
        mButtonAdapter = CommonRecyclerViewAdapter(emptyList())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = mButtonAdapter
        val multiTypeDelegate = CommonMultiTypeDelegate<DrawBtn>()
        mButtonAdapter.setMultiTypeDelegate(multiTypeDelegate)
        multiTypeDelegate.registViewType(
            DrawBtn::class.java,
            R.layout.layout_gold_draw_btn
        )
        mButtonAdapter.setOnItemClickListener { adapter, view, position ->
            onDrawBtnClick(adapter, view, position)
        }
        // The scale animators must exist before any progress setter runs, because setRightProgress
        // dereferences rightScaleAnimator with !!.
        initScaleAnimators()
        startRotation()
    }

    @SuppressLint("CheckResult")
    private fun requestDraw() {

        // Without a room there is nothing to draw in, so the press is undone and the idle spin
        // resumes.
        val room = mRoom ?: run {
            playStopAnimation()
            startRotation()
            return
        }

        // A press is ignored while the result spin is still running, and also while a previous
        // draw request is in flight, since drawDisposable is only cleared when the response
        // or an error arrives.
        if (luckAnimator?.isRunning == true) {
            return
        }

        val activeAnimator = selectedDrawBtn

        // With no draw type chosen and no draw in progress, the press is treated as cancelled and
        // the wheel returns to idle.
        if (activeAnimator == null && !drawing) {
            playStopAnimation()
            startRotation()
            return
        }
        if (activeAnimator == null || drawDisposable != null) {
            return
        }

        // Set before the request so that another press cannot start the speed-up animation while
        // the reply is pending.
        drawing = true

        playStopAnimation()
        drawDisposable = mLiveService.zgWheelGolddraw(room.zId, activeAnimator.drawType)
            .subscribe({
                drawDisposable = null

                if (it.hasError) {
                    ToastUtil.showToast(context, it.error.usermsg)
                    drawing = false
                    startRotation()
                    return@subscribe
                }

                //更新最新的抽奖控制面板信息
                wheelConfig?.panelTips = it.panelTips
                mCallback?.onWheelConfigUpdated(wheelConfig)

                //余额不足
                if (it.result == 1) {
                    val roomProfileDialog = context
                    DialogHelper.showTwoButtonDialog(context,
                        "",
                        context.getString(cn.peldarel.adk.R.string.wheel_no_enough_coin),
                        {
                            ProfileRouter.openPayPage(roomProfileDialog, ProfileConfig.horoscopeResult)
                        }, null,
                        context.getString(cn.peldarel.adk.R.string.live_to_charge), context.getString(cn.peldarel.adk.R.string.cancel),
                        true
                    )
                    drawing = false
                    startRotation()
                    return@subscribe
                }

                if (!TextUtils.isEmpty(it.tips)) {
                    BdUtilHelper.showToast(this.context, it.tips)
                }

                // The account is synced after a successful draw, presumably to refresh the
                // balance, before the result spin starts.
                BBAccount.doSync()


                playDraw(it)


            }, {
                it.printStackTrace()
                drawDisposable = null
                drawing = false
                startRotation()
            })

    }


    /**
     * Guarded because mBinding is lateinit and may not be inflated yet when a config arrives.
     */
    private fun setWheelConfig(wheelConfig: WheelConfig?) {
        this.wheelConfig = wheelConfig
        if(this::mBinding.isInitialized){
            mBinding.wheelConfig = wheelConfig
        }

    }

    /**
     * Tapping the type that is already active does nothing. Otherwise the old row is deselected,
     * the new one is selected, both rows are refreshed, and the choice is saved so it survives
     * restarts.
     */
    private fun onDrawBtnClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activeAnimator = adapter.getItem(position) as DrawBtn
        if (activeAnimator.drawType == drawType) {
            return
        }

        selectedDrawBtn?.mIsSelected = false
        selectedDrawBtn?.let {
            mButtonAdapter.notifyItemChangedWithData(it)
        }

        activeAnimator.mIsSelected = true
        mButtonAdapter.notifyItemChangedWithData(activeAnimator)


        SharedPreferenceHelper.putInt(
            "GODLEN_DRAW_TYPE",
            activeAnimator.drawType
        )

        selectedDrawBtn = activeAnimator

        drawType = activeAnimator.drawType
        mBinding.drawBtn = activeAnimator

    }

    /**
     * 初始化 倒计时动画 及 进度条动画
     */
    private fun initScaleAnimators() {

        // Keyframes grow the title to 1.5x at 70% of each second and shrink it back by the end,
        // which makes a once-per-second pulse.
        val scaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.7f, 1.5f),
            Keyframe.ofFloat(1f, 1f)
        )

        eventTextAnimator =
            ObjectAnimator.ofPropertyValuesHolder(mBinding.goldeventEntrance.titleView, scaleX, scaleY)
                .apply {
                    duration = 1000
                    // 180 repeats of a one-second cycle play 181 pulses, which covers the final
                    // three-minute stretch of the countdown.
                    repeatCount = 3 * 60
                }


        // A much gentler 1.01x pulse; the same holders drive both progress bars.
        val scaleX2 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleY2 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.7f, 1.01f),
            Keyframe.ofFloat(1f, 1f)
        )

        rightScaleAnimator =
            ObjectAnimator.ofPropertyValuesHolder(mBinding.rightProgress, scaleX2, scaleY2)
                .apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                }

        leftScaleAnimator =
            ObjectAnimator.ofPropertyValuesHolder(mBinding.leftProgress, scaleX2, scaleY2)
                .apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                }
    }


    /**
     * Example: with mStartLuckPosition 3 and draw.index 5, luckAnimator counts from 3 to 4*7+5=33.
     * The highlight passes each of the 7 slots about four times and stops on 33 % 7 = 5.
     */
    fun playDraw(draw: GiftDrawData) {

        luckAnimator = ValueAnimator.ofInt(mStartLuckPosition, rounds * 7 + draw.index).apply {
            duration = 2500
        }

        mBinding.lamp.visibility = View.VISIBLE

        //转盘旋转动画
        animator = ValueAnimator.ofFloat(
            //之前的位置
            mBinding.startRoundView.rotation % 360f,
            //4圈加上当前需要滚的
            rounds * 360 - draw.index / 7f * 360f // 7 是礼物个数
        )

        // One shared easing curve and the same 2500 ms duration keep the highlighted slot and the
        // wheel angle in step.
        val interpolator = PathInterpolatorCompat.create(
            .16f,
            .75f,
            .35f, .90f
        )

        animator?.interpolator = interpolator
        luckAnimator?.interpolator = interpolator

        luckAnimator?.addUpdateListener {
            updateSelectedGift(it)
        }

        luckAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            // When the spin ends, the position is saved for the next spin, the lamp is hidden,
            // drawing is cleared and the idle spin restarts.
            override fun onAnimationEnd(p0: Animator) {

                mStartLuckPosition = draw.index

                // The result is reported half a second later, so the final highlight stays visible
                // before the listener reacts.
                mBinding.root.postDelayed({
                    mCallback?.onGiftDrawn(draw)
                }, 500)

                animator = null
                mBinding.lamp.visibility = View.GONE
                drawing = false
                startRotation()
            }

            override fun onAnimationCancel(p0: Animator) {
                animator = null
            }

            // The listener is told the wheel is closing at the start of each result spin.
            override fun onAnimationStart(p0: Animator) {
                mCallback?.onWheelClosed()
            }
        })

        luckAnimator?.start()


        animator?.apply {
            duration = 2500
            addUpdateListener {
                rotateWheel(it)
            }
            start()
        }
    }


    private fun updateSelectedGift(it: ValueAnimator) {
        // The running count wraps modulo 7 to give the slot to highlight.
        selectGift((it.animatedValue as Int) % 7)
    }

    private fun rotateWheel(it: ValueAnimator) {
        //整个礼物轮盘旋转
        mBinding.lamp.rotation = (it.animatedValue as Float)
        mBinding.startRoundView.rotation = (it.animatedValue as Float)
    }


    /**
     * Ignored during a draw. Otherwise the start button and ring shrink to 0.8x, the ring and the
     * light spin up to 40 turns over 15 s with acceleration, and the light fades in.
     */
    private fun playStartAnimation() {

        if (drawing) {
            return
        }
        mCallback?.onWheelClosed()

        clearAnimationsOnUi()
        val rxAnimation = RxAnimation.together(
            mBinding.startButton.scale(
                0.8f, 1000
            ),
            mBinding.startRoundView.scale(
                0.8f, 1000
            ),
            //加快旋转
            mBinding.startRoundView.rotation(360f * 40, 15000, AccelerateInterpolator()),
            //背景旋转
            mBinding.startLightView.rotation(360f * 40, 15000, AccelerateInterpolator()),
            mBinding.startLightView.alpha(1f, 3000)
        )

        // The handle is kept so playStopAnimation can dispose of the speed-up when the finger
        // lifts; it is cleared once the animation completes.
        startDisposable = rxAnimation
            .subscribe {
                clearStartDisposable()
            }
    }

    private fun clearStartDisposable() {
        startDisposable = null
    }

    /**
     * Idle state: a linear 0→360 degree turn every 8 s that repeats without end. Each new start
     * also reports onWheelClosed.
     */
    private fun startRotation() {
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        animator?.interpolator = LinearInterpolator()
        animator?.apply {
            duration = 8000
            addUpdateListener {
                rotateStart(it)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                    animator = null
                }

                override fun onAnimationStart(animation: Animator) {
                    mCallback?.onWheelClosed()
                }
            })
            start()
        }
    }

    private fun rotateStart(it: ValueAnimator) {
        mBinding.startRoundView.rotation = (it.animatedValue as Float)
    }

    /**
     * Restores what detaching stopped. The spins resume where they paused, the countdown is
     * rebuilt if it is not running, and the pulses restart through the progress setters, but only
     * for bars above zero.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        luckAnimator?.resume()
        animator?.resume()
        if (countDownTimer?.isRunning != true) {
            updateLuckyEvent(mLuckyEvent)
        }
        if (leftProgress > 0f) {
            setLeftProgress(leftProgress)
        }
        if (rightProgress > 0f) {
            setRightProgress(rightProgress)
        }
    }

    /**
     * Spins are paused so they can resume later, while the pulses and the countdown are cancelled
     * and rebuilt on the next attach.
     */
    override fun onDetachedFromWindow() {
        luckAnimator?.pause()
        animator?.pause()
        leftScaleAnimator?.cancel()
        rightScaleAnimator?.cancel()
        eventTextAnimator?.cancel()
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }


    @SuppressLint("SetTextI18n")
    private fun updateLuckyEvent(event: WheelLuckyEvent?) {
        //不需要更新
        if (event?.status != 2) {
            if (countDownTimer?.isRunning == true) {
                countDownTimer?.cancel()
            }
            eventTextAnimator?.cancel()
            return
        }
        //状态未变化，不需要变更时间
        if (lastLuckyEvent != null && event.status == lastLuckyEvent!!.status && event.endTime == lastLuckyEvent!!.endTime && countDownTimer?.isRunning == true) {
            return
        }


        lastLuckyEvent = event


        countDownTimer?.cancel()
        eventTextAnimator?.cancel()
        // endTime is in seconds and server time in milliseconds. Example: endTime 1000, server
        // time 940500 ms gives (1000-940)*1000 = 60000 ms left.
        countDownTimer = object :
            TbCountDownTimer(
                (lastLuckyEvent!!.endTime - TimeHelper.getServerTimeMillis() / 1000) * 1000,
                1000
            ) {
            override fun onFinish() {
                countDownTimer!!.cancel()
                eventTextAnimator?.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 0) {
                    mBinding.goldeventEntrance.titleView.text = BBTimeUtil.formatDuration(millisUntilFinished)
                }

                // Above three minutes the text is white. At or below three minutes it turns red
                // and the pulse starts, once.
                if (millisUntilFinished > 180000) {
                    mBinding.goldeventEntrance.titleView.setTextColor(context.resources.getColor(R.color.white))
                    if (eventTextAnimator!!.isStarted) {
                        eventTextAnimator!!.clone()
                    }
                } else {
                    mBinding.goldeventEntrance.titleView.setTextColor(context.resources.getColor(R.color.luckyevent_red))
                    if (!eventTextAnimator!!.isStarted) {
                        eventTextAnimator!!.start()
                    }
                }
            }
        }

        // Posted to the view's queue, so the timer starts after the current frame's work.
        mBinding.root.post { countDownTimer?.start() }
    }

    /**
     * Cancels the idle spin, disposes of the speed-up, and within 100 ms brings the button and
     * ring back to full size and fades the light out.
     */
    private fun playStopAnimation() {

        animator?.cancel()
        animator = null

        //取消放大动画
        startDisposable?.dispose()

        clearAnimationsOnUi()

        //文字放大
        val rxAnimation = RxAnimation.together(
            mBinding.startButton.scale(
                1f, 100
            ),
            //圆环放大
            mBinding.startRoundView.scale(
                1f, 100
            ),
            mBinding.startLightView.alpha(0f, 100)
        )

        startDisposable = rxAnimation
            .subscribe {
                clearDrawDisposable()
            }
    }


    private fun clearDrawDisposable() {
        startDisposable = null
    }


    /**
     * -1 matches no slot, so the first call always updates the highlight.
     */
    private var lastGiftIndex = -1

    private fun selectGift(giftIndex: Int) {

        // The animator fires many frames per slot, so rebinding happens only when the slot
        // actually changes.
        if (lastGiftIndex == giftIndex) {
            return
        }
        lastGiftIndex = giftIndex

        //选中的礼物
        wheelConfig?.goldWheelGiftList?.forEach {
            it.bolSelected = giftIndex == it.index
        }

        // The same config is bound again so that data binding redraws the gift selection flags.
        mBinding.wheelConfig = wheelConfig
    }


    private fun clearAnimationsOnUi() {

        // Runs only when the view's context resolves to an activity; otherwise no animation is
        // cleared.
        val activity = BBContextUtil.getActivity(mBinding.root.context)
        activity?.runOnUiThread {
            clearAnimations()
        }
    }

    private fun clearAnimations() {
        // Both ViewPropertyAnimator runs and classic view Animations are stopped on the three
        // start views.
        mBinding.startRoundView.animate().cancel()
        mBinding.startButton.animate().cancel()
        mBinding.startLightView.animate().cancel()

        mBinding.startRoundView.clearAnimation()
        mBinding.startButton.clearAnimation()
        mBinding.startLightView.clearAnimation()
    }


    /**
     * Indexes the buttons, marks the one whose drawType matches the saved type as selected, and
     * binds it as the current draw button.
     */
    fun setData(config: WheelConfig) {
        val gbtn = arrayListOf<DrawBtn>()

        for (i in config.goldDrawBtn.indices) {
            val it = config.goldDrawBtn[i]
            it.index = i

            if (it.drawType == drawType) {
                it.mIsSelected = true
            }

            it.mIsSelected = it.drawType == drawType

            gbtn.add(it)

            if (it.mIsSelected) {
                selectedDrawBtn = it
                mBinding.drawBtn = selectedDrawBtn
            }
        }


        // Keeps the current gift highlight when a new config replaces the old one.
        config.goldWheelGiftList?.forEach {
            it.bolSelected = it.index == lastGiftIndex
        }

        // With no saved type, the first button becomes the default and is saved.
        if (drawType == 0) {
            drawType = gbtn[0].drawType
            SharedPreferenceHelper.putInt(
                "GODLEN_DRAW_TYPE", drawType
            )
            gbtn[0].mIsSelected = true
            selectedDrawBtn = gbtn[0]
            mBinding.drawBtn = selectedDrawBtn
            gbtn[0] = gbtn[0]
        }

        config.goldDrawBtn = gbtn

        setWheelConfig(config)

        mButtonAdapter.setNewData(gbtn)
    }

    /**
     * The left bar is violenceSecond over violenceMaxSecond. The right bar is violenceValue over
     * goldViolenceMaxValue, animated upward and set directly otherwise.
     */
    fun setWheelInfo(info: WheelInfo) {
        //获取转盘配置
        val wheelConfig = mBinding.wheelConfig

        if (wheelConfig != null) {

            setLeftProgress((info.violenceSecond.toFloat() / wheelConfig.violenceMaxSecond))

            violenceAnimator?.cancel()

            // A value that did not rise is set at once with no animation.
            if (wheelInfo != null && wheelInfo!!.violenceValue >= info.violenceValue) {
                setRightProgress(info.violenceValue.toFloat() / wheelConfig.goldViolenceMaxValue.toFloat())
            } else {
                violenceAnimator =
                    if (wheelInfo != null && wheelInfo!!.violenceValue < info.violenceValue) {
                        ValueAnimator.ofInt(
                            wheelInfo!!.violenceValue,
                            info.violenceValue
                        ).apply {
                            // The animation speed is fixed at a full bar per 5 s. Example: 200→500
                            // with a max of 1000 takes 300*5000/1000 = 1500 ms.
                            duration = (info.violenceValue - wheelInfo!!.violenceValue) * 5000L / wheelConfig.goldViolenceMaxValue
                        }
                    } else {
                        ValueAnimator.ofInt(
                            0,
                            info.violenceValue
                        ).apply {
                            duration = info.violenceValue * 5000L / wheelConfig.goldViolenceMaxValue
                        }
                    }


                violenceAnimator!!.addUpdateListener {
                    rightProgress = (it.animatedValue as Int).toFloat() / wheelConfig.goldViolenceMaxValue.toFloat()
                    setRightProgress(rightProgress)
                }
                violenceAnimator!!.interpolator = LinearInterpolator()
                violenceAnimator!!.start()
            }

            // Stored only when a config was bound, so the next rise is animated from this value.
            wheelInfo = info
        }


        mBinding.wheelInfo = info

        mBinding.violentGiftBinding.wheelInfo = info
    }

    private fun setLeftProgress(leftProgress: Float) {
        this.leftProgress = leftProgress

        // The left bar pulses while above zero and at or below one third (0.6666667/2); at zero or
        // above one third the pulse stops.
        if (this.leftProgress <= 0.6666667f / 2f && this.leftProgress > 0) {
            if (leftScaleAnimator?.isStarted != true) {
                leftScaleAnimator?.start()
            }
        } else if (this.leftProgress > 0.6666667f / 2f || leftProgress == 0f) {
            if (leftScaleAnimator?.isStarted == true) {
                leftScaleAnimator?.cancel()
            }
        }

        //设置进度条
        mBinding.leftProgress.progress = (this.leftProgress * 100).toInt()

        val layoutParams = mBinding.secondTextView.layoutParams as LayoutParams

        // The label rises with the bar. Example: at 0.5 its bottom margin is half of
        // default_gap_520 plus default_gap_4.
        layoutParams.bottomMargin =
            (context.resources.getDimensionPixelOffset(R.dimen.default_gap_520) * this.leftProgress + context.resources.getDimensionPixelOffset(
                R.dimen.default_gap_4
            )).toInt()

        mBinding.secondTextView.requestLayout()
    }

    private fun setRightProgress(rightProgress: Float) {

        this.rightProgress = rightProgress

        // The right bar pulses above two thirds and stops at or below that.
        if (this.rightProgress > 0.6666667f) {
            if (!rightScaleAnimator!!.isStarted) {
                rightScaleAnimator!!.start()
            }
        } else if (this.rightProgress <= 0.6666667f) {
            if (rightScaleAnimator!!.isStarted) {
                rightScaleAnimator!!.cancel()
            }
        }
        mBinding.rightProgress.progress = (this.rightProgress * 100).toInt()


        val layoutParams = mBinding.violenceValueView.layoutParams as LayoutParams
        layoutParams.bottomMargin =
            (context.resources.getDimensionPixelOffset(R.dimen.default_gap_520) * this.rightProgress +
                    context.resources.getDimensionPixelOffset(R.dimen.default_gap_4)).toInt()

        // Assigning the params back triggers a new layout pass, so the label moves with the bar.
        mBinding.violenceValueView.layoutParams = layoutParams
    }
}
