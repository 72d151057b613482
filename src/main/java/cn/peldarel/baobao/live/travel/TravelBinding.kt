/*
 * Data binding adapters for the travel lists. One adds grid spacing to a CommonRecyclerView when a
 * space attribute is set. The other sets up a 3-column grid with a Visa adapter the first time it
 * is bound, and on every binding feeds it the record's visa list. The layout manager and adapter
 * are only created when missing, so later bindings reuse them.
 */
package cn.peldarel.baobao.live.travel

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

object TravelBinding{

    @JvmStatic
    @BindingAdapter("space", "includeEdge", requireAll = false)
    fun bindSpaceDecoration(recyclerView: CommonRecyclerView, space: Float?, includeEdge: Boolean?) {
        // Only a non-null space adds a decoration. The float is truncated, so 12.7 gives 12 px
        // spacing, and a missing includeEdge counts as false.
        if (space != null) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration.newBuilder()
                .spacing(space.toInt())
                .includeEdge(includeEdge ?: false)
                .build())
        }
    }

    @JvmStatic
    @BindingAdapter("travelRecordData")
    fun bindTravelRecordData(recyclerView: RecyclerView, record: TravelVisaRecord?) {
        // A layout manager that is already set, from XML or an earlier binding, is left in place.
        if (recyclerView.layoutManager == null) {
            val layoutManager = GridLayoutManager(recyclerView.context, 3)
            layoutManager.setAutoMeasureEnabled(true)
            recyclerView.layoutManager = layoutManager
        }

        // The adapter and its Visa to item_travel_visa mapping are registered once and then reused
        // by later bindings.
        if (recyclerView.adapter == null) {
            val adapter = CommonRecyclerViewAdapter<Visa>()
            recyclerView.adapter = adapter
            val delegate = CommonMultiTypeDelegate<Visa>()
            delegate.registViewType(Visa::class.java, R.layout.item_travel_visa)
            adapter.setMultiTypeDelegate(delegate)
        }
        (recyclerView.adapter as CommonRecyclerViewAdapter<Visa>).setNewData(record?.visaList)
    }
}
