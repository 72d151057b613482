/*
 * Draws a row of rounded vertical bars whose heights follow a rolling list of amplitudes, as in a
 * recording waveform. The bar count, colour, width and minimum height have code defaults, and XML
 * attributes override them in init. Callers feed values through pushAmplitude, which shifts the
 * list and redraws, and resetAmplitudes zeroes every bar. onDraw spreads the bars across the full
 * width, one per stored amplitude.
 */
package cn.peldarel.circle.circle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.peldarel.circle.circle.R
import java.util.LinkedList
import kotlin.math.max

/**
 * 波形图
 */
class SoundRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var soundLineNum = 16 //波形数目
    var soundLineColor = Color.RED //波形颜色
    var soundLineWidth = resources.getDimensionPixelSize(R.dimen.default_gap_5) //波形宽度
    var soundLineMinHeight = resources.getDimensionPixelSize(R.dimen.default_gap_10) //波形最小高度


    /**
     * Always holds exactly as many entries as resetAmplitudes last created, so after changing
     * soundLineNum, call resetAmplitudes to make the list size match.
     */
    private val soundAmplitudes = LinkedList<Float>()
    private val linePaint = Paint()
    private val lineRect = RectF()

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoundRecordView)
            soundLineNum = typedArray.getInt(R.styleable.SoundRecordView_sound_line_num, soundLineNum)
            soundLineColor = typedArray.getColor(R.styleable.SoundRecordView_sound_line_color, soundLineColor)
            soundLineMinHeight = typedArray.getDimensionPixelSize(R.styleable.SoundRecordView_sound_line_min_height, soundLineMinHeight)
            soundLineWidth = typedArray.getDimensionPixelSize(R.styleable.SoundRecordView_sound_line_width, soundLineWidth)
            typedArray.recycle()
        }

        resetAmplitudes()
    }

    /**
     * The newest value goes to index 0, the leftmost bar, and the oldest drops off the end, so the
     * length never changes.
     */
    fun pushAmplitude(add: Float) {
        soundAmplitudes.addFirst(add)
        soundAmplitudes.removeLast()
        invalidate()
    }

    /**
     * Fills the list with soundLineNum zeros, so every bar draws at soundLineMinHeight.
     */
    fun resetAmplitudes() {
        soundAmplitudes.clear()
        soundAmplitudes.addAll(FloatArray(soundLineNum).toMutableList())
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (height == 0 || width == 0) {
            return
        }
        linePaint.color = soundLineColor

        val totalWidth = width
        // Spreads the leftover width evenly between bars, e.g. width 300, bar width 10, 16 bars
        // gives (300 − 160) / 15 ≈ 9.33 px.
        val gap = (totalWidth - soundLineWidth * soundLineNum) / (soundLineNum - 1f)
        val drawSoundArray = soundAmplitudes
        drawSoundArray.forEachIndexed { index, fl ->
            val itemHeight = max(soundLineMinHeight.toFloat(), height * fl)
            // The amplitude is a fraction of view height, centred vertically, e.g. 0.5 on a 200 px
            // view spans 50 to 150.
            lineRect.set((soundLineWidth + gap) * index, (height - itemHeight) / 2, (soundLineWidth + gap) * index + soundLineWidth, (height + itemHeight) / 2)
            canvas.drawRoundRect(lineRect, soundLineWidth / 2f, soundLineWidth / 2f, linePaint)
        }
    }
}
