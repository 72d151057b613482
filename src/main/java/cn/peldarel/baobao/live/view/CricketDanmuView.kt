/*
 * Draws a text view's text over an optional background drawable sized to the text's one-line width
 * plus left padding, not to the view's own width. The drawable comes from the bg attribute of the
 * DanmuView styleable, and replacing it redraws the view. onDraw does not call super, so only this
 * custom drawing appears.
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

class CricketDanmuView @JvmOverloads constructor(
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
        val width = textWidth + this.paddingLeft

        val myLayout = StaticLayout.Builder.obtain(this.text, 0, this.text.length, paint, textWidth)
            .build()

        val rect =
            Rect(0, 0, width, this.height)
        mBg?.bounds = rect
        mBg?.draw(canvas)

        canvas.save()

        // Centres the text vertically: a view height of 60 and a text height of 40 give a 10 px
        // offset.
        val translateY = (rect.height() - myLayout.height).toFloat() / 2

        canvas.translate(this.paddingLeft.toFloat(), translateY)
        myLayout.draw(canvas)
        canvas.restore()
    }
}
