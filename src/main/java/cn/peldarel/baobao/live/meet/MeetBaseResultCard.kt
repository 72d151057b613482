/*
 * Base for result cards that flip between two faces using the meet_card_out and meet_card_in
 * animators. flipView runs the out animation on the target and the in animation on the destination
 * together. It toggles mIsFrontVisible as soon as the flip starts, and hides the target when the
 * out animation ends. Subclasses supply the faces and decide which face gets a draw through
 * showDraw and setMeetDraw.
 */
package cn.peldarel.baobao.live.meet

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import cn.peldarel.adk.data.MeetDraw
import cn.peldarel.baobao.live.R

abstract class MeetBaseResultCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    protected var mAnimIn: AnimatorSet? = AnimatorInflater.loadAnimator(
            context, R.animator.meet_card_in) as AnimatorSet
    protected var mAnimOut: AnimatorSet? = AnimatorInflater.loadAnimator(
            context, R.animator.meet_card_out) as AnimatorSet


    var animator: Animator? = null
    // true表示正面可见，false则反之
    var mIsFrontVisible = true
    var mCallbak: IFlipCallbak? = null


    open fun flipView(target: View, dest: View) {
        // Old listeners are cleared first; otherwise an earlier flip's end handler, which captured
        // the faces in the other order, would hide the face now shown.
        mAnimOut?.removeAllListeners()
        mAnimIn?.removeAllListeners()
        // Both faces stay visible while animating so each half of the flip renders.
        target.visibility = View.VISIBLE
        dest.visibility = View.VISIBLE
        // 为上面两个AnimatorSet设置Target，就是要播放这个动画的View（Target）
        mAnimOut!!.setTarget(target)
        mAnimIn!!.setTarget(dest)
        // 开始动画
        mAnimIn?.start()
        mAnimOut?.start()
        // The flag flips at start, not at end, so during the animation it already names the
        // incoming face.
        mIsFrontVisible = !mIsFrontVisible
        mAnimOut?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                target.visibility = View.GONE
                dest.visibility = View.VISIBLE
                // The callback fires only once the out animation has finished.
                mCallbak?.onFlipStart()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    abstract fun showDraw(meetDraw: MeetDraw)
    abstract fun setMeetDraw(meetDraw: MeetDraw)

    /** The card's two faces, as the flip shows them. */
    abstract val frontView: View?
    abstract val backView: View?


}
