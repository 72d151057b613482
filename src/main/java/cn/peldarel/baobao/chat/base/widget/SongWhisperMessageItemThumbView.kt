/*
 * Shows a compact song-whisper card: setData parses the message content as WhisperData, binds it
 * to the layout, writes a caption built from the song name, and opens the song whisper screen when
 * the card is tapped.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ItemChatWhisperCardThumbBinding
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.devlib.utils.JsonUtil

class SongWhisperMessageItemThumbView<T : BaseMsgData> constructor(context: Context) : BaseCommonInnerItemView<T>(context, R.layout.item_chat_whisper_card_thumb) {

    override fun setData(data: T) {
        super.setData(data)

        val content = data.content
        val whisperData = JsonUtil.fromJson(content, WhisperData::class.java)
        if(whisperData==null) return

        // When bind returns null, the data and caption are skipped, but the tap handler is still
        // attached.
        val binding = DataBindingUtil.bind<ItemChatWhisperCardThumbBinding>(mRootView)
        binding?.data = whisperData

        binding?.content?.text = "${whisperData.songName} 这首歌真好听..."

        mRootView.setOnClickListener {
            SongRouter.openSongWhisper(mContext, whisperData)
        }
    }

}
