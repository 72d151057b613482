/*
 * Red-packet result callback: only a result code of exactly -1 makes the gift manager reload its
 * latest data.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.devlib.callback.BBResult

internal object RoomPageViewUseRedPacketClosure1x1 : Function1<BBResult<String>, Unit> {
    override fun invoke(result: BBResult<String>) {
        if (result.code == -1) {
            GiftManager.getInstance().reloadLatest()
        }
    }
}
