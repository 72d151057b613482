/*
 * A vertical recycler list of SendRecord items, each drawn with item_travel_record. The init block
 * sets a linear layout manager and an adapter with only that one registered type.
 * TravelSendRecordDialog creates two of these, one per tab, and fills each through setData.
 */
package cn.peldarel.baobao.live.travel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

@SuppressLint("CheckResult")
class TravelSendRecordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : CommonRecyclerView(context, attributeSet) {

    var mAdapter: CommonRecyclerViewAdapter<SendRecord>

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val delegate = CommonMultiTypeDelegate<Any>()
        // SendRecord is the only registered type, so this list can show only SendRecord items.
        delegate.registViewType(SendRecord::class.java, R.layout.item_travel_record)
        mAdapter = CommonRecyclerViewAdapter<SendRecord>()
        mAdapter.multiTypeDelegate = delegate
        adapter = mAdapter

    }

    /**
     * The given list replaces all current items rather than adding to them.
     */
    fun setData(list: List<SendRecord>) {
        mAdapter.setNewData(list)
    }
}
