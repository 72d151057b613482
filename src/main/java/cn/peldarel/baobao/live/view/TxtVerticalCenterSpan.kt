package cn.peldarel.baobao.live.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws its text at its own size and colour, centred vertically on the line it sits in (the gain
 * grade after a chat nickname is smaller than the message text).
 */
class TxtVerticalCenterSpan(private val textSize: Float, private val color: Int) : ReplacementSpan() {

    private fun spanPaint(paint: Paint): Paint = Paint(paint).apply {
        textSize = this@TxtVerticalCenterSpan.textSize
        color = this@TxtVerticalCenterSpan.color
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return spanPaint(paint).measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val p = spanPaint(paint)
        val fm = p.fontMetricsInt
        // Baseline that puts the smaller text's middle on the middle of the line.
        val baseline = (top + bottom) / 2 - (fm.descent + fm.ascent) / 2
        canvas.drawText(text, start, end, x, baseline.toFloat(), p)
    }
}
