/*
 * Only negative codes count as failure and reach the callback. Otherwise, in mode 2, it switches
 * the room to anchor role, and the PreViewPublishOnCallback wrapper forwards only a failed switch.
 */
package cn.peldarel.baobao.live

import cn.peldarel.baobao.live.interface_.ITcRoomCallback
import com.tencent.trtc.TRTCCloudDef

class TrtcLiveRoomStartPreViewAndPublishClosure3(
    private val callback: ITcRoomCallback?,
    private val mode: Int,
    private val room: TrtcLiveRoom,
) : ITcRoomCallback {
    override fun onResult(code: Int, msg: String) {
        if (code < 0) {
            callback?.onResult(code, msg)
            return
        }
        if (mode == 2) {
            room.switchRole(TRTCCloudDef.TRTCRoleAnchor, PreViewPublishOnCallback(callback))
        }
    }
}
