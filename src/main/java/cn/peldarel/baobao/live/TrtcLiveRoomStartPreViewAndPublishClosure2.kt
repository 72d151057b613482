/*
 * On a nonzero code it reports to the callback and stops. On code 0 it first connects to
 * otherRoomId when mode is 1, which then must not be null, and then applies the mix transcoding
 * config with room.mixCallback; success is never reported to callback.
 */
package cn.peldarel.baobao.live

import cn.peldarel.baobao.live.interface_.ITcRoomCallback
import com.tencent.trtc.TRTCCloudDef

class TrtcLiveRoomStartPreViewAndPublishClosure2(
    private val callback: ITcRoomCallback?,
    private val mode: Int,
    private val room: TrtcLiveRoom,
    private val otherRoomId: String?,
    private val config: TRTCCloudDef.TRTCTranscodingConfig,
) : ITcRoomCallback {
    override fun onResult(code: Int, msg: String) {
        if (code != 0) {
            callback?.onResult(code, msg)
            return
        }

        if (mode == 1) {
            room.connectOtherRoom(otherRoomId!!)
        }
        room.setMixTranscodingConfig(config, room.mixCallback)
    }
}
