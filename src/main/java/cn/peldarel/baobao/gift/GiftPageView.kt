/*
 * Shows one page of gift items as a vertical grid in a RecyclerView. When the data is empty, the
 * adapter shows a separately inflated empty view instead. The constructor's viewType is registered
 * as the layout for every GiftItemData row, so all items on a page share one layout. Callers
 * supply items through setData and the empty message through setEmptyTip, and attach a click
 * listener that is passed on to the adapter.
 */
package cn.peldarel.baobao.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.R
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.databinding.GiftEmptyBinding
import cn.peldarel.adk.databinding.GiftPageLayoutBinding
import cn.peldarel.adk.data.Config.GiftConfig
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.LinkedList

class GiftPageView @JvmOverloads constructor(
    viewType: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is inflated with attachToRoot set to true, so the page layout becomes this
     * LinearLayout's child.
     */
    var mBinding: GiftPageLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gift_page_layout,
            this,
            true
        )

    /**
     * This is inflated without a parent because init hands its root to the adapter as the empty
     * view.
     */
    var mEmptyView: GiftEmptyBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_empty, null, false)

    val mAdapter = object : CommonRecyclerViewAdapter<GiftItemData>() {
        override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The lookup is null-safe: a row with no binding or no R.id.name view is skipped.
            val giftNameView = holder.mBinding?.root?.findViewById<TextView>(R.id.name)
            giftNameView?.isSelected=true
        }

    }

    /**
     * This is read only once, when init builds the GridLayoutManager, so changing it later does
     * not change the column count.
     */
    var spanCount = 4

    var mData: List<GiftItemData> = LinkedList()

    init {
        val layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mAdapter.bindToRecyclerView(mBinding.recyclerView)
        val multiTypeDelegate = CommonMultiTypeDelegate<GiftItemData>()
        mAdapter.multiTypeDelegate = multiTypeDelegate
        // Every GiftItemData row is mapped to the viewType given to the constructor.
        multiTypeDelegate.registViewType(GiftItemData::class.java, viewType)
        mAdapter.setEmptyView(mEmptyView.root)
    }

    /**
     * The adapter's items are replaced by the new list, so passing an empty list brings up the
     * empty view.
     */
    fun setData(data: List<GiftItemData>) {
        mData = data
        mAdapter.setNewData(mData)
    }

    fun setEmptyTip(content: String) {
        mEmptyView.emptyTipView.text = content
        // The text colour depends on GiftConfig.count: a value of 5 gives color_666666, and any
        // other value gives white.
        mEmptyView.emptyTipView.setTextColor(resources.getColor(if (GiftConfig.count == 5) R.color.color_666666 else R.color.white))
    }

    fun setOnItemClickListener(
        onItemClickLitener: BaseQuickAdapter.OnItemClickListener
    ) {
        mAdapter.setOnItemClickListener(onItemClickLitener)
    }
}
