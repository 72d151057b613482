/*
 * A RelativeLayout whose height is derived from its width before normal measuring runs.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class HomeCardContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private var extraHeight: Int = 0

    // Height is 1.3 times the width, unless that exceeds the offered height
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = View.MeasureSpec.getSize(widthMeasureSpec)

        // extraHeight stays 0 here, so a width of 400 gives 520; with 480 offered the parent's
        // spec is passed unchanged, otherwise a 520 spec in the parent's mode is used.
        val hf = 1.3f * w + extraHeight
        val hs = if (hf > View.MeasureSpec.getSize(heightMeasureSpec)) heightMeasureSpec else
            View.MeasureSpec
                .makeMeasureSpec(hf.toInt(), View.MeasureSpec.getMode(heightMeasureSpec))

        super.onMeasure(widthMeasureSpec, hs)
    }
}
