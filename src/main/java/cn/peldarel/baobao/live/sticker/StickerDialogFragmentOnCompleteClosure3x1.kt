/*
 * Handles a CommonData result for the held StickerDialogFragment. On error it toasts the error's
 * usermsg, and otherwise it dismisses the dialog.
 */
package cn.peldarel.baobao.live.sticker

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.devlib.data.CommonData

internal class StickerDialogFragmentOnCompleteClosure3x1(private val stickerDialogFragment: StickerDialogFragment) :
    (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            ToastUtil.showToast(stickerDialogFragment.requireContext(), data.error.usermsg)
        } else {
            stickerDialogFragment.dismiss()
        }
    }

}
