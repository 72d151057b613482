/*
 * Handles the reply to a red packet sign-up. An error shows its user message. Success sets
 * signUpStatus to 1, the value RedInfoDialog's countdown checks before fetching a result at zero,
 * then writes the item back at position and refreshes the adapter.
 */
package cn.peldarel.baobao.live.redpacket

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.data.RedInfoItem
import cn.peldarel.devlib.data.CommonData

internal class RedInfoDialogRedSignClosure(
    private val dialog: RedInfoDialog,
    private val red: RedInfoItem,
    private val position: Int
) : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
        when {
            data.hasError -> ToastUtil.showToast(dialog.requireContext(), data.error.usermsg)
            else -> {
                red.item.signUpStatus = 1
                dialog.redItems[position] = red
                dialog.adapter?.setItems(dialog.redItems)
            }
        }
    }
}
