/*
 * Shows one bullet comment from a data-bound layout. setData binds the message, colors the sender
 * and host names, and starts a 20-frame background animation. createMoveAnimator compares the
 * measured text width with spaceView's width. When the text is wider, it also scrolls the inner
 * scroll view and picks a different evaluator and duration for the returned translationX animator.
 * The scrolling flag is set when the inner scroll starts and cleared through setScrolling when
 * that scroll ends.
 */
package cn.peldarel.baobao.live.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import cn.peldarel.baobao.live.databinding.BulletConfessionBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil

import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus

class BulletStationConfession(context: Context) : BaseView<LiveMsgData>(context) {


    private val handler = Handler()
    /**
     * Inflated without a parent. Its root becomes mRootView in setData.
     */
    private val binding: BulletConfessionBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bullet_confession, null, false) as BulletConfessionBinding
    private var scrollAnimator: Animator? = null
    private var scrolling: Boolean = false
    private val frameAnimation: FasterAnimation

    init {
        // Taps before any data is bound are ignored.
        RxView.clicks(binding.avatarImage).subscribe {
            if (mData == null)
                return@subscribe
            EventBus.getDefault().post(EventBusMessage(3004, mData?.user, false))
        }

        frameAnimation = FasterAnimation(binding.backgroundImage)
    }

    /**
     * Plays 20 frames over the background image, with timing taken from the star_anim_2 integer
     * resource. Any exception during setup is printed and not rethrown, so binding continues.
     */
    private fun startFrameAnimation() {

            try {
                frameAnimation.setKeepBitmap(true)
                frameAnimation.setFrames(intArrayOf(
                    R.drawable.danmu_live_putong_gaobai_00000
                    , R.drawable.danmu_live_putong_gaobai_00001
                    , R.drawable.danmu_live_putong_gaobai_00002
                    , R.drawable.danmu_live_putong_gaobai_00003
                    , R.drawable.danmu_live_putong_gaobai_00004
                    , R.drawable.danmu_live_putong_gaobai_00005
                    , R.drawable.danmu_live_putong_gaobai_00006
                    , R.drawable.danmu_live_putong_gaobai_00007
                    , R.drawable.danmu_live_putong_gaobai_00008
                    , R.drawable.danmu_live_putong_gaobai_00009
                    , R.drawable.danmu_live_putong_gaobai_00010
                    , R.drawable.danmu_live_putong_gaobai_00011
                    , R.drawable.danmu_live_putong_gaobai_00012
                    , R.drawable.danmu_live_putong_gaobai_00013
                    , R.drawable.danmu_live_putong_gaobai_00014
                    , R.drawable.danmu_live_putong_gaobai_00015
                    , R.drawable.danmu_live_putong_gaobai_00016
                    , R.drawable.danmu_live_putong_gaobai_00017
                    , R.drawable.danmu_live_putong_gaobai_00018
                    , R.drawable.danmu_live_putong_gaobai_00019), mContext.resources.getInteger(R.integer.star_anim_2), false)
                frameAnimation.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    /**
     * Scrolls the inner view by the overflow. Example: content 900 px and space 600 px give
     * scrollX 0 → 300 over 3000 ms, while the whole row moves for 5800 ms.
     */
    private fun startScrollAnimation() {
        scrolling = true
        val contentWidth = binding.contentText.width
        val spaceWidth = binding .spaceView.width
        val scrollWidth = contentWidth - spaceWidth
        val animator = ObjectAnimator.ofInt(binding .scrollView, "scrollX", 0, scrollWidth)
        scrollAnimator = animator
        animator.duration = 3000
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Only a normal end clears the flag; a cancel leaves it as it was.
            override fun onAnimationEnd(animation: Animator) { setScrolling(false) }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}

        })
    }

    /**
     * 动画
     */
    fun createMoveAnimator(): ObjectAnimator {
        // Widths are 0 before layout, so a call before the view is measured takes the
        // non-scrolling path.
        var isScroll = binding .contentText.width > binding .spaceView.width
        if (isScroll)
            startScrollAnimation()

        val animator: ObjectAnimator
        // Both paths travel from screenWidth to -screenWidth. The scrolling one uses
        // BulletStationEvaluator and 5800 ms instead of TuhaoEvaluator and 5400 ms.
        if (isScroll) {
            animator = ObjectAnimator.ofObject(rootView, "translationX", BulletStationEvaluator(),
                ScreenUtil.getScreenWidth(),
                -ScreenUtil.getScreenWidth()).setDuration(5800)
        } else {
            animator = ObjectAnimator.ofObject(rootView, "translationX", TuhaoEvaluator(),
                ScreenUtil.getScreenWidth(),
                -ScreenUtil.getScreenWidth()).setDuration(5400)
        }
        animator.interpolator = LinearInterpolator()
        return animator
    }

    override fun setData(data: LiveMsgData?) {
        super.setData(data)

        // Null data returns after the base class stores it, so the previous content stays.
        if (data == null)
            return

        binding.msg = mData
        // Pending bindings run now rather than later, when they could overwrite the color and
        // spanned text set below.
        binding.executePendingBindings()
        binding.contentText.setTextColor(MsgBindUtil.toArgbColor(data.color))

        // The text reads nickname, "向", host name, then content, and both names get the live_link
        // color.
        val name = data.user!!.userBase!!.nickName + "向" + data.getHostUserName()
        val content = name + data.content

        val ss = SpannableStringBuilder(content)
        ss.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.live_link)), 0, data.user!!.userBase!!.nickName!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The host name span starts right after the nickname and "向". For nick "A" and host
        // "B", "A向B…" gives start 2.
        val start = data.user!!.userBase!!.nickName!!.length + 1
        ss.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.live_link)), start, start + data.getHostUserName().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding .contentText.setText(ss)

        // The binding root replaces mRootView on every bind.
        mRootView = binding.root

        // The frame animation restarts on every bind.
        startFrameAnimation()
    }

    fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
    }

}
