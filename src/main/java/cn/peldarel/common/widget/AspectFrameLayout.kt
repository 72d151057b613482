/*
 * setAspectRatio stores the ratio and requests a new layout only when the value changes. onMeasure
 * then derives the height from the width in the incoming spec and measures the frame with both
 * sizes exact.
 */
package cn.peldarel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout whose height follows its measured width at a fixed width-to-height ratio (0 or an
 * invalid ratio: measured as a plain FrameLayout).
 */
class AspectFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The default of 0 keeps plain FrameLayout measuring until a ratio is set.
     */
    private var aspectRatio = 0f

    fun setAspectRatio(ratio: Float) {
        if (ratio != aspectRatio) {
            aspectRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Zero, negative, NaN and infinite ratios all fall back to the normal measure.
        if (aspectRatio <= 0f || aspectRatio.isNaN() || aspectRatio.isInfinite()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a width of 1080 with a ratio of 1.5 gives a height of 720; fractions are
        // truncated by toInt.
        val height = (width / aspectRatio).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
