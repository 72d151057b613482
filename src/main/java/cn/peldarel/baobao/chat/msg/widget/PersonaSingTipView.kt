/*
 * Renders a tip bubble whose single invite button changes its label and action by message type.
 * Type 108 shows the reply label and opens the song parsed from the message content. Any other
 * type shows the sing label and opens the sing page after a phone-binding check. Each branch
 * reports a count of 1 to AppStatServiceWrapper under its own stat id.
 */
package cn.peldarel.baobao.chat.msg.widget

import android.content.Context
import android.widget.TextView

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.utils.JsonUtil

import com.google.gson.JsonObject

class PersonaSingTipView(context: Context, isSlef: Boolean) : BaseChatItemView<MsgData>(context, R.layout.item_chat_sing_tip) {
    override fun bindMessage(data: MsgData) {
        super.bindMessage(data)

        // If the view has no invite child, nothing is labelled and no click listener is set.
        view.findViewById<TextView>(R.id.invite)?.apply {
            if (data.mType == 108) {
                text = mContext.getString(R.string.song_reply_this)
            } else {
                text = mContext.getString(R.string.sing_a_song)
            }
            setOnClickListener {
                // The type is checked again inside the click listener, against the same captured
                // message, so the action always matches the label chosen above.
                if (data.mType == 108) {
                    (JsonUtil.fromJson(
                        data.content,
                        WhisperData::class.java
                    )?.apply {
                        // The cast requires the hosting context to be a BaseActivity, or the click
                        // throws. If the content fails to parse, no song opens, but stat 4 is
                        // still sent.
                        SongRouter.openSong(
                            mContext as BaseActivity,
                            this
                        )
                    })

                    AppStatServiceWrapper.stats(
                        4,
                        JsonObject().apply { addProperty("count", 1) }.toString()
                    )
                } else {
                    // 去唱首歌
                    if (!PhoneBindUtil.checkBindPhone(mContext as BaseActivity)) {
                        return@setOnClickListener
                    }
                    SongRouter.openSingPage(mContext)
                    AppStatServiceWrapper.stats(
                        3,
                        JsonObject().apply { addProperty("count", 1) }.toString()
                    )
                }

            }
        }
    }
}
