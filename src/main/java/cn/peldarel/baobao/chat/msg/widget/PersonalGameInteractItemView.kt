/*
 * Shows a list of interaction entries inside a chat bubble. bindMessage reads the message content
 * as a JSON array of InteractMessage, fills a fresh adapter with it, and routes each item click to
 * handleInteract. handleInteract dispatches on the entry type. It can open the sing page, open a
 * song by wId, or send an invite through inviteReply. Otherwise it tags the clicked view with the
 * bound message and a type code and passes it to clickListener for the host to handle. inviteReply
 * chains two SongService calls and shows a toast for the outcome.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.InteractMessage
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.util.ToastUtils

import com.google.gson.Gson

class PersonalGameInteractItemView(context: Context, isSlef: Boolean) : BaseChatItemView<MsgData>(context, R.layout.item_chat_interact) {
    override fun bindMessage(data: MsgData) {
        super.bindMessage(data)
        // The anonymous TypeToken subclass keeps the generic List<InteractMessage> type at
        // runtime, so Gson builds InteractMessage elements rather than maps.
        val type = object : com.google.gson.reflect.TypeToken<List<InteractMessage>>() {

        }.type
        // Malformed JSON makes Gson throw here, out of bindMessage.
        val list = Gson().fromJson<List<InteractMessage>>(data.content, type)
        view.findViewById<CommonRecyclerView>(R.id.list)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            // A new adapter is built on every bindMessage call, so recycled views never keep the
            // previous message's items.
            val adapter = CommonRecyclerViewAdapter<Any>()
            val delegate = CommonMultiTypeDelegate<Any>()
            // InteractMessage is the only registered item type, which is what lets the click
            // handler cast every item to it.
            delegate.registerItemType(InteractMessage::class.java, R.layout.item_interact_message)
            adapter.multiTypeDelegate = delegate
            adapter.setNewData(list)
            recyclerView.adapter = adapter

            adapter.setOnItemClickListener { _, view, position ->
                handleInteract(view, adapter.getItem(position) as InteractMessage)
            }
        }
    }

    /**
     * Types outside 1 to 7 match no branch and do nothing.
     */
    private fun handleInteract(view: View, message: InteractMessage) {
        when (message.type) {
            1 -> {
                if (!PhoneBindUtil.checkBindPhone(mContext as BaseActivity)) {
                    return
                }
                SongRouter.openSingPage(mContext)
            }
            2 -> {
                SongRouter.openSong(mContext as BaseActivity, message.wId)
            }
            3 -> {
                // With no logged-in user, uId is null and inviteReply returns without sending
                // anything.
                val uId = BBAccount.getUser()?.userBase?.uId
                inviteReply(uId, message.wId)
            }
            4 -> {
                // Types 4 to 7 differ only in the tag_type code. The data tag is msgData, the
                // whole bound message, not the clicked entry, so the listener learns the message
                // but not the row.
                view.setTag(R.id.tag_data, msgData)
                view.setTag(R.id.tag_type, 125)
                clickListener.onClick(view)
            }
            5 -> {
                view.setTag(R.id.tag_data, msgData)
                view.setTag(R.id.tag_type, 126)
                clickListener.onClick(view)
            }
            6 -> {
                view.setTag(R.id.tag_data, msgData)
                view.setTag(R.id.tag_type, 127)
                clickListener.onClick(view)
            }
            7 -> {
                view.setTag(R.id.tag_data, msgData)
                view.setTag(R.id.tag_type, 129)
                clickListener.onClick(view)
            }
        }
    }

    /**
     * The Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private fun inviteReply(s: String?, l: Long) {
        if (s == null) return
        val songService = RetrofitClient.retrofit.create(SongService::class.java)
        // First fetch the whisper with id l. Its share title, content, image and extra then feed
        // inviteSong with the fixed code 110, and only that second result reaches the success
        // toast.
        songService.fetchWhisper(l)
            .flatMap {
                // Throwing inside flatMap turns an error flag or a missing whisper into onError.
                // The failure toast then shows and inviteSong is never called.
                if (it.hasError || it.whisper == null) {
                    throw IllegalArgumentException()
                }
                val whisper = it.whisper!!
                val shareInfo = whisper.shareInfo
                val title = shareInfo?.title
                val content = shareInfo?.content
                val imgUrl = shareInfo?.imgUrl

                songService.inviteSong(
                    s, l, null,
                    110,
                    title, content,
                    imgUrl, shareInfo?.extra
                )
            }
            .subscribe({
                ToastUtils.showToast(AdpInterface.getAppContext(), "邀请对方接唱成功")
            }, {
                ToastUtil.show(mContext, "邀请对方接唱失败")

            })
    }
}
