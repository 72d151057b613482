package cn.peldarel.devlib.widget

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The pull-to-refresh header of LiveRefreshLayout: a small spinner centred in the header area.
 */
class SmartRefreshView(context: Context) : FrameLayout(context) {

    init {
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(
            ProgressBar(context, null, android.R.attr.progressBarStyleSmall),
            LayoutParams(size, size, Gravity.CENTER)
        )
    }
}
