/*
 * Draws two facing arc gauges, one on the right and one on the left, each filling from the bottom
 * of its side toward the top as its progress goes from 0 to 1, with a white label that follows
 * each arc's moving end. onSizeChanged sets the arc bounds and builds the right arc's gradient, so
 * drawing is only meaningful after layout. onDraw paints both full arcs as a faint white track,
 * then the gradient right progress and its label, then the flat-coloured left progress and its
 * label. The progress and text properties request a redraw only when their value actually changes.
 */
package cn.peldarel.baobao.live.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import cn.peldarel.baobao.live.R

class ProgressView: AppCompatImageView {

    val PADDING = resources.getDimensionPixelSize(R.dimen.default_gap_70)
    val PROCESS_WIDTH = resources.getDimensionPixelSize(R.dimen.default_gap_12).toFloat()
    val mProgressPaint = Paint()
    /**
     * Degrees trimmed from each end of a half circle, so each arc spans 180 - 2 × 30 = 120
     * degrees, leaving 60-degree gaps at the top and bottom.
     */
    val ANGLE_OFFSET = 30F

    /**
     * Angles follow Canvas.drawArc: 0 is at 3 o'clock and angles grow clockwise with y pointing
     * down, so the right arc starts at 60 (lower right) and sweeps -120 counterclockwise to -60
     * (upper right).
     */
    val RIGLT_START =90F - ANGLE_OFFSET
    val RIGLT_SWEEP = -(180F - ANGLE_OFFSET * 2)
    /**
     * The left arc starts at 120 (lower left) and sweeps +120 clockwise to 240 (upper left), so
     * both arcs fill upward.
     */
    val LEFT_START =90F +ANGLE_OFFSET
    val LEFT_SWEEP = 180F-ANGLE_OFFSET * 2

    var leftColor = 0
    var rightStartColor = 0
    var rightEndColor = 0

    val mTextPaint = Paint()
    val mRectF = RectF()

    /**
     * When true and right progress is above 0.8, the right label is pinned at the arc's far end
     * instead of following the progress head.
     */
    var mRightEclude = false

    var shaderRight: SweepGradient?=null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        attrs?.let {
            val ta =
                context!!.obtainStyledAttributes(it, R.styleable.ProgressView, 0, 0)
            leftColor =ta.getColor(R.styleable.ProgressView_left_color, 0)
            rightStartColor =ta.getColor(R.styleable.ProgressView_right_start_color, 0)
            rightEndColor =ta.getColor(R.styleable.ProgressView_right_end_color, 0)
            ta.recycle()
        }

        mProgressPaint.strokeWidth = PROCESS_WIDTH
        mProgressPaint.strokeCap= Paint.Cap.ROUND
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.isAntiAlias = true

