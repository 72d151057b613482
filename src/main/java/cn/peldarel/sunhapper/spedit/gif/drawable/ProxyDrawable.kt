package cn.peldarel.sunhapper.spedit.gif.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * A drawable that stands in a text span before its real drawable (an animated GIF loading) is
 * there: it draws whatever drawable it holds at its own bounds and passes that drawable's frame
 * changes on to its own callback, so the view showing the span redraws.
 */
class ProxyDrawable : Drawable(), Drawable.Callback {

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

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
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
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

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
