/*
 * Renders a chat message whose JSON content parses to a WhisperData as a song card with a title, a
 * media view, a like button and a share button. setData parses the content, fills the views and
 * attaches the click handlers. A successful like refreshes the icon, queues a fixed picture
 * message through SendQueueManager, writes the updated WhisperData back into the message content
 * and saves it with PersonalMessageManager.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.SendData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.msg.MsgViewModel
import cn.peldarel.baobao.group.chat.send.SendQueueManager
import cn.peldarel.baobao.song.ItemSongCommonModel
import cn.peldarel.baobao.widget.ChatWhisperView
import cn.peldarel.devlib.utils.JsonUtil

class SongWhisperBottleMessageItemView<T : BaseMsgData> constructor(context: Context) : BaseCommonInnerItemView<T>(context, R.layout.item_chat_whisper_bottle_card) {

    /**
     * Obtained from the hosting activity, so the context must be a FragmentActivity or the cast
     * throws when the view is built.
     */
    private val viewModel:MsgViewModel= ViewModelProviders.of(mContext as FragmentActivity).get(
        MsgViewModel::class.java)

    private lateinit var zan:ImageView

    /**
     * Holds the message bound most recently, so the like callback can tell whether this view was
     * rebound to another message before it ran.
     */
    private var boundData: T? = null

    override fun setData(data: T) {
        super.setData(data)
        boundData = data

        val content = data.content
        val whisperData = JsonUtil.fromJson(content, WhisperData::class.java)
        // If the content does not parse, the views and any click listeners from an earlier bind
        // stay as they were.
        if(whisperData==null) return
        // Set before binding, so the media view, like and share all get this tab value, and a like
        // serializes it back into the content.
        whisperData.mWhisperTab = "3"

        mRootView.findViewById<TextView>(R.id.title).text = whisperData.songWithSinger

        mRootView.findViewById<ChatWhisperView>(R.id.media_view).setWhisperData(whisperData)

        zan = mRootView.findViewById(R.id.zan)
        updateZanIcon(whisperData)

        zan.setOnClickListener {

            if(whisperData.hasBaobao==1){
                return@setOnClickListener
            }

            ItemSongCommonModel.toggleLike(whisperData) {
                if (!it) {
                    return@toggleLike
                }
                // The icon is refreshed only while this view still shows the same message, but the
                // send and save below run for the original message either way.
                if (boundData === data) {
                    updateZanIcon(whisperData)
                }
                sendSongMessage(whisperData)
                // The message is re-saved with the new JSON so a later rebind parses the liked
                // state; the cast assumes the runtime T is a MsgData.
                data.content = JsonUtil.toJson(whisperData)
                PersonalMessageManager.getInstance().updateMessage(
                    viewModel.getPersonalChat(), data as MsgData
                )
            }
        }

        mRootView.findViewById<View>(R.id.share).setOnClickListener {
            ItemSongCommonModel.share(mContext, whisperData, 0){

            }
        }
    }

    /**
     * A hasBaobao of 1 shows the selected icon, and any other value shows the normal one.
     */
    private fun updateZanIcon(whisperData: WhisperData) {
        if(whisperData.hasBaobao==1){
            zan.setImageResource(R.drawable.icon_sixin_zan_sel)
        }else{
            zan.setImageResource(R.drawable.icon_sixin_zan_nor)
        }
    }

    // Sends a fixed picture message into the current chat
    private fun sendSongMessage(whisperData: WhisperData) {
        val viewModel = ViewModelProviders.of(mContext as FragmentActivity).get(
            MsgViewModel::class.java
        )
        val messageData2 = viewModel.loadImage(
            "http://pws.example/npic/s/9/ff583960410ef998aaef2959a8c371ba658d14cf7bded7",
            0
        )
        // The safe calls skip these assignments when loadImage returns null, and the null check
        // below then shows a toast and sends nothing.
        messageData2?.mType = 29
        messageData2?.picKey = "/npic/s/9/ff583960410ef998aaef2959a8c371ba658d14cf7bded7"

        if (messageData2 == null) {
            BdUtilHelper.showToast(
                mContext,
                "加载图片失败！"
            )
            return
        }
        val sendData = SendData()
        sendData.type = 0
        sendData.mPersonalChat = viewModel.getPersonalChat()
        sendData.mMessage = messageData2
        // For wType 7 the sent message records the whisper id and the view model's sendingWhisper
        // is cleared.
        if(whisperData.wType==7){
            sendData.fromSingWId = whisperData.wId
            viewModel.sendingWhisper = null
        }
        SendQueueManager.getInstance().send(sendData)
    }
}
