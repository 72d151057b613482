/*
 * A ProgressBar that records progress values as marks and draws each mark up to the current
 * progress as a full-height white vertical line. recordProgress stores the current progress and
 * keeps the marks sorted, trimMarks drops marks beyond the current progress, and onDraw places
 * each remaining mark in proportion to max.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import cn.peldarel.tiaoyin.video.R

class ToggleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ProgressBar(context, attrs, defStyleAttr){

    private val progressMarks = mutableListOf<Int>()
    private val paint = Paint()
    private var strokeWidth = 0f

    init {
        strokeWidth = context.resources.getDimension(R.dimen.default_gap_4)
        paint.color = 0xFFFFFFFF.toInt()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = strokeWidth
    }

    fun recordProgress(){
        progressMarks.add(progress)
        // Duplicates are kept, so recording the same progress twice stores it twice.
        progressMarks.sort()
        invalidate()
    }

    fun trimMarks(){
        val iterator = progressMarks.iterator()
        while(iterator.hasNext()){
            // Only marks strictly greater than progress are removed, so a mark equal to it stays.
            if(iterator.next() > progress){
                iterator.remove()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for(mark in progressMarks){
            if(mark <= progress){
                // Multiplies before dividing, so with width 300, max 100 and mark 25 the line is
                // drawn at x = 7500 / 100 = 75.
                val x = (width * mark).toFloat() / max
                canvas.drawLine(x, 0f, x , height.toFloat(), paint)
            }
        }
    }
}
