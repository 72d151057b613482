/*
 * Shows a vertical list of TalentItem rows, each using the talent_item layout, through one
 * adapter. The adapter is created as a field and wired up in init, and setList replaces its rows.
 */
package cn.peldarel.baobao.live.talent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.TalentItem
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class TalentGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CommonRecyclerView(context, attrs) {
    /**
     * Created with the view and kept for its lifetime; setList only replaces its data.
     */
    private val adapter = CommonRecyclerViewAdapter<TalentItem>()


    companion object {
        private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val talentItem = adapter.getItem(position) as TalentItem?
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The row count changes with each setList, so the view's size isn't treated as fixed.
        setHasFixedSize(false)
        val multiTypeDelegate = CommonMultiTypeDelegate<TalentItem>().apply {
            registViewType(TalentItem::class.java, R.layout.talent_item)
        }
        adapter.multiTypeDelegate = multiTypeDelegate
        setAdapter(adapter)
        adapter.setOnItemClickListener { adapter, view, position ->
            onListItemClick(adapter, view, position)
        }
        setAdapter(adapter)
    }


    /**
     * A null list is passed to the adapter unchanged.
     */
    fun setList(list: MutableList<TalentItem>?) {
        adapter.setNewData(list)
    }
}
