/*
 * Shows a horizontal row of selectable items. The first setItems call builds it as a
 * CommonRecyclerView, and later calls only refresh it. Each item's isSelect flag follows the
 * chosen index. Taps on an item's root view go through selectItem, which skips repeats and locked
 * items, moves the selection and reports it to the listener. setItems sets the selection without
 * calling the listener.
 */
package cn.peldarel.song.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration
import cn.peldarel.song.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class ItemSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr){

    private val items = ArrayList<SelectItem>()
 
    /**
     * Not range-checked when set from setItems; an out-of-range value leaves no item marked
     * selected.
     */
    private var selectedIndex = 0;

    private var recyclerView: CommonRecyclerView? = null;

    private var onItemClickListener: OnItemClickListener? = null;
    
    init {
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun updateList(position:Int){
        items.forEachIndexed() {index, it ->
            it.isSelect = (index == position)
        }
        // The list view and adapter are made once; later calls only tell the adapter that the data
        // changed.
        if (recyclerView == null) {
            recyclerView = CommonRecyclerView(context)
            recyclerView?.clipToPadding = false
            recyclerView?.setPadding(context.resources.getDimensionPixelSize(R.dimen.default_gap_30),0, context.resources.getDimensionPixelSize(R.dimen.default_gap_30), 0)
            recyclerView?.addItemDecoration(CommonSpaceItemDecoration(context.resources.getDimensionPixelOffset(R.dimen.default_gap_10), 0))
            addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT))

            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            val adapter = CommonRecyclerViewAdapter(items)

            val multiTypeDelegate = CommonMultiTypeDelegate<MultiItemEntity>()
            multiTypeDelegate.registerItemType(SelectItem::class.java, R.layout.item_select_view)
            adapter.setMultiTypeDelegate(multiTypeDelegate)

            recyclerView?.adapter = adapter
            recyclerView?.layoutManager = manager
            recyclerView?.addItemDecoration(
                VerticalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .sizeResId(R.dimen.default_gap_50).build())

            // Only clicks on an item's R.id.root view reach selectItem, which receives the adapter
            // position.
            adapter.addClickableViewId( R.id.root)
            adapter.setOnItemChildClickListener { _, _, position ->
                selectItem(position)
            }

        }
        else {
            recyclerView?.adapter?.notifyDataSetChanged()
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        onItemClickListener = listener
    }

    fun setItems(list: List<SelectItem>, selectIndex: Int){
        items.clear()
        items.addAll(list)
        selectedIndex = selectIndex
        updateList(selectIndex)
    }

    private fun selectItem(itemIndex: Int){
        // Ignores a tap on the current selection, so the listener fires only when the selection
        // changes.
        if (selectedIndex == itemIndex) {
            return
        }

        // Locked items are never selected and never reach the listener.
        if (items[itemIndex].isLocked) {
            return
        }

        val size = items.size
        // After setItems the old index can be out of range, so it is cleared only when valid. For
        // example, with item 2 selected, a tap on item 4 clears item 2, selects item 4, clears its
        // isNew flag and reports 4.
        if (selectedIndex in 0 until size) {
            items[selectedIndex].isSelect = false
            recyclerView?.adapter?.notifyItemChanged(selectedIndex)
        }

        items[itemIndex].isSelect = true
        items[itemIndex].isNew = false
        recyclerView?.adapter?.notifyItemChanged(itemIndex)

        selectedIndex = itemIndex
        onItemClickListener?.onItemClick(itemIndex)
    }
}
