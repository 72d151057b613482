package cn.peldarel.tiaoyin.widget.recyclerview

import android.view.View

/**
 * Says whether a visible row of a list may be its found item (for example the row whose video
 * plays); see FindItemRecyclerViewWrapper.
 */
interface FindItemFilter {
    fun filter(child: View, position: Int): Boolean
}
