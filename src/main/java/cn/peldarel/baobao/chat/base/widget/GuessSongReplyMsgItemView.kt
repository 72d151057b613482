/*
 * Chat row for a guess-song reply. The outer view supplies a GuessSongReplyView as its inner view
 * and passes each bound message on to it. The inner view shows the message content as text.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context
import android.widget.TextView

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.baobao.chat.R

class GuessSongReplyMsgItemView(context: Context, isSelf: Boolean) : BaseChatMessageItemView<MsgData>(context, isSelf) {
    override fun createInnerItemView(): BaseCommonInnerItemView<*> = GuessSongReplyView(mContext, R.layout.msg_guess_song_reply)

    override fun setData(data: MsgData?) {
        super.setData(data)
        innerItemView.setData(data)
    }

    inner class GuessSongReplyView(context: Context, layoutId: Int) :
        BaseCommonInnerItemView<BaseMsgData>(context, layoutId) {
        private val textView: TextView? = mRootView.findViewById(R.id.inner_text)

        override fun setData(data: BaseMsgData?) {
            super.setData(data)
            textView!!.text = data?.content
            // True isSelf picks the right-side bubble; false, or null data, picks the left-side
            // one.
            textView!!.setBackgroundResource(if (data?.isSelf == true) {
                R.drawable.song_guess_reply_right_bg
            } else {
                R.drawable.song_guess_reply_left_bg
            })
        }
    }
}
