/*
 * Reports every result to the optional callback, then on code 0 starts CDN publishing with the
 * stored param through room.cloud(), which must not be null.
 */
package cn.peldarel.baobao.live

import cn.peldarel.baobao.live.interface_.ITcRoomCallback
import com.tencent.trtc.TRTCCloudDef

class TrtcLiveRoomStartPreViewAndPublishClosure(
    private val callback: ITcRoomCallback?,
    private val room: TrtcLiveRoom,
    private val param: TRTCCloudDef.TRTCPublishCDNParam,
) : ITcRoomCallback {
    override fun onResult(code: Int, msg: String) {
        if (callback != null) {
            callback.onResult(code, msg)
        }
        if (code != 0) {
            return
        }
        room.cloud()!!.startPublishCDNStream(param)
    }
}
