/*
 * Handles the reply to a follow request on the red item at position. An error shows the server's
 * user message. Success shows the follow_success string, marks the item's user as followed, writes
 * the item back into the dialog's redItems and refreshes the adapter.
 */
package cn.peldarel.baobao.live.redpacket

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.RedInfoItem
import cn.peldarel.devlib.data.CommonData

internal class RedInfoDialogOnFollowClosure(
    private val dialog: RedInfoDialog,
    private val red: RedInfoItem,
    private val position: Int
) : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
        when {
            data.hasError -> ToastUtil.showToast(dialog.requireContext(), data.error.usermsg)
            else -> {
                ToastUtil.showToast(
                    dialog.requireContext(), dialog.requireContext().resources.getString(R.string.follow_success)
                )
                // The !! requires the item to carry a user.
                val user = red.item.user!!
                user.userFollow.hasFollow = 1
                dialog.redItems[position] = red
                dialog.adapter?.setItems(dialog.redItems)
            }
        }
    }
}
