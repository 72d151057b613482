/*
 * A transparent, outside-dismissable popup of fixed size that shows the given DrawGift list in a
 * vertical RecyclerView. Each entry is drawn with the lottery_gift_item layout. Callers reach the
 * list through getAdapter.
 */
package cn.peldarel.baobao.live.lottery

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.data.DrawGift
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LotteryListDialogBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class LotteryChoicePopupWindow(context: Context, data: List<DrawGift>): PopupWindow(context) {

    private val dialogBinding: LotteryListDialogBinding
    private val adapter: CommonRecyclerViewAdapter<DrawGift>

    init {
        // The layout is inflated with no parent, so the popup's width and height are set
        // explicitly from dimensions below.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lottery_list_dialog, null, false)
        adapter = CommonRecyclerViewAdapter(data)
        contentView = dialogBinding.root
        width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_276)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_398)
        // A non-null background is what lets isOutsideTouchable dismiss the popup on older Android
        // versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dialogBinding.recyclerView.adapter = adapter
        val type = CommonMultiTypeDelegate<DrawGift>()
        adapter.setMultiTypeDelegate(type)
        // The type is registered after the delegate is attached to the adapter. Any DrawGift row
        // uses this one layout.
        type.registerType(DrawGift::class.java, R.layout.lottery_gift_item)
    }

    /**
     * Returns the same adapter instance that backs the RecyclerView, so changes made through it
     * show in the popup.
     */
    fun getAdapter(): CommonRecyclerViewAdapter<DrawGift> {
        return adapter
    }



}
