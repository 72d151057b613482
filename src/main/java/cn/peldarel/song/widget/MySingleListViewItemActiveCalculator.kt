package cn.peldarel.song.widget

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.volokh.danylo.visibility_utils.items.ListItem
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter

/**
 * Keeps one item of the song list active: the most visible visible row. When another row becomes
 * the most visible one, the old row is deactivated and the new one activated.
 */
class MySingleListViewItemActiveCalculator(
    private val adapter: BaseQuickAdapter<out ListItem, *>
) {

    /**
     * Adapter position of the active row; -1 when none is active.
     */
    private var activePosition = -1

    private var activeView: View? = null

    fun onScrollStateIdle(getter: ItemsPositionGetter, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        calculateActive(getter, firstVisiblePosition, lastVisiblePosition, false)
    }

    fun onScrolled(getter: ItemsPositionGetter, firstVisiblePosition: Int, visibleItemCount: Int, scrollState: Int) {
        calculateActive(getter, firstVisiblePosition, firstVisiblePosition + visibleItemCount - 1, false)
    }

    /**
     * Activates the most visible row even when it already was the active one (after a refresh
     * or a resume its playback was stopped).
     */
    fun activateVisibleItem(getter: ItemsPositionGetter, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        calculateActive(getter, firstVisiblePosition, lastVisiblePosition, true)
    }

    private fun itemAt(position: Int): ListItem? {
        return adapter.data.getOrNull(position - adapter.headerLayoutCount)
    }

    private fun calculateActive(getter: ItemsPositionGetter, first: Int, last: Int, force: Boolean) {
        if (first < 0 || last < first) return
        var bestPosition = -1
        var bestView: View? = null
        var bestPercents = 0
        for (position in first..last) {
            val item = itemAt(position) ?: continue
            val view = getter.getChildAt(position - first) ?: continue
            val percents = item.getVisibilityPercents(view)
            if (percents > bestPercents) {
                bestPercents = percents
                bestPosition = position
                bestView = view
            }
        }
        if (bestView == null) return
        if (!force && bestPosition == activePosition && bestView === activeView) return
        val oldView = activeView
        if (oldView != null && (bestPosition != activePosition || oldView !== bestView)) {
            itemAt(activePosition)?.deactivate(oldView, activePosition)
        }
        activePosition = bestPosition
        activeView = bestView
        itemAt(bestPosition)?.setActive(bestView, bestPosition)
    }
}
