/*
 * Draws the text over an optional background from the bg attribute, like the cricket variant, but
 * the background is widened by an extra resource gap past the text width plus left padding,
 * leaving room on the right. onDraw does not call super, so only this custom drawing appears.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.peldarel.baobao.live.R
import kotlin.math.ceil

class DanmuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var mBg: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DanmuView, 0, 0)
        mBg = array.getDrawable(R.styleable.DanmuView_bg)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val textWidth =
            ceil(StaticLayout.getDesiredWidth(this.text, paint).toDouble()).toInt()
        // With text 200 px wide, left padding 20 and a gap of 30, the background is 250 px wide,
        // while the text still starts at the left padding.
        val width = textWidth + this.paddingLeft + resources.getDimensionPixelOffset(
            R.dimen.default_gap_30)

        val myLayout = StaticLayout.Builder.obtain(this.text, 0, this.text.length, paint, textWidth)
            .build()

        val rect =
            Rect(0, 0, width, this.height)
        mBg?.bounds = rect
        mBg?.draw(canvas)

        canvas.save()

        val translateY = (rect.height() - myLayout.height).toFloat() / 2

        canvas.translate(this.paddingLeft.toFloat(), translateY)
        myLayout.draw(canvas)
        canvas.restore()
    }
}
