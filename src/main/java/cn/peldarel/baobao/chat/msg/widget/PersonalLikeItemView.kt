/*
 * Shows a personal "like" message. After the base binding, it clears the content background and
 * passes the message to a ChatLikeView, which serves as the inner item view.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.content.Context

import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.base.widget.BaseCommonInnerItemView
import cn.peldarel.baobao.chat.base.widget.ChatLikeView

class PersonalLikeItemView(context: Context, isSelf: Boolean) : PersonalChatMessageItemView(context, isSelf) {
    override fun bindData(data: MsgData) {
        super.bindData(data)
        contentLayout.setBackgroundResource(0)
        innerItemView.setData(data)
    }

    override fun createInnerItemView(): BaseCommonInnerItemView<* > {
        return ChatLikeView<MsgData>(mContext)
    }
}
