/*
 * Shows a vertical list of batch-send gift quantities and lets the user pick one. The list comes
 * once, in the constructor, from the sync data held by StategyManager, and any entry already
 * flagged as selected becomes the starting choice. A tap marks that row selected, clears the
 * previous row, hides the whole view and passes the chosen entry to mCallback. getVerticalBatchNum
 * reads the current choice afterwards, so its value follows both the initial data and later taps.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.R
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.BatchSendGiftNum
import cn.peldarel.adk.databinding.GiftLiansongViewBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.LinkedList

class VerticalBatchView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    var mSelectLog = LinkedList<BatchSendGiftNum>()

    /**
     * Replaced by the synced list when that list is non-empty; otherwise it stays an empty list.
     */
    var mList = LinkedList<BatchSendGiftNum>()
    var mBinding: GiftLiansongViewBinding

    var mAdapter: CommonRecyclerViewAdapter<BatchSendGiftNum>

    var mCallback: ICallback<BatchSendGiftNum>? = null;
    /**
     * Current choice. It is seeded from the sync data, updated on every tap and read by
     * getVerticalBatchNum.
     */
    var mLastSelected: BatchSendGiftNum? = null
    private var mDefaultSelected: BatchSendGiftNum? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gift_liansong_view,
            this, true
        )
        mAdapter = CommonRecyclerViewAdapter<BatchSendGiftNum>()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerView.adapter = mAdapter;
        val multiTypeDelegate = CommonMultiTypeDelegate<BatchSendGiftNum>()
        multiTypeDelegate.registViewType(BatchSendGiftNum::class.java, R.layout.liansong_item)
        mAdapter.setMultiTypeDelegate(multiTypeDelegate)
        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, i: Int ->
                val giftNum = adapter.getItem(i) as BatchSendGiftNum
                // The tapped row is flagged and redrawn first, so it shows as selected even when
                // it was already the choice.
                giftNum.isSelect = true
                mAdapter.notifyItemChangedWithData(giftNum)
                if (mLastSelected != null) {
                    // Rows are compared by text, so tapping the current row again does not clear
                    // the flag just set on it.
                    if (mLastSelected!!.text != giftNum.text) {
                        // deselect the previous item
                        mLastSelected!!.isSelect = false
                        mAdapter.notifyItemChangedWithData(mLastSelected!!)
                    }
                }
                mLastSelected = giftNum
                // The view hides itself on every pick, before the callback runs.
                this@VerticalBatchView.setVisibility(GONE)
                if (mCallback != null) {
                    mCallback!!.callback(giftNum)
                }
            }
        // If syncext or its list is null or empty, the adapter stays empty and no entry is
        // selected.
        val data = StategyManager.getInstance().syncext
        val giftNums = data?.batchSendGiftNum
        if (giftNums != null && !giftNums.isEmpty()) {
            // remember the entry that is flagged as selected
            for (giftNum in giftNums) {
                // If several entries are flagged, the last one in list order wins, because each
                // match overwrites the previous one.
                if (giftNum.isSelect) {
                    mLastSelected = giftNum
                    mDefaultSelected = giftNum
                }
            }
            mList = giftNums
            mAdapter.setNewData(giftNums)
        }
    }

    fun getVerticalBatchNum(): Int {
        // Returns 0 when nothing has been selected, for example when there is no sync data and no
        // tap yet.
        return if (mLastSelected != null) mLastSelected!!.getShowNumber() else 0
    }
}
