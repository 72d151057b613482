package cn.peldarel.sunhapper.spedit.gif.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A drawable that stands for another one that is set later (a GIF that a loader fills in): it
 * draws whatever it holds now and passes its own redraw requests on, so a span holding it keeps
 * animating once the real drawable arrives.
 */
open class ProxyDrawable : Drawable(), Drawable.Callback {

    var drawable: Drawable? = null
        set(value) {
            field?.callback = null
            field = value
            value?.let {
                it.callback = this
                if (bounds.isEmpty) {
                    setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                } else {
                    it.bounds = bounds
                }
            }
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        drawable?.bounds = bounds
    }

    override fun getIntrinsicWidth(): Int = drawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = drawable?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = drawable?.opacity ?: PixelFormat.TRANSPARENT

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
