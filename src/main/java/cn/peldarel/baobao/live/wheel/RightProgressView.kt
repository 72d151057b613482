/*
 * Draws a single right-side arc gauge: a faint full track, a gradient progress arc filling from
 * the lower right upward, and a white label that follows the arc's moving end. Its angles,
 * gradient and label placement match the right half of ProgressView, but the arc rectangle is
 * inset by the padding alone and the stroke width depends on the progress. onSizeChanged sets the
 * bounds and creates the shader, so drawing is only meaningful after layout. The progress setter
 * clamps its value, picks the stroke width and requests a redraw.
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

class RightProgressView : AppCompatImageView {

    val PADDING = resources.getDimensionPixelSize(R.dimen.default_gap_84).toFloat()
    /**
     * Starts at the wider width until mRightProcess first changes.
     */
    var mProgressWidth = resources.getDimensionPixelSize(R.dimen.default_gap_12).toFloat()
    val mProgressPaint = Paint()
    val ANGLE_OFFSET = 30F

    val RIGLT_START =90F - ANGLE_OFFSET
    /**
     * Runs counterclockwise from 60 degrees (lower right) to -60 (upper right), 120 degrees in
     * total.
     */
    val RIGLT_SWEEP = -(180F - ANGLE_OFFSET * 2)

    var rightEndColor = 0
    var rightStartColor = 0

    val mTextPaint = Paint()
    val mRectF = RectF()

    var mRightEclude = false

    var shaderRight: SweepGradient? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val ta = context!!.obtainStyledAttributes(it, R.styleable.RightProgressView, 0, 0)
            rightStartColor = ta.getColor(R.styleable.RightProgressView_start_color, 0)
            rightEndColor = ta.getColor(R.styleable.RightProgressView_end_color, 0)
            ta.recycle()
        }

        mProgressPaint.strokeWidth = mProgressWidth
        mProgressPaint.strokeCap = Paint.Cap.ROUND
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.isAntiAlias = true

        mTextPaint.color = Color.WHITE
        mTextPaint.textSize = resources.getDimensionPixelSize(R.dimen.default_size_22).toFloat()
    }

    fun toRadians(angle: Float): Float {
        return angle / 180F * Math.PI.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        //背景
        mProgressPaint.color = Color.WHITE
        mProgressPaint.alpha=102
        // Cleared so the track does not pick up the gradient left on the paint by the previous
        // draw.
        mProgressPaint.shader=null
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP, false, mProgressPaint)

        //进度
        mProgressPaint.alpha=255
        mProgressPaint.shader = shaderRight
        canvas.drawArc(mRectF, RIGLT_START, RIGLT_SWEEP * mRightProcess, false, mProgressPaint)
        // PADDING is a Float here, so the halves are not truncated. Example: progress 1 gives
        // angle -60, so rx = w/2 + cos(-60°)·(w/2 - P/2) = 3w/4 - P/4, on an ellipse outside the
        // arc.
        var rightRadius = width / 2
        var rx = rightRadius + Math.cos(
            toRadians(RIGLT_START + RIGLT_SWEEP * mRightProcess)
                .toDouble()
        ) *
                (rightRadius - PADDING / 2)

        var ry = (height / 2 + Math.sin(
            toRadians(RIGLT_START + RIGLT_SWEEP * mRightProcess).toDouble()
        ) *
                (height / 2 - PADDING / 2))

        var rightTextWidth = mTextPaint.measureText(mRightText)

        // Above 0.8 the progress head is past 60 - 0.8·120 = -36 degrees, near the arc's top end.
        if (mRightProcess > 0.8f && mRightEclude) {
            // together with the half width taken off below, the text ends at the arc's end
            rx = rightRadius + Math.cos(toRadians(RIGLT_START + RIGLT_SWEEP).toDouble()) *
                    (rightRadius - PADDING / 2) - rightTextWidth / 2
            ry = (height / 2 + Math.sin(
                toRadians(RIGLT_START + RIGLT_SWEEP).toDouble()
            ) *
                    (height / 2 - PADDING / 2))
        }

        canvas.drawText(
            mRightText,
            (rx - rightTextWidth / 2).toFloat(), ry.toFloat(), mTextPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        var wf = w.toFloat()
        var hf = h.toFloat()
        var cx = wf / 2
        var cy = hf / 2
        // After the -90 rotation below, the stops at 30/360 (end colour) and 150/360 (start
        // colour) fall on -60 and 60 degrees, the arc's top and bottom.
        shaderRight = SweepGradient(
            cx, cy, intArrayOf(rightEndColor, rightStartColor),
            floatArrayOf((RIGLT_START + RIGLT_SWEEP + 90) / 360f, (RIGLT_START + 90) / 360f)
        )


        var matrix = Matrix()
        matrix.setRotate(-90f, cx, cy)
        shaderRight?.setLocalMatrix(matrix)



        // Inset by padding only, so a wider stroke spreads about the same path rather than moving
        // the arc.
        mRectF.set(
            PADDING,
            PADDING,
            wf - PADDING,
            hf - PADDING
        )

    }

    /**
     * The width check reads the unclamped value, which picks the same width either way: anything
     * above 1 is also above 2/3, anything below 0 is below it. Progress 0.7 gives the
     * default_gap_12 stroke, 0.5 the default_gap_8 one; the track uses the same width.
     */
    var mRightProcess = 0F
        set(value) {
            val clamped = Math.max(0F, Math.min(1F, value))
            if (field == clamped) {
                return
            }
            field = clamped
            mProgressWidth = if (value > 2F / 3F)
                resources.getDimensionPixelOffset(R.dimen.default_gap_12).toFloat()
            else
                resources.getDimensionPixelOffset(R.dimen.default_gap_8).toFloat()

            mProgressPaint.strokeWidth = mProgressWidth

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
