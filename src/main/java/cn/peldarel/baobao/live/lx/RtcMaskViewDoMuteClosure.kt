/*
 * Handles the reply to a mute or unmute request for the user shown in an RtcMaskView: an error
 * reply only shows the server's message, otherwise the remote audio is muted or unmuted.
 */
package cn.peldarel.baobao.live.lx

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.TrtcLiveRoom
import cn.peldarel.devlib.data.CommonData

class RtcMaskViewDoMuteClosure (val bolMute: Boolean, val view: RtcMaskView): (CommonData) -> Unit {

    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), data.error.usermsg)
            return
        }

        if (bolMute) {
            BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), String.format(view.context.getString(R.string.audio_closed),
                view.mRtcUser?.nickName))
        }
        // Runs for both mute and unmute, but only muting shows a toast. It requires view.mRtcUser
        // to be set here, or the !! throws.
        TrtcLiveRoom.getInstance().muteRemoteAudio(view.mRtcUser!!.bbId.toString(), bolMute)
    }
}
