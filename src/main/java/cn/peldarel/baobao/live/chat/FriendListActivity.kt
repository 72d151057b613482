/*
 * Shows the friend chats held by PersonalMessageManager as a vertical list, with each row laid out
 * by live_chat_item. Tapping a row marks that chat read and opens it through ChatRouter. Pulling
 * to refresh marks non-special messages read and asks PollingManager for an immediate poll.
 * Closing the screen always reports a true result to the caller.
 */
package cn.peldarel.baobao.live.chat

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.connection.PollingManager
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.ActivityFriendListBinding
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class FriendListActivity : BaseActivity() {
    lateinit var mbinding: ActivityFriendListBinding
    lateinit var mAdapter: CommonRecyclerViewAdapter<ChatData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_friend_list)
        mbinding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val delegate = CommonMultiTypeDelegate<ChatData>()
        delegate.registViewType(ChatData::class.java, R.layout.live_chat_item)
        mAdapter = CommonRecyclerViewAdapter(PersonalMessageManager.getInstance().friendChats)
        mAdapter.multiTypeDelegate = delegate
        mbinding.list.adapter = mAdapter
        mAdapter.setOnItemClickListener { ad, view, position ->
            val item = ad.getItem(position) as ChatData
            item.read()
            ChatRouter.openChat(this, item)
        }

        mbinding.refreshLayout.setOnRefreshListener {
            PersonalMessageManager.getInstance().markNonSpecialRead()
            PollingManager.getInstance().requestImmediatePoll()
            // The spinner is cleared as soon as the poll is requested; nothing here waits for the
            // poll's result.
            mbinding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Every finish call goes through finishWithResult, so the caller always gets RESULT_OK with
     * true.
     */
    override fun finish() {
        finishWithResult(BBResult(RESULT_OK, true))
    }
}
