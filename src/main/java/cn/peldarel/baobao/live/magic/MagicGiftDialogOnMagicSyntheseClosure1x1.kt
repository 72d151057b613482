/*
 * Runs once a synthesis request has answered. It first resets the gift views whatever the outcome.
 * A response carrying an error only shows the server's user message. Otherwise it opens a
 * MagicSynTheseDialog, registers it under its class name and hands it a follow-up closure for the
 * purchase or close result.
 */
package cn.peldarel.baobao.live.magic

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.data.MagicSynthese
import cn.peldarel.baobao.live.utils.LiveDialogStatics

// Handles the synthesis response: shows the error, or opens the result dialog.
internal class MagicGiftDialogOnMagicSyntheseClosure1x1(private val dialog: MagicGiftDialog,
                                                        private val rsp: MagicSynthese) : () -> Unit {

    override fun invoke() {
        dialog.resetGiftViews()
        if (rsp.hasError) {
            ToastUtil.showToast(dialog.context, rsp.error.usermsg)
            return
        }
        // Builds from dialog.magicSynthese rather than rsp, so that field must already be set here
        // or the !! throws.
        MagicSynTheseDialog(dialog.hostContext, dialog.magicSynthese!!).apply {
            show()
            LiveDialogStatics.register(MagicSynTheseDialog::class.java.simpleName, this)
            callback = MagicGiftDialogOnMagicSyntheseClosure1x1x1(dialog)
        }
    }
}
