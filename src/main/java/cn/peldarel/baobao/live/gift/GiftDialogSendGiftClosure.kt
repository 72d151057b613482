/*
 * Ignores its Long argument and calls reloadLatest on the GiftManager singleton.
 */
package cn.peldarel.baobao.live.gift

import cn.peldarel.baobao.gift.GiftManager

internal object GiftDialogSendGiftClosure : (Long) -> Unit {
    override fun invoke(l: Long) {
        GiftManager.getInstance().reloadLatest()
    }
}
