/*
 * Binds a whisper-reply chat bubble. setData parses the message's JSON content into a WhisperData,
 * gives it to the data-binding layout and wires three buttons. The share and download buttons
 * reuse that same parsed object. The third button posts a play request on the AudioBus.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ItemChatWhisperReplyBinding
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.ItemSongCommonModel
import cn.peldarel.devlib.utils.JsonUtil
import cn.peldarel.oauth.util.ToastUtils

class SongWhisperReplyMessageItemView<T : BaseMsgData>(context: Context) :
    BaseCommonInnerItemView<T>(context, R.layout.item_chat_whisper_reply) {

    private lateinit var mBinding: ItemChatWhisperReplyBinding

    override fun setData(data: T) {
        super.setData(data)
        // Binding runs again on every setData. The !! makes setData throw if bind returns null.
        mBinding = DataBindingUtil.bind(view)!!
        // If the content does not parse, fromJson's null skips the whole block, so no whisper is
        // bound and no new click listeners are set.
        JsonUtil.fromJson(data.content, WhisperData::class.java)?.apply {
            mWhisperTab = "3"
            mBinding.setWhisperData(this)

            mBinding.shareImage.setOnClickListener {
                ItemSongCommonModel.share(mContext, this, 0) {}
            }

            mBinding.downImage.setOnClickListener {
                SongRouter.download(mContext, this).subscribe({
                    // Only code -1 shows the toast. Other codes, and errors (which are only
                    // stack-traced), give the user no feedback.
                    if (it.code == -1) {
                        ToastUtils.showToast(mContext, "下载成功")
                    }
                }, {
                    it.printStackTrace()
                })
            }
            mBinding.kuaijinImage.setOnClickListener {
                AudioBus.instance.post(
                    "play_request",
                    PlayRequest(RequestStatus.NEXT, 0)
                )
            }
        }
    }
}
