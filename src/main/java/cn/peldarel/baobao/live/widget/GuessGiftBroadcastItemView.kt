/*
 * Shows one broadcast row that slides in from the bottom, scrolls its text if it overflows, waits,
 * then slides out and notifies a callback. setData must be called first: it binds the text and
 * colour and hides the row until the in-animation starts. When the in-animation ends,
 * startShakeAnimator is posted through mHandler. It either runs a 2-second scroll or goes straight
 * to a 3-second wait before outAnim. The end of outAnim clears animationRunning and calls
 * onNotice.
 */
package cn.peldarel.baobao.live.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.WheelBroadcast
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.GuessgiftBroadcastItemBinding
import cn.peldarel.baobao.live.msg.MsgBindUtil

class GuessGiftBroadcastItemView : RelativeLayout {

    /**
     * Loaded once and reused; its end listener is the only place the row reports that it has
     * finished.
     */
    lateinit var outAnim: Animation
    var mData: WheelBroadcast? = null
    lateinit var mBinding: GuessgiftBroadcastItemBinding
    private var animationRunning = false
    private var callback: INoticeCallback? = null
    val mHandler = Handler()
    private var contentWidth = 0
    var animator: Animator? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guessgift_broadcast_item, this, true)
        outAnim = AnimationUtils.loadAnimation(context, R.anim.anim_top_out)
        outAnim.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                animationRunning = false
                callback?.onNotice()
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops queued posts such as a pending exit, so those posts do not start outAnim or lead
        // to onNotice after detaching.
        mHandler.removeCallbacksAndMessages(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    fun setAnimationRunning(running: Boolean) {
        this.animationRunning = running
    }

    fun getCallback(): INoticeCallback? {
        return callback
    }

    fun setCallback(callback: INoticeCallback?) {
        this.callback = callback
    }

    fun setData(data: WheelBroadcast) {
        mBinding.root.visibility = View.INVISIBLE
        this.mData = data
        mBinding.broadcast = data
        mBinding.contentView.setTextColor(MsgBindUtil.toArgbColor(data.color))
        mBinding.contentView.text = data.text
    }

    fun playInAnimation() {
        // The call is ignored while animationRunning is set; outAnim's end or setAnimationRunning
        // clears the flag.
        if (animationRunning) {
            return
        }
        // A new in-animation is loaded for each call, so this listener serves only this run.
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in)
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                postShakeAnimator()
            }

            override fun onAnimationStart(animation: Animation?) {
                mBinding.root.visibility = View.VISIBLE
            }

        })
        mBinding.root.startAnimation(animation)
    }

    fun postShakeAnimator() {
        // Defers the width check to a later handler turn instead of running it inside the
        // animation end callback.
        mHandler.post { startShakeAnimator() }
    }

    // Scrolls text wider than the visible area to its end, then slides the item out after 3 seconds
    private fun startShakeAnimator() {
        // spaceView's width is used as the visible width. With contentView at 500 px and spaceView
        // at 300 px, scrollX runs from 0 to 200 over 2 seconds, then the row waits 3 seconds
        // before sliding out. Text that fits waits 3 seconds with no scroll.
        contentWidth = mBinding.spaceView.width
        if (contentWidth < mBinding.contentView.width) {
            // Holds the pixel width of the text beyond the visible area, which becomes the scroll
            // end point.
            val duration = mBinding.contentView.width - contentWidth
            animator = ObjectAnimator.ofInt(mBinding.scrollView, "scrollX", 0, duration)
            animator!!.duration = 2000
            animator!!.addListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {

                    mHandler.postDelayed({
                        // outAnim plays on this item view itself, not on the bound root.
                        startAnimation(outAnim)
                    },3000)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            }
            )
            animator!!.start()
        } else {
            mHandler.postDelayed({
                startAnimation(outAnim)
            }, 3000)
        }
    }

}
