/*
 * Buffers whisper play statistics and uploads them in batches. addAction flushes the buffer before
 * adding whenever the new action differs from the last in action type, mTab or wType, or the
 * buffer holds more than 50. A background-state message also flushes it. flushActions merges the
 * buffer into one StatJson, which uploadStat sends only if isLegal holds.
 */
package cn.peldarel.song.statistics

import android.annotation.SuppressLint

import cn.peldarel.adk.core.message.ActivityStateMessage
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.JsonUtil

object AppStat {
    private val actions: MutableList<StatAction> = ArrayList()
    private val songService: SongService = RetrofitClient.retrofit.create(SongService::class.java)

    init {
        // flush pending actions when the app goes to the background
        MessageManager.getInstance().registerListener(
            object : CustomMessageListener(2007000) {
                override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
                    if ((responsedMessage as ActivityStateMessage).data.mIsBackground) {
                        flushActions()
                    }
                }
            })
    }

    internal fun flushActions() {
        if (actions.isEmpty()) {
            return
        }
        // Ids, durations and identifications are appended in order, but tab and sId keep the last
        // value set. If no action is of type 7, sId stays 0 and isLegal drops the batch.
        val json = StatJson()
        for (action in actions) {
            json.wIds.add(action.whisper.wId)
            json.time.add(action.duration)
            json.identification.add(action.whisper.identification)
            json.tab = action.whisper.mWhisperTab
            // only whispers of type 7 set a stat id: 1 for a started play, 14 for a finished one
            if (action.whisper.wType == 7) {
                if (action.action == ACTION_TYPE.ACTION_PLAY)
                    json.sId = 1
                else if (action.action == ACTION_TYPE.ACTION_PLAY_DONE)
                    json.sId = 14
            }
        }
        // Cleared before uploading, so these actions are not kept for another try.
        actions.clear()
        uploadStat(json)
    }

    @SuppressLint("CheckResult")
    private fun uploadStat(json: StatJson) {
        // The report's result and any error are ignored.
        if (json.isLegal) {
            songService.reportStat(json.sId, JsonUtil.toJson(json))
                .subscribe({

                }, {

                })
            TimeUtil.currentTime()
        }
    }

    fun addAction(action: StatAction) {
        if (actions.size > 0) {
            val last = actions.last()
            if (last.action != action.action
                || last.whisper.mTab != action.whisper.mTab
                || last.whisper.wType != action.whisper.wType
                || actions.size > 50
            ) {
                flushActions()
            }

        }
        actions.add(action)
    }
}
