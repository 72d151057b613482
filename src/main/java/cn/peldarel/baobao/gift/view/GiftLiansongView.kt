/*
 * Shows the batch gift-count options as a vertical list and tracks a two-stage selection: a tapped
 * entry becomes the pending pick (mLastSelected), while mSelected holds the committed one. The
 * entries are read from the shared strategy data in StategyManager and written back there, so the
 * selection flags are shared beyond this view. A tap hides the view and reports the entry through
 * mCallback. The caller then either calls commitSelection to keep the pick, or syncSelectedNumber,
 * which also runs on detach, rolls the list back to the committed entry.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.R
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.BatchSendGiftNum
import cn.peldarel.adk.databinding.GiftLiansongViewBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import java.util.LinkedList

class GiftLiansongView:LinearLayout {

    lateinit var mBinding:GiftLiansongViewBinding

    constructor(context: Context,attr:AttributeSet):super(context,attr){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_liansong_view, this, true)
        mAdapter = CommonRecyclerViewAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = mAdapter
        var mDelegate = CommonMultiTypeDelegate<BatchSendGiftNum>()
        mDelegate.registerType(BatchSendGiftNum::class.java, R.layout.liansong_item)
        mAdapter.multiTypeDelegate = mDelegate
        // A tap marks the entry selected and clears the previous pending entry only when its text
        // differs, so tapping the same entry again keeps it selected; the whole view is then
        // hidden.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as BatchSendGiftNum
            bean.isSelect = true
            mAdapter.notifyItemChangedWithData(bean)
            if (mLastSelected != null && mLastSelected!!.text != bean.text) {
                mLastSelected!!.isSelect = false
                mAdapter.notifyItemChangedWithData(mLastSelected!!)
            }
            mLastSelected = bean
            bean?.apply {
                this@GiftLiansongView.visibility = View.GONE
                mCallback?.callback(this)
            }

        }
        // The shared list is adopted only when it is non-empty; if several entries are flagged,
        // the last one wins as both the committed and the pending selection.
        val batchNum = StategyManager.getInstance().syncext?.batchSendGiftNum
        if (batchNum?.isEmpty()==false) {
            batchNum.forEach {
                if (it.isSelect) {
                    mSelected = it
                    mLastSelected = it
                }
            }
            mList = batchNum
            mAdapter.setNewData(batchNum)
        }
    }

    lateinit var mAdapter:CommonRecyclerViewAdapter<BatchSendGiftNum>
    var mCallback: ICallback<BatchSendGiftNum>?=null

    var mLastSelected :BatchSendGiftNum?=null

    private var mSelected: BatchSendGiftNum?=null
    var mList = LinkedList<BatchSendGiftNum>()
    var mSelectLog = LinkedList<BatchSendGiftNum>()

    //同步，返回同步后的数量
    fun syncSelectedNumber():Int {
        // Rolls back an uncommitted pick. For example, with a committed entry whose text is 10 and
        // a pending entry whose text is 99, the flags are reset to the 10 entry and its
        // numberEditable is copied into the list.
        if (mSelected != null && (mSelected?.text != mLastSelected?.text || mSelected?.getShowNumber()?.equals(mLastSelected?.getShowNumber()) == false)) {
            mList?.forEach {
                it.isSelect = it.text == mSelected?.text
                if (it.isSelect) {
                    it.numberEditable = mSelected!!.numberEditable
                }
            }
            mLastSelected = mSelected
            StategyManager.getInstance().syncext?.batchSendGiftNum = mList
            mAdapter.setNewData(mList)

        }else if(mSelected==null){
            mList.forEach {
                it.isSelect = false
            }
            mLastSelected = null
            StategyManager.getInstance().syncext?.batchSendGiftNum = mList
            mAdapter.setNewData(mList)
        }
        // Falls back to 1 when nothing is selected.
        return mLastSelected?.getShowNumber() ?: 1
    }
    //提交选中
    fun commitSelection(){
        // Writes the flags to the shared data but does not refresh the adapter.
        if(mLastSelected!=null){
            mSelected = mLastSelected
            mList?.forEach {
                it.isSelect = it.text == mSelected?.text
                if (it.isSelect) {
                    it.numberEditable = mSelected!!.numberEditable
                }
            }
            StategyManager.getInstance().syncext?.batchSendGiftNum = mList
        }
    }
    fun setLastSelectedNumber(num: Int) {
        mLastSelected?.numberEditable = num
    }

    override fun onDetachedFromWindow() {
        syncSelectedNumber()
        super.onDetachedFromWindow()
    }
}
