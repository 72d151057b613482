/*
 * A LinearLayout that inflates a layout holding a RecyclerView and shows ChatOption items in a
 * vertical grid through a multi-type adapter. Assigning mData replaces the adapter's data, and
 * item taps go to the listener given to setOnItemClickListener.
 */
package cn.peldarel.adk.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.R
import cn.peldarel.adk.data.ChatOption
import cn.peldarel.adk.databinding.ChatOptionsPageViewBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.LinkedList

class ChatOptionsPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var mBinding: ChatOptionsPageViewBinding
    val mAdapter = CommonRecyclerViewAdapter<ChatOption>()

    /**
     * This is read only once, when init builds the GridLayoutManager, so changing it later does
     * not change the column count.
     */
    var spanCount = 4
    /**
     * The setter hands each new list to the adapter, but the empty default list never passes
     * through it.
     */
    var mData : List<ChatOption> = LinkedList()
        set(value) {
            field = value
            mAdapter.setNewData(value)
        }

    init {
        // The final argument true attaches the inflated root to this view as its child.
        mBinding = DataBindingUtil.inflate<ChatOptionsPageViewBinding>(
            LayoutInflater.from(context),
            R.layout.chat_options_page_view,
            this,
            true
        )


        val gridLayoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = gridLayoutManager


        mAdapter.bindToRecyclerView(mBinding.recyclerView)

        val delegate = CommonMultiTypeDelegate<ChatOption>()
        mAdapter.setMultiTypeDelegate(delegate)
        delegate.registViewType(ChatOption::class.java, R.layout.chat_option_item)
    }


    fun setOnItemClickListener(onItemClickLitener: BaseQuickAdapter.OnItemClickListener) {
        mAdapter.setOnItemClickListener(onItemClickLitener)
    }
}
