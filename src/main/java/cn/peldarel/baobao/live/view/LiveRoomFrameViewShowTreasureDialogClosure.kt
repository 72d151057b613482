/*
 * Handles a loaded treasure config for LiveRoomFrameView. On error it only shows a toast with the
 * user message. Otherwise it builds a TreasureDialog once and keeps it on the frame view, or
 * updates the kept dialog and reshows it if hidden. Dismissing unregisters the dialog and clears
 * the field, so the next call builds a fresh one.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.content.DialogInterface
import cn.peldarel.adk.data.TreasureConfig
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.wheel.TreasureDialog

class LiveRoomFrameViewShowTreasureDialogClosure(
    private val curContext: Context,
    private val frameView: LiveRoomFrameView
) : (TreasureConfig) -> Unit {

    private fun onTreasureDialogDismiss(frameView: LiveRoomFrameView, di: DialogInterface) {
        LiveDialogStatics.unregister(TreasureDialog::class.java.simpleName)
        frameView.treasureDialog = null
    }

    override operator fun invoke(config: TreasureConfig) {
        if (config.hasError) {
            ToastUtil.showToast(curContext, config.getError().getUsermsg())
            return
        }

        if (frameView.treasureDialog == null) {
            // A new dialog is built and shown here.
            frameView.treasureDialog = TreasureDialog(curContext, frameView.mViewModel.room.value!!, config)
            frameView.treasureDialog!!.setOnDismissListener { di -> onTreasureDialogDismiss(frameView, di) }
            frameView.treasureDialog!!.show()
        } else {
            frameView.treasureDialog!!.updateConfig(config)
            if (!frameView.treasureDialog!!.isShowing) {
                frameView.treasureDialog!!.show();
            }
        }
        // Runs on both paths and uses the class simple name as the key, so repeated calls register
        // under the same key.
        LiveDialogStatics.register(TreasureDialog::class.java.simpleName, frameView.treasureDialog)
    }
}
