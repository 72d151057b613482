/*
 * Takes no caller callback. It ignores negative codes, and otherwise, in mode 2, switches the room
 * to anchor role with no result callback.
 */
package cn.peldarel.baobao.live

import cn.peldarel.baobao.live.interface_.ITcRoomCallback
import com.tencent.trtc.TRTCCloudDef

class TrtcLiveRoomStartRTCPreViewAndPublishClosure(
    private val mode: Int,
    private val room: TrtcLiveRoom,
) : ITcRoomCallback {
    override fun onResult(code: Int, msg: String) {
        if (code < 0) {
            return
        }
        if (mode == 2) {
            room.switchRole(TRTCCloudDef.TRTCRoleAnchor)
        }
    }

}
