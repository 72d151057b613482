/*
 * SpannedGridLayoutManager that reports auto-measure as disabled, so RecyclerView measures through
 * the layout manager's onMeasure instead of its auto-measure pass.
 */
package cn.peldarel.baobao.widget

import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager

class MySpannedGridLayoutManager(mOrientation: Orientation, mSpanCount: Int) :
    SpannedGridLayoutManager(mOrientation, mSpanCount) {

    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
}
