/*
 * An error shows the server message, and success dismisses the dialog, which also cancels its
 * countdown.
 */
package cn.peldarel.baobao.live.redpacket

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.devlib.data.CommonData

internal class RedInfoDialogSendGiftClosure(private val dialog: RedInfoDialog) : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
        when {
            data.hasError -> ToastUtil.showToast(dialog.requireContext(), data.error.usermsg)
            else -> dialog.dismiss()
        }
    }
}
