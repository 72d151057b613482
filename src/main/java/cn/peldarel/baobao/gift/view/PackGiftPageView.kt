/*
 * Shows a page of HitGift items in a vertical four-column grid inflated from
 * pack_gift_grid_layout, with the gift_empty layout shown when the list is empty. setData replaces
 * the list and switches the column count between 1 and 4, and item clicks are passed straight to
 * the adapter.
 */
package cn.peldarel.baobao.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.R
import cn.peldarel.adk.data.HitGift
import cn.peldarel.adk.databinding.PackGiftGridLayoutBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class PackGiftPageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var mData : MutableList<HitGift> = mutableListOf()
    // The adapter starts on this list instance; setData later replaces both the field and the
    // adapter's data.
    val mAdapter = CommonRecyclerViewAdapter<HitGift>(mData)
    lateinit var mBinding : PackGiftGridLayoutBinding
    lateinit var lm : GridLayoutManager

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.pack_gift_grid_layout,this,true)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.bindToRecyclerView(mBinding.recyclerView)
        // Four columns, scrolling vertically.
        lm = GridLayoutManager(getContext(),4,RecyclerView.VERTICAL,false)
        mBinding.recyclerView.layoutManager = lm
        val multiTypeDelegate = CommonMultiTypeDelegate<HitGift>()
        mAdapter.multiTypeDelegate = multiTypeDelegate
        multiTypeDelegate.registViewType(HitGift::class.java,R.layout.item_pack_gift_wrapper)
        mAdapter.setEmptyView(R.layout.gift_empty,mBinding.recyclerView)
    }

    fun setData(data : MutableList<HitGift>?){
        // Null is treated as an empty list, so it shows the empty view.
        mData = data?:mutableListOf()
        mAdapter.setNewData(mData)
        // 空列表时只用一列，让空视图占满整行
        if(mData.isEmpty()){
            // Three gifts still use 4 columns and fill one partial row.
            lm.spanCount = 1
        }else{
            lm.spanCount = 4
        }
    }

    // The listener is set on the shared adapter, so it replaces any earlier one.
    fun setOnItemClickListener(listener: BaseQuickAdapter.OnItemClickListener){
        mAdapter.setOnItemClickListener(listener)
    }


}
