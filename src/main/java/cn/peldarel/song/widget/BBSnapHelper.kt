/*
 * Snaps a RecyclerView one item per fling, aligning items to the top. When a drag starts, the
 * scroll listener records the position of the current snap view. findTargetSnapPosition then steps
 * one item from that record and clamps the result. The custom scroller glides to the target at a
 * fixed speed per inch.
 */
package cn.peldarel.song.widget

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class BBSnapHelper(
    private val mRecyclerView: RecyclerView
) : GravitySnapHelper(Gravity.TOP) {
    /**
     * Position the next fling steps from. It is set when a drag starts and updated by each fling,
     * so repeated flings without a new drag keep advancing.
     */
    var scrollPosition = 0
    var layoutManager: RecyclerView.LayoutManager? = null

    val recyclerView get() = mRecyclerView

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    layoutManager = recyclerView.layoutManager
                    val snap = layoutManager?.let { findSnapView(it) }
                    // With no snap view found, the next fling steps from position 0.
                    if (snap == null) {
                        scrollPosition = 0
                    } else {
                        val snapPosition = layoutManager?.getPosition(snap) ?: -1

                        scrollPosition = snapPosition
                    }
                }
            }
        })
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val itemCount = layoutManager.itemCount

        // Only vertical velocity counts, and zero or negative velocity steps back. For example,
        // from 4 with velocityY 1500 the target is 5; with itemCount 5, clamping brings it back to
        // 4. An empty list gives 0.
        scrollPosition = if (velocityY > 0) {
            scrollPosition + 1
        } else {
            scrollPosition - 1
        }

        scrollPosition = scrollPosition.coerceAtMost(itemCount - 1)
        scrollPosition = scrollPosition.coerceAtLeast(0)
        return scrollPosition
    }

    override fun createSnapScroller(layoutManager: RecyclerView.LayoutManager): LinearSmoothScroller? {
        // Without scroll vectors no smooth scroller can be built, so null is returned.
        return if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            null
        } else object : LinearSmoothScroller(recyclerView.context) {

            /**
             * The distance comes from the top-gravity snap calculation, and the duration from the
             * longer axis. A zero time, meaning the target is already aligned, leaves the action
             * unchanged.
             */
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                val snapDistances = calculateDistanceToFinalSnap(
                    recyclerView.layoutManager!!,
                    targetView
                )!!
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                val time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)))
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }

            /**
             * Returns milliseconds per pixel, so scrolling takes 25 ms per inch at any density; at
             * 480 dpi that is about 0.052 ms per pixel.
             */
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return 25f / displayMetrics.densityDpi
            }
        }
    }
}
