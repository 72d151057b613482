/*
 * A chat item that shows a song-guessing question: an audio clip above a vertical list of answer
 * options, all decoded from the message's JSON content. setData parses the content into guessSong,
 * restores selectedOption from the option flagged isSelected == 1, and hands the options to the
 * adapter and the voice info to the audio player. Tapping an option marks it at once and sends the
 * answer through ImService. On success the updated guessSong is saved back into the stored message
 * and the tap is passed to the chat's click listener; on an error or failure the mark is undone.
 */
package cn.peldarel.baobao.chat.base.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.core.connection.PollingManager
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.ImService
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.msg.widget.AudioPlayerView
import cn.peldarel.baobao.data.GuessSong
import cn.peldarel.baobao.data.SongOption
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.reactivex.functions.Consumer

class GuessSongMsgItemView(context: Context, isSelf: Boolean) : BaseChatItemView<MsgData>(context, R.layout.msg_guess_song) {
    /**
     * Decoded in setData and null until a message with content is bound; the click handler
     * dereferences it with !!, so taps need a bound question.
     */
    private var guessSong: GuessSong? = null
    /**
     * While non-null, further taps are ignored; it is set from stored data or by a tap, and reset
     * only by clearSelection or a rebind.
     */
    private var selectedOption: SongOption? = null

    private val adapter = CommonRecyclerViewAdapter<SongOption>()

    private val imService: ImService = RetrofitClient.retrofit.create(ImService::class.java)

    private var audioPlayer: AudioPlayerView = mRootView.findViewById(R.id.audio_player)
    private var optionList: CommonRecyclerView = mRootView.findViewById(R.id.option_list)

    init {
        optionList.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
        val multiTypeDelegate = CommonMultiTypeDelegate<SongOption>()
        multiTypeDelegate.registerItemType(SongOption::class.java, R.layout.msg_guess_song_option)
        this.adapter.setMultiTypeDelegate(multiTypeDelegate)
        optionList.setAdapter(adapter)

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // only one answer per guess
                if (selectedOption != null) {
                    return
                }

                // The option is marked selected before the request returns; a failed answer
                // clears the mark again.
                val item = adapter.getItem(position) as SongOption
                selectedOption = item
                item.isSelected = 1
                // Positions line up because the adapter was filled from guessSong.options in
                // setData, so this replaces the tapped option in the list that updateMessage
                // serializes.
                guessSong!!.options[position] = item

                imService.answerGuessSong(
                    guessSong!!.gId, mChatData!!.cId!!, item.songName, getMsgData().localMId + 100
                )
                    .subscribe(Consumer<CommonData> { data ->
                        if (data.hasError) {
                            clearSelection(item)
                            BdUtilHelper.showToast(mContext, data.error.usermsg)
                        } else {
                            // selectedOption is cleared on an error, which keeps the guard above
                            // open for a retry.
                            selectedOption = item
                            // The listener's own adapter parameter shadows the field here, so the
                            // field is reached through the outer instance to redraw the option as
                            // selected.
                            this@GuessSongMsgItemView.adapter.notifyItemChanged(item)

                            // Runs before the click is forwarded, so the stored message already
                            // holds the answered option.
                            updateMessage()

                            // hand the answered option on to the chat's click handler
                            view.setTag(R.id.tag_type, 130)
                            mClickListener.onClick(view)
                            PollingManager.getInstance().triggerPolling()
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            clearSelection(item)
                            BdUtilHelper.showToast(mContext, t.message ?: t.toString())
                        }
                    })
            }
        })
    }

    /**
     * Undoes the mark set before the request. item is the same object placed in guessSong.options,
     * so the flag resets there too; the stored message is not rewritten.
     */
    private fun clearSelection(item: SongOption) {
        item.isSelected = 0
        selectedOption = null
        adapter.notifyItemChanged(item)
    }

    /**
     * Serializes the whole guessSong, including the option with isSelected = 1, into mData.content
     * and passes it to PersonalMessageManager, so a later setData restores the selection.
     */
    private fun updateMessage() {
        mData.content = BBJsonUtil.toJson(guessSong)
        PersonalMessageManager.getInstance().updateMessage(mChatData, mData)
    }

    override fun setData(data: MsgData?) {
        super.setData(data)

        // With null data or null content, guessSong keeps the value from the previous bind.
        if (data != null && data.content != null) {
            guessSong = BBJsonUtil.fromJson(data.content, GuessSong::class.java)
        }

        // Reset, then scan: the last option flagged 1 wins. Flags [0, 1, 0] select the second
        // option; all zeros leave taps enabled.
        selectedOption = null
        guessSong?.options?.forEach {
            if (it.isSelected == 1) {
                selectedOption = it
            }
        }

        adapter.setNewData(guessSong?.options)

        guessSong?.voiceInfo?.let {
            audioPlayer.setMVoiceUrl(guessSong!!.voiceInfo.voiceUrl)
            // voiceSec is in seconds and the player takes milliseconds: 12 becomes 12000.
            audioPlayer.setMVoiceDuration(guessSong!!.voiceInfo.voiceSec * 1000)
        }
    }
}
