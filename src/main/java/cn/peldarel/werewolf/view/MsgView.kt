/*
 * Wraps a data-bound layout whose RecyclerView lists live messages in one column through
 * MsgAdapter. setData replaces the adapter's items, then queues a message on mHandler, whose
 * callback moves the list to its last item on a later pass of the thread's message loop.
 */
package cn.peldarel.werewolf.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Handler
import androidx.recyclerview.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration
import cn.peldarel.werewolf.R
import cn.peldarel.werewolf.data.MsgAdapter
import cn.peldarel.werewolf.databinding.MsgViewLayoutBinding

class MsgView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    lateinit private var mContext: Context
    lateinit var mBinding: MsgViewLayoutBinding
    lateinit var mMsgAdapter: MsgAdapter
    /**
     * These are codes that mHandler reads from message.what. setData only sends mScrollMsg, so
     * nothing in this class reaches the smooth branch.
     */
    private val mSmoothScrollMsg = 0x1
    private val mScrollMsg = 0x2

    // Scrolls the message list to its last item, smoothly or at once depending on the message code
    private val mHandler = Handler(Handler.Callback { message ->
        when (message.what) {
            mSmoothScrollMsg -> mBinding.msgList.smoothScrollToPosition(mMsgAdapter.itemCount - 1)
            mScrollMsg -> mBinding.msgList.scrollToPosition(mMsgAdapter.itemCount - 1)
        }
        true
    })

    init {
        initView()
    }

    private fun initView() {
        mContext = getContext()

        // Passing true attaches the inflated layout to this view as its child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.msg_view_layout, this, true)

        mBinding.msgList.layoutManager = GridLayoutManager(mContext, 1)
        mBinding.msgList.addItemDecoration(GridSpacingItemDecoration.builder().spacing(resources.getDimensionPixelOffset(R.dimen.default_gap_3)).includeEdge(false).build())
        mMsgAdapter = MsgAdapter(mContext, R.layout.msg_item_view_layout)
        mBinding.msgList.adapter = mMsgAdapter
    }

    fun setData(data: List<LiveMsgData>) {
        mMsgAdapter.setItems(data)
        // The scroll is queued instead of called directly, so it runs after this call returns.
        mHandler.sendEmptyMessage(mScrollMsg)
    }

    fun clearData() {
        mMsgAdapter.setItems(null)
    }
}
