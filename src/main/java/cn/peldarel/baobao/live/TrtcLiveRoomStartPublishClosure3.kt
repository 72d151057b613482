/*
 * Accepts every result and ignores it, so the outcome of any call it is given to goes unobserved.
 */
package cn.peldarel.baobao.live

import cn.peldarel.baobao.live.interface_.ITcRoomCallback

class TrtcLiveRoomStartPublishClosure3 : ITcRoomCallback {
    override fun onResult(code: Int, msg: String) {
        // do nothing
    }
}
