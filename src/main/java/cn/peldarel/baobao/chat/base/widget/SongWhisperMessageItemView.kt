/*
 * Renders the same liked-and-shared song card as the bottle item, but through data binding.
 * setData parses the content as WhisperData and binds it to ItemChatWhisperCardBinding. A
 * successful like rebinds the card, queues a fixed picture message through SendQueueManager, and
 * saves the updated JSON content with PersonalMessageManager. The view model comes from the
 * hosting activity, so the context must be a FragmentActivity.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.SendData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ItemChatWhisperCardBinding
import cn.peldarel.baobao.chat.msg.MsgViewModel
import cn.peldarel.baobao.group.chat.send.SendQueueManager
import cn.peldarel.baobao.song.ItemSongCommonModel
import cn.peldarel.devlib.utils.JsonUtil

class SongWhisperMessageItemView<T : BaseMsgData> constructor(context: Context) : BaseCommonInnerItemView<T>(context, R.layout.item_chat_whisper_card) {

    private val viewModel:MsgViewModel = ViewModelProviders.of(mContext as FragmentActivity).get(
        MsgViewModel::class.java)

    override fun setData(data: T) {
        super.setData(data)

        val content = data.content
        val whisperData = JsonUtil.fromJson(content, WhisperData::class.java)
        if(whisperData==null) return
        whisperData.mWhisperTab = "3"

        val binding = DataBindingUtil.bind<ItemChatWhisperCardBinding>(mRootView)
        binding?.data = whisperData

        // The like handler is attached only when binding succeeded, and a tap on an already liked
        // card (hasBaobao 1) does nothing.
        binding?.let { bound ->
            bound.zan?.setOnClickListener {
                if(whisperData.hasBaobao==1){
                    return@setOnClickListener
                }
                ItemSongCommonModel.toggleLike(whisperData) {
                    if (!it) {
                        return@toggleLike
                    }
                    // Assigning the same object again makes the layout re-read fields that
                    // toggleLike changed; this is skipped if the binding now holds another
                    // message's data.
                    if (bound.data === whisperData) {
                        bound.data = whisperData
                    }
                    sendSongMessage(whisperData)
                    // The message content is rewritten and re-saved so a later setData parses the
                    // liked state.
                    data.content = JsonUtil.toJson(whisperData)
                    PersonalMessageManager.getInstance().updateMessage(
                        viewModel.getPersonalChat(), data as MsgData
                    )
                }
            }
        }
    }

    // Sends a fixed picture message into the current chat
    private fun sendSongMessage(whisperData: WhisperData) {
        val viewModel = ViewModelProviders.of(mContext as FragmentActivity).get(
            MsgViewModel::class.java
        )
        // A null result means the picture could not be loaded, so the method shows a toast and
        // nothing is queued.
        val messageData = viewModel.loadImage(
            "http://pws.example/npic/s/9/ff583960410ef998aaef2959a8c371ba658d14cf7bded7",
            0
        )
        messageData?.mType = 29
        messageData?.picKey = "/npic/s/9/ff583960410ef998aaef2959a8c371ba658d14cf7bded7"

        if (messageData == null) {
            BdUtilHelper.showToast(
                mContext,
                "加载图片失败！"
            )
            return
        }
        val sendData = SendData()
        sendData.type = 0
        sendData.mPersonalChat = viewModel.getPersonalChat()
        sendData.mMessage = messageData
        // For wType 7 the sent message carries the whisper id as fromSingWId and the pending
        // sendingWhisper is cleared.
        if(whisperData.wType==7){
            sendData.fromSingWId = whisperData.wId
            viewModel.sendingWhisper = null
        }
        SendQueueManager.getInstance().send(sendData)
    }
}
