/*
 * Shows a song-reply message inside the personal chat bubble. createInnerItemView supplies a
 * SongReplyItemView, and bindMessage clears the bubble background and passes the message to that
 * inner view.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.content.Context

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView
import cn.peldarel.baobao.chat.base.widget.SongReplyItemView

class PersonalInviteSongReplyView(context: Context, isSlef: Boolean) : PersonalChatMessageItemView(context, isSlef) {

    override fun bindMessage(data: MsgData) {
        super.bindMessage(data)

        // Passing resource id 0 removes any background from the content layout.
        contentLayout.setBackgroundResource(0)

        innerItemView.setData(data)

    }

    override fun createInnerItemView(): BaseCommonInnerItemView<*> {
        return SongReplyItemView<BaseMsgData>(mContext)
    }
}
