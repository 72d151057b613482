/*
 * Listens to play events on the audio bus once init has run and turns them into statistics. For
 * whispers of type 7 played by another user, loop ends, ends and stops become StatAction entries
 * queued in AppStat. Separately, each time a new whisper reaches the PLAY request status, its id
 * is reported to the song service once.
 */
package cn.peldarel.song.statistics

import android.annotation.SuppressLint
import android.util.Log

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayEvent
import cn.peldarel.adk.voice.PlayStatus
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread

object SongStatistics {
    /**
     * Created on first use in onPlayEvent rather than in init.
     */
    internal lateinit var mSongService: SongService
    /**
     * Last whisper whose play was reported. It is compared by equality, so repeated events for the
     * same whisper are not reported again.
     */
    private var lastWhisper: WhisperData? = null

    /**
     * Starts hearing the play events on the audio bus.
     */
    fun init() {
        AudioBus.getInstance().register(this)
    }

    /**
     * Actions are recorded only when the event carries request data and the whisper's user has
     * isSelf equal to 0.
     */
    private fun recordPlayStat(event: PlayEvent, whisperData: WhisperData) {
        when (event.status) {
            PlayStatus.LOOPEND -> {
                val playRequest = event.request
                if (playRequest != null && playRequest.data != null) {
                    val user = whisperData.user
                    if (user != null && user.isSelf == 0) {
                        // Only the first loop end counts as a finished play; later loop ends add
                        // nothing.
                        if (event.loopCount == 1)
                            AppStat.addAction(
                                StatAction(
                                    whisperData,
                                    ACTION_TYPE.ACTION_PLAY_DONE
                                )
                            )
                    }
                }
            }
            PlayStatus.END -> {
                val playRequest = event.request
                if (playRequest != null && playRequest.data != null) {
                    val user = whisperData.user
                    if (user != null && user.isSelf == 0) {
                        AppStat.addAction(StatAction(whisperData, ACTION_TYPE.ACTION_PLAY_DONE))
                    }
                }
            }
            PlayStatus.STOPPED -> {
                val playRequest = event.request
                if (playRequest != null && playRequest.data != null) {
                    val user = whisperData.user
                    if (user != null && user.isSelf == 0) {
                        // Played time covers all completed loops plus the current position,
                        // divided by 1000: duration 30000, loopCount 2 and position 5000 give 65.
                        val time = ((event.duration * event.loopCount + event.position) / 1000).toInt()
                        Log.i(
                            "AudioStat END",
                            "${event.status}+${whisperData.mTab}+${event.loopCount}+${whisperData.mTab}+${whisperData.wId}+$time"
                        )
                        AppStat.addAction(StatAction(whisperData, ACTION_TYPE.ACTION_PLAY, time))
                    }
                }
            }
            else -> {
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("play_evnet")])
    @SuppressLint("CheckResult")
    fun onPlayEvent(event: PlayEvent) {
        // Events without a request, or whose data is not WhisperData, are ignored.
        val request = event.request
        if (request != null) {
            val data = request.data
            if (data != null && data is WhisperData) {
                if (data.wType == 7)
                    recordPlayStat(event, data)

                // Runs for every whisper type, not only type 7.
                if (data != lastWhisper && event.request?.status == RequestStatus.PLAY) {
                    if (!::mSongService.isInitialized) {
                        mSongService = RetrofitClient.retrofit.create(SongService::class.java)
                    }
                    // The result and any error are ignored.
                    mSongService.reportPlay(data.wId.toString())
                        .subscribe({

                        }, {

                        })
                    lastWhisper = data
                }
            }
        }
    }
}
