// Stand-in for RxAnimation (com.mikhaellopez:rxanimation, not served): RxAnimation.together runs animations together;
// the View extensions scale, rotation, alpha, translation (in dp) and width (in dp) each complete when their
// animation ends.
package com.mikhaellopez.rxanimation

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import io.reactivex.Completable

object RxAnimation {
    /** Runs all animations at once; completes when the last one has ended. */
    @JvmStatic
    fun together(vararg animations: Completable): Completable = Completable.mergeArray(*animations)
}

private fun View.animateTo(duration: Long, interpolator: TimeInterpolator?, setup: (android.view.ViewPropertyAnimator) -> Unit): Completable =
    Completable.create { emitter ->
        val animator = animate().setDuration(duration)
        if (interpolator != null) animator.interpolator = interpolator
        setup(animator)
        animator.withEndAction { emitter.onComplete() }
        emitter.setCancellable { animator.cancel() }
        animator.start()
    }

private fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/** Scales the view on both axes to [scale]. */
fun View.scale(scale: Float, duration: Long, interpolator: TimeInterpolator? = null): Completable =
    animateTo(duration, interpolator) { it.scaleX(scale).scaleY(scale) }

/** Rotates the view to [rotation] degrees. */
fun View.rotation(rotation: Float, duration: Long, interpolator: TimeInterpolator? = null): Completable =
    animateTo(duration, interpolator) { it.rotation(rotation) }

/** Fades the view to [alpha]. */
fun View.alpha(alpha: Float, duration: Long, interpolator: TimeInterpolator? = null): Completable =
    animateTo(duration, interpolator) { it.alpha(alpha) }

/** Moves the view to the translation ([x], [y]) given in dp. */
fun View.translation(x: Float, y: Float, duration: Long, interpolator: TimeInterpolator? = null): Completable =
    animateTo(duration, interpolator) { it.translationX(dp(x)).translationY(dp(y)) }

/** Resizes the view's layout width to [width] dp. */
fun View.width(width: Int, duration: Long, interpolator: TimeInterpolator? = null): Completable =
    Completable.create { emitter ->
        val animator = ValueAnimator.ofInt(this.width, dp(width.toFloat()).toInt()).setDuration(duration)
        if (interpolator != null) animator.interpolator = interpolator
        animator.addUpdateListener {
            val lp = layoutParams
            lp.width = it.animatedValue as Int
            layoutParams = lp
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                emitter.onComplete()
            }
        })
        emitter.setCancellable { animator.cancel() }
        animator.start()
    }
