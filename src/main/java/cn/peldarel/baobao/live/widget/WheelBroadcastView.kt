/*
 * Shows a looping ticker of broadcasts, one at a time, in a text area that can scroll sideways.
 * showNextBroadcast binds the head of mList and plays the bottom-in animation. When that ends, a
 * posted shake pans across any width gap between text and scroll view, and the shake's end plays
 * the top-out animation. The out animation's end clears animationRunning and calls
 * showNextBroadcast again, so the cycle keeps running until the queue is empty, which hides the
 * layout.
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
import cn.peldarel.baobao.live.databinding.WheelBroadcastLayoutBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil

import java.util.LinkedList

class WheelBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: WheelBroadcastLayoutBinding
    /**
     * Queue of broadcasts; showNextBroadcast rotates it, so nothing here ever removes an entry.
     */
    var mList: LinkedList<WheelBroadcast> = LinkedList()
    /**
     * Set from the start of the in animation until the out animation ends; it blocks a second
     * cycle from starting.
     */
    var animationRunning = false
    private lateinit var inAnimation: Animation
    private lateinit var outAnimation: Animation
    var animator: Animator? = null

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.wheel_broadcast_layout, this, true
        )
        mList = LinkedList()
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_top_out)
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                postStartShakeAnimator()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The flag must be cleared before the call, or showNextBroadcast would see a
                // running cycle and stop the loop.
                animationRunning = false
                showNextBroadcast()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

    }

    // Moves the text back and forth over the width difference, then plays the out animation
    private fun startShakeAnimator(view: WheelBroadcastView) {
        // Right edges decide the motion. With text right 450 and scroll right 300, it scrolls 0 to
        // 150, holds, and scrolls back. With scroll right 300 and text right 200, it shifts the
        // text 100 to the right and back. Equal edges give 0, so the text stays still for the full
        // 3000 ms.
        animator = if (view.mBinding.scrollView.right < view.mBinding.textView.right) {
            val d = view.mBinding.textView.right - view.mBinding.scrollView.right
            ObjectAnimator.ofInt(view.mBinding.scrollView, "scrollX", 0, d, d, 0)
        } else {
            val d = view.mBinding.scrollView.right - view.mBinding.textView.right
            ObjectAnimator.ofFloat(view.mBinding.textView, "translationX", 0f, d.toFloat(), d.toFloat(), 0f)
        }
        animator?.apply {
            duration = 3000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    view.startAnimation(view.outAnimation)
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
            start()
        }
    }

    fun showNextBroadcast() {
        // An empty queue hides the view and ends the loop until the next call.
        if (mList.isEmpty()) {
            mBinding.root.visibility = View.GONE
            return
        }
        if (animationRunning) {
            return
        }
        mBinding.root.visibility = View.VISIBLE
        animationRunning = true
        // The head moves to the tail, so a single entry is shown again every round.
        mList.pop().also {
            mList.addLast(it)
            mBinding.broadcast = it
            mBinding.textView.setTextColor(MsgBindUtil.toArgbColor(it.color))
        }
        startAnimation(inAnimation)
    }

    fun prependBroadcasts(list: LinkedList<WheelBroadcast>) {
        // These go in at index 0 in their given order and play ahead of the current queue, but
        // only once showNextBroadcast runs.
        mList.addAll(0, list)
    }

    fun appendBroadcasts(list: LinkedList<WheelBroadcast>) {
        mList.addAll(list)
    }

    fun postStartShakeAnimator() {
        val self = this
        // Runs the shake later from the view's message queue, not inside the in animation's end
        // callback.
        post { startShakeAnimator(self) }
    }



}
