/*
 * Shows a shared whisper inside the personal chat bubble. createInnerItemView supplies a
 * SongWhisperMessageItemView, and bindMessage clears the bubble background and hands the message
 * to that inner view.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.content.Context

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView
import cn.peldarel.baobao.chat.base.widget.SongWhisperMessageItemView

class PersonalShareWhisperItemView(context: Context, isSlef: Boolean) :
    PersonalChatMessageItemView(context, isSlef) {
    override fun bindMessage(data: MsgData) {
        super.bindMessage(data)
        contentLayout.setBackgroundResource(0)
        // This runs after super.bindMessage, so the base binding finishes before the inner view
        // receives the same message.
        innerItemView.setData(data)
    }

    override fun createInnerItemView(): BaseCommonInnerItemView<*> {
        return SongWhisperMessageItemView<BaseMsgData>(mContext)
    }
}
