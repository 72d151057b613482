/*
 * Shows one live message as a banner that slides across the screen, with a frame-by-frame light
 * effect and a name line that can scroll sideways. bindData fills the text and colors and starts
 * the frame animation. createTranslationAnimator then builds the slide and, if the name text
 * overflows, schedules the sideways scroll. Clicks on the host avatar or the frame post EventBus
 * message 3004 using the bound data. The shaking flag is set when the scroll starts and cleared
 * through setShaking when it ends.
 */
package cn.peldarel.baobao.live.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.core.widget.FasterAnimation
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.BulletHighConfessionBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus

class BulletStationHighConfession(context: Context) : BaseView<LiveMsgData>(context) {

    /**
     * Inflated with no parent and not attached; bindData hands its root to rootView.
     */
    private val binding: BulletHighConfessionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bullet_high_confession, null, false)
    /**
     * Assigned in init, so the non-null assertions in startFrameAnimation hold.
     */
    private var frameAnimation: FasterAnimation? = null
    private var shakeAnimator: Animator? = null
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the view must be built on
     * a thread that has one.
     */
    private val handler = Handler()
    private var shaking = false

    init {
        // The click value is passed through but never read; when data is null, nothing is posted.
        RxView.clicks(binding.hostAvatar).subscribe { sendHostUserEvent(it) }
        RxView.clicks(binding.frameImage).subscribe { sendUserEvent(it) }
        frameAnimation = FasterAnimation(binding.lightImage)
    }

    private fun sendHostUserEvent(event: Any) {
        data?.let {
            // Same code as sendUserEvent, but carries hostUser and true instead of user and false.
            EventBus.getDefault().post(EventBusMessage(3004, it.hostUser, true))
        }
    }

    private fun sendUserEvent(event: Any) {
        data?.let {
            EventBus.getDefault().post(EventBusMessage(3004, it.user, false))
        }
    }

    private fun startFrameAnimation() {
        try {
            frameAnimation!!.setKeepBitmap(true);
            // Ten frames played in order 00000 to 00009, with frame timing taken from the
            // star_anim_2 integer resource. A failure is caught and printed, so binding still
            // finishes.
            val data = intArrayOf(R.drawable.danmu_live_tuhao_gaobai_00000,
                    R.drawable.danmu_live_tuhao_gaobai_00001,
                    R.drawable.danmu_live_tuhao_gaobai_00002,
                    R.drawable.danmu_live_tuhao_gaobai_00003,
                    R.drawable.danmu_live_tuhao_gaobai_00004,
                    R.drawable.danmu_live_tuhao_gaobai_00005,
                    R.drawable.danmu_live_tuhao_gaobai_00006,
                    R.drawable.danmu_live_tuhao_gaobai_00007,
                    R.drawable.danmu_live_tuhao_gaobai_00008,
                    R.drawable.danmu_live_tuhao_gaobai_00009)
            frameAnimation!!.setFrames(data,context.resources.getInteger(R.integer.star_anim_2),false)
            frameAnimation!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startShakeAnimator() {
        shaking = true
        // how much wider the name text is than the space view
        val distance = binding.nameText.right - binding.spaceView.right + binding.spaceView.left - binding.nameText.left
        // For example, a 600 px name in a 400 px space scrolls scrollView by 200 px, enough to
        // reveal the hidden end.
        shakeAnimator = ObjectAnimator.ofInt(binding.scrollView, "scrollX", 0, distance)
        shakeAnimator!!.setDuration(3000L)
        shakeAnimator!!.start()
        // Only onAnimationEnd acts, and it clears shaking.
        shakeAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                setShaking(false)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    fun createTranslationAnimator(): ObjectAnimator {
        // The name counts as overflowing when its right edge passes the space view's right edge.
        val isShaking = binding.spaceView.right < binding.nameText.right

        if (isShaking) {
            // The delay counts from this call, not from when the caller starts the returned
            // animator.
            scheduleStartShake()
        }

        // Both branches move the root from one screen width right to one screen width left over
        // 5400 ms; only the evaluator differs.
        val animator = if (isShaking)
            ObjectAnimator.ofObject(binding.root, "translationX", BulletStationEvaluator(), ScreenUtil.getScreenWidth(), -ScreenUtil.getScreenWidth())
                    .setDuration(5400)
        else
            ObjectAnimator.ofObject(binding.root, "translationX", TuhaoEvaluator(), ScreenUtil.getScreenWidth(), -ScreenUtil.getScreenWidth())
                    .setDuration(5400)
        // The linear interpolator gives the evaluator an evenly rising fraction.
        animator.interpolator = LinearInterpolator()
        return animator
    }

    private fun scheduleStartShake() {
        handler.postDelayed(
                { startShakeAnimator() }, 500L)
    }

    override fun bindData(data: LiveMsgData?) {
        super.bindData(data)
        data?.let {
            // Runs the layout's binding expressions now, before the manual color and text below
            // are set.
            binding.msg = data
            binding.executePendingBindings()

            binding.nameText.setTextColor(MsgBindUtil.toArgbColor(data.color))

            data.apply {
                // If user or userBase is null, this throws; a null nickName throws at the span
                // below. For example, nickname "Ann" and host "Bo" give spans 0..3 and 4..6.
                val text = user!!.userBase!!.nickName + "向" + getHostUserName() + content
                val builder = SpannableStringBuilder(text)
                var colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.live_link))
                builder.setSpan(colorSpan, 0, user!!.userBase!!.nickName!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // This colors hostUserName where it sits, right after the nickname and "向".
                val secondIndex = user!!.userBase!!.nickName!!.length + "向".length
                // A fresh span is needed, because reusing the first object would move it instead
                // of adding a second.
                colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.live_link))
                builder.setSpan(colorSpan, secondIndex, secondIndex + getHostUserName().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.nameText.text = builder
            }
            rootView = binding.root
            // Starts again on every bind that has data.
            startFrameAnimation()
        }
    }

    /**
     * Called from the scroll animator's end listener.
     */
    fun setShaking(shaking: Boolean) {
        this.shaking = shaking
    }
}
