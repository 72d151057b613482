/*
 * Shows the server's user message as a toast when a gift-send response carries an error. A
 * successful response does nothing.
 */
package cn.peldarel.baobao.live.wishtask

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.devlib.data.CommonData

internal class WishWeekDialogSendGiftClosure(private val dialog: WishWeekDialog) :
    Function1<CommonData, Unit> {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            ToastUtil.showToast(
                dialog.context,
                data.error.usermsg
            )
        }
    }
}
