/*
 * Handles a voice upload result. A failed upload toasts the audio-send-failed string. A successful
 * one sends the voice key and duration to the current room through zSend, and
 * SendVoiceResultHandler reports any send error.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.R

internal class RoomPageViewInitViewOnSendVoiceClosure29x1(
    private val view: RoomPageView,
) : Function1<UpVoiceData, Unit> {

    override fun invoke(data: UpVoiceData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(view.context, view.context.getString(R.string.audio_send_fail))
        } else if (view.mData != null && view.mData!!.room != null) {
            view.liveService.zSend(
                view.mData!!.room.zId,
                System.currentTimeMillis(),
                78, data.voiceKey, data.duration
            )
                .subscribe(SendVoiceResultHandler(view, data), SendVoiceErrorHandler)
        }
    }
}
