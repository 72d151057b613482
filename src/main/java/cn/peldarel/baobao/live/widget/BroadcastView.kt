/*
 * Plays queued WheelBroadcast items one at a time in one bound layout. showNext pops the head,
 * binds it and slides it in. Once that ends, startScrollAnimation pans or shifts the text, then a
 * slide-out runs, and its end calls showNext again. Callers fill the queue and call showNext once
 * to start.
 */
package cn.peldarel.baobao.live.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.BroadcastItemLayoutBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil
import java.util.LinkedList

class BroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    var mBinding: BroadcastItemLayoutBinding
    var mList: LinkedList<WheelBroadcast> = LinkedList<WheelBroadcast>()
    var inAnim: Animation
    var outAnim: Animation
    var animator: Animator? = null
    /**
     * Set when an item is popped and cleared only when the slide-out ends, so it covers the whole
     * in, scroll and out cycle.
     */
    var animationRunning = false

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.broadcast_item_layout,
            this, true
        )
        inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in)
        outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_out)
        inAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                startScrollAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                animationRunning = false
                showNext()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
    }

    /**
     * Prepended items come before anything already queued and keep their own order. Neither method
     * starts playback.
     */
    fun prependBroadcasts(data: LinkedList<WheelBroadcast>) {
        mList.addAll(0, data)
    }

    fun appendBroadcasts(data: LinkedList<WheelBroadcast>) {
        mList.addAll(data)
    }

    fun showNext() {
        // This is checked before the running flag, so a slide-out ending with an empty queue hides
        // the view and stops playback.
        if (mList.isEmpty()) {
            mBinding.root.visibility = View.GONE
            return
        }
        if (animationRunning) {
            return
        }
        mBinding.root.visibility = View.VISIBLE

        animationRunning = true
        val item = mList.pop()
        mBinding.setWheelBroadcast(item)
        mBinding.textView.setTextColor(MsgBindUtil.toArgbColor(item.color))
        startAnimation(inAnim)
    }

    fun startScrollAnimation() {
        // Posted so the positions come from a layout pass made after the new text was bound.
        post {
            // Text wider than the scroll view is scrolled through, otherwise the text slides
            animator = if (mBinding.scrollView.right < mBinding.textView.right) {
                // Example: text right at 900 and scroll view right at 600 gives scrollX 0, 300,
                // 300, 0, so the text scrolls out, holds, then scrolls back.
                val value = mBinding.textView.right - mBinding.scrollView.right
                ObjectAnimator.ofInt(
                    mBinding.scrollView, "scrollX",
                    0,
                    value,
                    value,
                    0
                )
            } else {
                // Here translate is zero or more, so the text moves right by that many pixels,
                // holds, and returns.
                val translate = mBinding.scrollView.right - mBinding.textView.right
                ObjectAnimator.ofFloat(
                    mBinding.textView,
                    "translationX",
                    0f,
                    translate.toFloat(),
                    translate.toFloat(),
                    0f
                )
            }
            // Four evenly spaced values split the 3000 ms into three 1000 ms segments.
            var timeSpan = 3000L
            animator!!.duration = timeSpan
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    startAnimation(outAnim)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            animator!!.start()
        }
    }
}
