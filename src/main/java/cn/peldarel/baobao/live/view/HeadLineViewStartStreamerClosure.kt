/*
 * Animator listener that makes the given view visible when an animation starts and sets it to GONE
 * when it ends; cancel and repeat leave visibility unchanged.
 */
package cn.peldarel.baobao.live.view

import android.animation.Animator
import android.view.View

class HeadLineViewStartStreamerClosure internal constructor(private val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
