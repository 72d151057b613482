package cn.peldarel.baobao.chat.msg.widget

import android.content.Context

import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView
import cn.peldarel.baobao.chat.base.widget.SongWhisperReplyMessageItemView

class PersonalShareWhisperReplyItemView(
        context: Context,
        isSlef: Boolean) : PersonalChatMessageItemView(context, isSlef) {
    override fun bindMessage(data: MsgData) {
        super.bindMessage(data)
        // Clears the chat bubble background so only the inner song reply view's own styling shows.
        contentLayout.setBackgroundResource(0)
        innerItemView.setData(data)
    }

    /**
     * Supplies the inner view the base class hosts; filled from bindMessage after the base has run.
     */
    override fun createInnerItemView(): BaseCommonInnerItemView<*> {
        return SongWhisperReplyMessageItemView<MsgData>(mContext)
    }


}
