package cn.peldarel.baobao.chat.msg.widget

import android.content.Context

import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView
import cn.peldarel.baobao.chat.base.widget.SongWhisperMessageItemThumbView

class PersonalWhisperItemThumbView(context: Context, isSlef: Boolean) : PersonalChatMessageItemView(context, isSlef) {

    override fun bindMessage(data: MsgData) {
        super.bindMessage(data)
        // Clears the bubble background so the thumbnail inner view is shown without the chat
        // bubble frame.
        contentLayout.setBackgroundResource(0)
        innerItemView.setData(data)
    }

    /**
     * Supplies the inner view the base class hosts; filled from bindMessage after the base has run.
     */
    override fun createInnerItemView(): BaseCommonInnerItemView<*> {
        return SongWhisperMessageItemThumbView<MsgData>(mContext)
    }
}