        mTextPaint.color = Color.WHITE
        mTextPaint.textSize =resources.getDimensionPixelSize(R.dimen.default_size_22).toFloat()
    }

    fun toRadians(angle:Float):Float{
        return angle/180F* Math.PI.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        mProgressPaint.color = Color.WHITE
        // Setting color also resets alpha to white's, so alpha must be set after it; this one
        // paint then draws both full tracks.
        mProgressPaint.alpha = 100
        canvas.drawArc(mRectF, LEFT_START, LEFT_SWEEP, false, mProgressPaint)
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP, false, mProgressPaint)


        mProgressPaint.alpha = 255
        mProgressPaint.shader = shaderRight
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP * mRightProcess, false, mProgressPaint)
        // The label sits on an ellipse of half the size minus half the padding, which lies outside
        // the stroked arc in the padding band. For progress 0.5 the angle is 60 - 60 = 0, giving
        // rx = w/2 + (w/2 - PADDING/2) and ry = h/2. The operands are Int, so the halves are
        // truncated.
        var rightRadius = width / 2
        var rx = rightRadius + Math.cos(toRadians(RIGLT_START + RIGLT_SWEEP * mRightProcess)
                .toDouble()) *
                (rightRadius - PADDING / 2)

        var ry = (height / 2 + Math.sin(toRadians(RIGLT_START + RIGLT_SWEEP * mRightProcess).toDouble
        ()) *
                (height / 2 - PADDING / 2))

        var rightTextWidth =mTextPaint.measureText(mRightText)

        if(mRightProcess>0.8f&&mRightEclude){
            // together with the half width taken off below, the text ends at the arc's end
            rx= rightRadius + Math.cos(toRadians(RIGLT_START + RIGLT_SWEEP).toDouble()) *
                    (rightRadius - PADDING / 2)-rightTextWidth/2
            ry = (height / 2 + Math.sin(toRadians(RIGLT_START + RIGLT_SWEEP).toDouble
            ()) *
                    (height / 2 - PADDING / 2))
        }

        // Subtracting half the text width centres the label horizontally; ry is the text baseline.
        canvas.drawText(mRightText,
            (rx -rightTextWidth/2).toFloat(), ry.toFloat(), mTextPaint);


        // The shader must be cleared for the flat leftColor to show; it also leaves the paint
        // without a shader for the tracks on the next draw.
        mProgressPaint.shader =null
        mProgressPaint.color = leftColor
        // leftColor carries its own alpha, replacing the 255 set for the right arc.
        canvas.drawArc(mRectF, LEFT_START, LEFT_SWEEP * mLeftProcess, false, mProgressPaint)
        var leftRadius = width / 2
        var lx = width / 2 + Math.cos(toRadians(LEFT_START + LEFT_SWEEP * mLeftProcess).toDouble()) *
                (leftRadius - PADDING / 2)
        var ly = height / 2 + Math.sin(toRadians(LEFT_START + LEFT_SWEEP*mLeftProcess).toDouble()) * (height / 2 - PADDING / 2)

        var leftTextWidth =mTextPaint.measureText(mLeftText)
        canvas.drawText(mLeftText,
            (lx- leftTextWidth/2).toFloat(), ly.toFloat(), mTextPaint);
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        var wf = w.toFloat()
        var hf = h.toFloat()
        var cx = wf / 2
        var cy = hf / 2
        // SweepGradient positions count clockwise from 3 o'clock; adding 90 here and rotating the
        // shader by -90 below cancel out. The end colour at (60 - 120 + 90)/360 = 30/360 lands on
        // -60 degrees, the arc's top, and the start colour at 150/360 lands on 60 degrees, its
        // bottom; angles outside take the nearest stop's colour.
        shaderRight=SweepGradient(cx,cy,intArrayOf(rightEndColor,rightStartColor),
        floatArrayOf((RIGLT_START+ RIGLT_SWEEP+90)/360f,(RIGLT_START+90)/360f))


        var matrix = Matrix()
        matrix.setRotate(-90f,cx,cy)
        shaderRight?.setLocalMatrix(matrix)



        // Insetting by the padding plus half the stroke keeps the whole stroke inside the padded
        // box.
        mRectF.set(
            PROCESS_WIDTH / 2 + PADDING,
            PROCESS_WIDTH / 2 + PADDING,
            wf - PROCESS_WIDTH / 2 - PADDING,
            hf - PROCESS_WIDTH / 2 - PADDING
        )
    }

    /**
     * Clamped to 0..1; an unchanged value skips the redraw. postInvalidate lets this be set from a
     * non-UI thread.
     */
    var mLeftProcess = 0F
        set(value) {
            val clamped = Math.max(0F, Math.min(1F, value))
            if (field == clamped) {
                return
            }
            field = clamped
            postInvalidate()
        }

    var mLeftText = ""
        set(value) {
            if (field == value) {
                return
            }
            field = value
            postInvalidate()
        }

    var mRightProcess = 0F
        set(value) {
            val clamped = Math.max(0F, Math.min(1F, value))
            if (field == clamped) {
                return
            }
            field = clamped
            postInvalidate()
        }

    var mRightText = ""
        set(value) {
            if (field == value) {
                return
            }
            field = value
            postInvalidate()
        }


}
