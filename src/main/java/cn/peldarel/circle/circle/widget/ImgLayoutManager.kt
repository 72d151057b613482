/*
 * A non-scrolling LayoutManager that picks a layout from the item count. One item fills the width.
 * Two or four items go in two columns, each a third of the width wide. Any other count uses a
 * three-column grid. Corners are rounded on the RecyclerView captured in onAttachedToWindow. The
 * single and two-column layouts size the rounded area to the space the items use, and the grid
 * rounds the whole view.
 */
package cn.peldarel.circle.circle.widget

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.circle.circle.R
import cn.peldarel.devlib.utils.ViewUtil

class ImgLayoutManager(val horizontalSpacing: Int, private val verticalSpacing: Int) :
    RecyclerView.LayoutManager() {
    private var recyclerView: RecyclerView? = null
    private var needsLayout = false

    private fun layoutItem(view: View, left: Int, top: Int) {
        layoutDecorated(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
        addView(view)
    }

    /**
     * Places items left to right and wraps every `columns` items. A new row moves down by the
     * height of its first item plus spacingY. With a width of 300, 3 columns and spacing 6, items
     * are 96 wide at x 0, 102 and 204.
     */
    private fun layoutGridRows(
        recycler: RecyclerView.Recycler,
        columns: Int,
        start: Int,
        end: Int,
        topOffset: Int
    ) {
        val spacingX = horizontalSpacing
        val spacingY = verticalSpacing
        // The column width leaves room for the spacing, so the last column ends within the width.
        val itemWidth = (width - (columns - 1) * spacingX) / columns
        var offsetX = 0
        var offsetY = topOffset
        for (index in start until end) {
            val view = obtainItemView(recycler, index, itemWidth)
            val column = index % columns
            if (column == 0) {
                offsetX = 0
            } else {
                offsetX += getDecoratedMeasuredWidth(view) + spacingX
            }
            // The index check keeps the first row at topOffset.
            if (index > 0 && column == 0) {
                offsetY += getDecoratedMeasuredHeight(view) + spacingY
            }
            layoutItem(view, offsetX, offsetY)
        }
    }

    private fun obtainItemView(recycler: RecyclerView.Recycler, position: Int, width: Int): View {
        return recycler.getViewForPosition(position).also {
            // The parent width minus the target width is passed as the used width, so the child
            // gets the target width, less padding, margins and decoration insets.
            measureChildWithMargins(it, this.width - width, 0)
        }
    }

    /**
     * The single item is placed at the origin, and the rounded area matches its measured size.
     */
    private fun layoutSingle(recycler: RecyclerView.Recycler) {
        val view = obtainItemView(recycler, 0, width)
        layoutItem(view, 0, 0)
        recyclerView?.let {
            ViewUtil.setRoundCornerWithSize(it, TbadkApplication.getInstance().resources.getDimension(R.dimen.default_gap_14), getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view))
        }
    }

    private fun layoutTwoColumns(recycler: RecyclerView.Recycler, start: Int, end: Int, topOffset: Int) {
        val spacingX = horizontalSpacing
        val spacingY = verticalSpacing
        // Two columns still use a third of the width per item, so tiles stay close in size to
        // those of the three-column grid.
        val itemWidth = width / 3
        var offsetX = 0
        var offsetY = topOffset
        var lastRight = 0
        var lastBottom = 0
        for (index in start until end) {
            // With a width of 300, items are 100 wide at x 0 and 100 plus spacingX.
            val view = obtainItemView(recycler, index, itemWidth)
            val column = index % 2
            if (column == 0) {
                offsetX = 0
            } else {
                offsetX += getDecoratedMeasuredWidth(view) + spacingX
            }
            if (index > 0 && column == 0) {
                offsetY += getDecoratedMeasuredHeight(view) + spacingY
            }
            // Stores the bottom-right corner of the last item. For four items that is index 3 in
            // the right column, so the rounded area covers both rows.
            if (index == end - 1) {
                lastRight = offsetX + getDecoratedMeasuredWidth(view)
                lastBottom = offsetY + getDecoratedMeasuredHeight(view)
            }
            layoutItem(view, offsetX, offsetY)
        }
        recyclerView?.let {
            ViewUtil.setRoundCornerWithSize(it, TbadkApplication.getInstance().resources.getDimension(R.dimen.default_gap_14), lastRight, lastBottom)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Kept so the layout methods can set rounded corners on this view.
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        if (needsLayout) {
            removeAndRecycleAllViews(recycler!!)
            recycler.clear()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (recycler == null) return
        if (state == null) return
        val childCount = itemCount
        // Nothing is laid out while there are no items or during a pre-layout pass.
        if (childCount <= 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (state.isPreLayout) return
        // Attached views are scrapped before the new layout so they are reused instead of added
        // twice.
        detachAndScrapAttachedViews(recycler)
        // Three items, or five or more, use the three-column grid. Five items, for example, make a
        // row of three and a row of two.
        when (childCount) {
            1 -> layoutSingle(recycler)
            2, 4 -> layoutTwoColumns(recycler, 0, itemCount, 0)
            else -> {
                layoutGridRows(recycler, 3, 0, itemCount, 0)
                recyclerView?.let {
                    ViewUtil.setRoundCorner(it, TbadkApplication.getInstance().resources.getDimension(R.dimen.default_gap_14))
                }
            }
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // MATCH_PARENT width makes each child fill the width that obtainItemView leaves for it.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

    /**
     * With auto-measure on, the RecyclerView sizes itself around the laid-out children; since
     * there is no scrolling, every item is laid out in one pass.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

}
