/*
 * Voice send result callback: when the send reports an error, it toasts the user message held by
 * the voice upload data it was constructed with.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adk.data.UpVoiceData
import cn.peldarel.adk.data.ZSendData
import cn.peldarel.adk.utils.BdUtilHelper

internal class SendVoiceResultHandler(
    private val view: RoomPageView,
    private val voiceData: UpVoiceData,
) : Function1<ZSendData, Unit> {
    override fun invoke(data: ZSendData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(view.context, voiceData.error.usermsg)
        }
    }
}
