package cn.peldarel.adp.lib.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/**
 * Plays view animations from anim resources, one after another, and reports the end.
 */
object BdAnimUtils {

    private const val FADE_MILLIS = 200L

    /**
     * Plays the animations anims on view in order, then runs done.
     */
    @JvmStatic
    @JvmOverloads
    fun startAnimation(view: View, anims: IntArray, done: Runnable? = null) {
        playFrom(view, anims, 0, done)
    }

    private fun playFrom(view: View, anims: IntArray, index: Int, done: Runnable?) {
        if (index >= anims.size) {
            done?.run()
            return
        }
        val animation = AnimationUtils.loadAnimation(view.context, anims[index])
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(a: Animation) {}

            override fun onAnimationRepeat(a: Animation) {}

            override fun onAnimationEnd(a: Animation) {
                view.post { playFrom(view, anims, index + 1, done) }
            }
        })
        view.startAnimation(animation)
    }

    /**
     * Plays anims[i] on views[i] (the last animation for views beyond anims) all at once, then
     * runs done after the last one ends.
     */
    @JvmStatic
    @JvmOverloads
    fun startAnimations(views: Array<out View>, anims: IntArray, done: Runnable? = null) {
        if (views.isEmpty() || anims.isEmpty()) {
            done?.run()
            return
        }
        var remaining = views.size
        views.forEachIndexed { i, view ->
            startAnimation(view, intArrayOf(anims[minOf(i, anims.size - 1)]), Runnable {
                remaining--
                if (remaining == 0) {
                    done?.run()
                }
            })
        }
    }

    /**
     * Runs animators one after another on view, then runs done.
     */
    @JvmStatic
    fun startAnimators(view: View, animators: Array<out Animator>, done: Runnable?) {
        val set = AnimatorSet()
        set.setTarget(view)
        set.playSequentially(*animators)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                done?.run()
            }
        })
        set.start()
    }

    /**
     * Fades view in from gone.
     */
    @JvmStatic
    fun showView(view: View) {
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        val fade = AlphaAnimation(0f, 1f)
        fade.duration = FADE_MILLIS
        view.startAnimation(fade)
    }

    /**
     * Fades view out and leaves it gone.
     */
    @JvmStatic
    fun hideView(view: View) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        val fade = AlphaAnimation(1f, 0f)
        fade.duration = FADE_MILLIS
        fade.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(a: Animation) {}

            override fun onAnimationRepeat(a: Animation) {}

            override fun onAnimationEnd(a: Animation) {
                view.visibility = View.GONE
            }
        })
        view.startAnimation(fade)
    }
}
