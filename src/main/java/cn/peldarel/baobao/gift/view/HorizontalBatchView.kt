/*
 * Shows the gift batch-count options from the strategy config's batchSendGiftNumTransverse list as
 * a single row of selectable items, one grid column per item. Tapping an item selects it,
 * deselects the previous one and reports its shown number through callback, by way of the
 * mLastSelected setter. An item with number 0 opens LianSongDialog so the user can type a count.
 * persistList writes the current selection back into the config list, so the next loadBatchList
 * restores it.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.R
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.BatchSendGiftNum
import cn.peldarel.baobao.gift.LianSongDialog
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import java.util.LinkedList

class HorizontalBatchView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : CommonRecyclerView(context, attrs) {

    var mList = LinkedList<BatchSendGiftNum>()
    var callback: ICallback<Int>? = null
    lateinit var mAdapter: CommonRecyclerViewAdapter<BatchSendGiftNum>
    // Any non-null assignment reports getShowNumber() through callback. During construction
    // callback is still null, so the selection made by loadBatchList in init is not reported.
    var mLastSelected: BatchSendGiftNum? = null
        set(value) {
            field = value
            value?.let {
                callback?.callback(it.getShowNumber())
            }
        }

    // Snapshot of the selection taken at the last load or persist; persistList matches items
    // against its text.
    private var savedSelected: BatchSendGiftNum? = null

    init {
        mAdapter = CommonRecyclerViewAdapter()
        mAdapter.bindToRecyclerView(this)
        val mutiTypeDelegate = CommonMultiTypeDelegate<BatchSendGiftNum>()
        mutiTypeDelegate.registViewType(BatchSendGiftNum::class.java, R.layout.horizontal_batch_item)
        mAdapter.multiTypeDelegate = mutiTypeDelegate
        mAdapter.setOnItemClickListener { adater, view, position ->
            val data = adater.getItem(position) as BatchSendGiftNum
            // The tapped item is selected first. The old one is cleared only when its number
            // differs, so tapping the selected item again keeps it selected.
            data.isSelect = true
            mAdapter.notifyItemChangedWithData(data)
            mLastSelected?.let {
                if (it.number != data.number) {
                    it.isSelect = false
                    mAdapter.notifyItemChangedWithData(it)
                }
            }
            mLastSelected = data
            when (data.number) {
                0 -> {
                    // 数量为0时弹出连送对话框，由用户输入数量
                    LianSongDialog(context) {
                        mLastSelected!!.numberEditable = it
                        callback?.callback(it)
                        mAdapter.notifyItemChangedWithData(mLastSelected!!)
                    }
                }
            }
        }
        loadBatchList()
    }

    fun getHorizontalBatchNum(): Int {
        // Returns 0 when nothing is selected, for example when the config list is missing or
        // empty.
        return mLastSelected?.getShowNumber() ?: 0
    }

    fun loadBatchList() {
        StategyManager.getInstance().syncext?.batchSendGiftNumTransverse?.let {
            if (!it.isNullOrEmpty()) {
                // If several items arrive flagged as selected, the last one wins.
                for (i in it) {
                    if (i.isSelect) {
                        mLastSelected = i
                    }
                }
                // With no flagged item, the first one is marked isFirst and selected.
                if (mLastSelected == null && it.size > 0) {
                    it.first?.isFirst = true
                    it.first?.isSelect = true
                    mLastSelected = it.first
                }
                savedSelected = mLastSelected
                // One column per item keeps every option in a single row; 5 items give 5 columns.
                val lm = GridLayoutManager(context, it.size)
                layoutManager = lm
                // mList is the config's own list, so later isSelect changes also alter the
                // config's items.
                mList = it
                mAdapter.setNewData(mList)
            }
        }
    }

    // Does nothing while nothing is selected. Items are matched by text: a matching item takes the
    // saved numberEditable, and an unmatched number-0 item has its typed count reset to 0. If the
    // user typed 88 on the 0 item and then picked 10, that item goes back to 0.
    fun persistList() {
        mLastSelected?.let {
            savedSelected = mLastSelected
            for (b in mList) {
                b.isSelect = b.text == savedSelected?.text
                if (b.number == 0 && !b.isSelect) {
                    b.numberEditable = 0
                } else if (b.isSelect) {
                    b.numberEditable = savedSelected!!.numberEditable
                }
            }
            StategyManager.getInstance().syncext.run {
                this?.batchSendGiftNumTransverse = mList
            }
        }


    }

}
