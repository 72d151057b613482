/*
 * When the result code is -1 it asks the GiftManager singleton to reload its latest data; every
 * other code is ignored.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.callback.BBResult

object LiveRoomFrameViewUseLuckClosure : (BBResult<String>) -> Unit {
    override fun invoke(result: BBResult<String>) {
        if (result.code == -1) {
            GiftManager.getInstance().reloadLatest()
        }
    }
}
