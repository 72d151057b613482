/*
 * A one-column recycler list of TravelVisaRecord items, drawn with item_travel_record_list. The
 * init block sets spacing, a layout manager and an adapter that knows only that one item type.
 * Callers then fill or replace the list through setData.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

@SuppressLint("CheckResult")
class TravelRecordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : CommonRecyclerView(context, attributeSet) {

    lateinit var mViewModel: TravelViewModel
    var mAdapter: CommonRecyclerViewAdapter<TravelVisaRecord>

    init {
        // Only vertical spacing is set, so the gap falls between rows, and includeEdge false
        // leaves none above the first row or below the last.
        addItemDecoration(GridSpacingItemDecoration.newBuilder()
                .verticalSpacing(context.resources.getDimensionPixelOffset(R.dimen.default_gap_28))
                .includeEdge(false).build())
        // A grid with a span count of 1 acts as a single-column list.
        layoutManager = GridLayoutManager(context, 1)


        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(TravelVisaRecord::class.java, R.layout.item_travel_record_list)
        mAdapter = CommonRecyclerViewAdapter<TravelVisaRecord>()
        mAdapter.multiTypeDelegate = delegate
        adapter = mAdapter
    }

    /**
     * The list passed here replaces all current items rather than adding to them.
     */
    fun setData(list: List<TravelVisaRecord>) {
        mAdapter.setNewData(list)
    }
}
