/*
 * Handles the synthesis result: a failure restores the gift slots, a success closes the dialog,
 * and both drop the result dialog's registration.
 */
package cn.peldarel.baobao.live.magic

import cn.peldarel.baobao.live.utils.LiveDialogStatics

class MagicGiftDialogOnMagicSyntheseClosure1x1x1(private val dialog: MagicGiftDialog): (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if(!success){
            dialog.resetGiftViews()
        }else{
            dialog.dismiss()
        }
        //MARK:取消注册合成结果弹窗
        LiveDialogStatics.unregister(MagicSynTheseDialog::class.java.simpleName)
    }

}
