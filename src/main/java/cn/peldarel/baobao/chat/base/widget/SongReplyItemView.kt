package cn.peldarel.baobao.chat.base.widget

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ItemChatWhisperInviteReplyBinding
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.devlib.utils.JsonUtil

import com.google.gson.JsonObject

/**
 * Inner view for a reply to a whisper invite, bound from WhisperData parsed out of the message
 * content.
 */
class SongReplyItemView<T : BaseMsgData>(context: Context) :
    BaseCommonInnerItemView<T>(context, R.layout.item_chat_whisper_invite_reply) {

    override fun setData(data: T) {
        super.setData(data)
        val whisperData = JsonUtil.fromJson(data.content, WhisperData::class.java)
        // If the content does not parse, nothing is bound and the click listener set by an earlier
        // message stays.
        if (whisperData != null) {
            val binding = DataBindingUtil.bind<ItemChatWhisperInviteReplyBinding>(mRootView)
            binding?.setWhisperData(whisperData)
            mRootView.findViewById<View>(R.id.invite_reply).setOnClickListener {
                // After opening the whisper, a stat of type 6 with count 1 is reported on every
                // tap.
                SongRouter.openWhisper(mContext as BaseActivity, whisperData, 1)
                val jsonObject = JsonObject()
                jsonObject.addProperty("count", 1)
                AppStatServiceWrapper.reportStat(6, jsonObject.toString())
            }
        }
    }
}
