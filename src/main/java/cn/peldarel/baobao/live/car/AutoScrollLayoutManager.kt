/*
 * Makes a LinearLayoutManager whose smooth scrolls run at an adjustable pace:
 * smoothScrollToPosition builds a LinearSmoothScroller that takes its direction from this manager
 * and its speed from millisPerInch, then starts it.
 */
package cn.peldarel.baobao.live.car

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 可控滑动速度的规定的LinearLayoutManager
 */
class AutoScrollLayoutManager(
        var millisPerInch: Float = 15f,
        context: Context,
        orientation: Int = LinearLayoutManager.VERTICAL,
        reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Speed is millisPerInch divided by screen density. With the default 15 and a density of
        // 2, each pixel takes 7.5 ms. A missing DisplayMetrics falls back to a density of 1.
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
            // This controls the direction of smooth scrolling
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@AutoScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            // This returns the milliseconds it takes to scroll one pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                //返回滑动一个pixel需要多少毫秒
                return millisPerInch / (displayMetrics?.density ?: 1f)
            }
        }
        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView
        // to run.
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
