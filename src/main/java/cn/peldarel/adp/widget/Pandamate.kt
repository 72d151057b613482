package cn.peldarel.adp.widget

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView

/**
 * Plays a frame animation (an animation-list drawable) once on a view: start runs as it begins,
 * end after its last frame. A drawable that is not a frame animation is shown and ends at once.
 */
object Pandamate {

    @JvmStatic
    fun play(resId: Int, view: View?, start: Runnable?, end: Runnable?) {
        if (view == null) {
            end?.run()
            return
        }
        if (view is ImageView) {
            view.setImageResource(resId)
        } else {
            view.setBackgroundResource(resId)
        }
        val drawable = (view as? ImageView)?.drawable ?: view.background
        start?.run()
        if (drawable !is AnimationDrawable) {
            end?.run()
            return
        }
        drawable.isOneShot = true
        var total = 0L
        for (i in 0 until drawable.numberOfFrames) {
            total += drawable.getDuration(i)
        }
        drawable.stop()
        drawable.start()
        view.postDelayed({ end?.run() }, total)
    }
}
