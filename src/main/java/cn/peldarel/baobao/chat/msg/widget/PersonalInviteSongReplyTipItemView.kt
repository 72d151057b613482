/*
 * Binds an invite card. Its invite_reply view is tagged with the message and type code 125, and
 * its clicks go to mOutterOnClickListener, so the action is decided by whoever supplied that
 * listener.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.content.Context
import android.view.View

import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView
import cn.peldarel.baobao.request.AppStatServiceWrapper

import com.google.gson.JsonObject

class PersonalInviteSongReplyTipItemView(context: Context, isSlef: Boolean) : BaseChatItemView<MsgData>(context, R.layout.item_msg_invite_card) {
    override fun bindMessage(data: MsgData) {
        super.bindMessage(data)
        view.findViewById<View>(R.id.invite_reply)?.run {
            setTag(R.id.tag_data, data)
            setTag(R.id.tag_type, 125)
            setOnClickListener(mOutterOnClickListener)
            // The stat is sent on every bind rather than on click, so a row that is bound again
            // reports again.
            AppStatServiceWrapper.stats(
                5,
                JsonObject().apply { addProperty("count", 1) }.toString()
            )
        }
    }
}
