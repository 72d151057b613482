/*
 * Passes only nonzero result codes to the optional callback and drops a zero code.
 */
package cn.peldarel.baobao.live

import cn.peldarel.baobao.live.interface_.ITcRoomCallback

class TrtcLiveRoomStartPreViewAndPublishClosure4(
    private val callback: ITcRoomCallback?,
) : ITcRoomCallback {
    override fun onResult(code: Int, msg: String) {
        if (code != 0) {
            callback?.onResult(code, msg)
        }
    }
}
