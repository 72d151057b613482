/*
 * Passes a result to the wrapped callback only when the code is nonzero, so success is never
 * reported.
 */
package cn.peldarel.baobao.live

import cn.peldarel.baobao.live.interface_.ITcRoomCallback

class PreViewPublishOnCallback(
    private val callback: ITcRoomCallback?,
) : ITcRoomCallback {
    override fun onResult(code: Int, msg: String) {
        if (code != 0) {
            callback?.onResult(code, msg)
        }
    }
}
