package cn.peldarel.song.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The wave line of the song record layout: the record screen feeds it the recording's volume
 * (setVolume, 0 to 100) and runs it while the screen shows (start, stop). It draws a line across
 * its middle that swings with the volume, redrawn as each volume comes; a stopped wave rests flat.
 */
class WaveLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x66FFFFFF
        strokeWidth = resources.displayMetrics.density
    }

    private var volume = 0

    private var running = false

    fun setVolume(volume: Int) {
        this.volume = volume.coerceIn(0, 100)
        invalidate()
    }

    fun start() {
        running = true
        invalidate()
    }

    fun stop() {
        running = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        if (!running || volume == 0 || right <= left) {
            canvas.drawLine(left, y, right, y, paint)
            return
        }
        // A sine across the width, its height the share of the volume in half the view's height.
        val amplitude = height / 2f * volume / 100f
        val step = 4 * resources.displayMetrics.density
        var x = left
        var lastY = y
        while (x < right) {
            val nextX = minOf(x + step, right)
            val nextY = y + amplitude * Math.sin((nextX - left) / (right - left) * 4 * Math.PI).toFloat()
            canvas.drawLine(x, lastY, nextX, nextY, paint)
            x = nextX
            lastY = nextY
        }
    }
}
