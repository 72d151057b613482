/*
 * Opens each cricket dialog and keeps LiveDialogStatics in step with what is showing. Every show
 * method except the notice one registers its dialog under that class's simple name, and the
 * matching unregister runs when the dialog is dismissed. The fragment dialogs unregister
 * themselves in onDialogDismiss. The rule dialog is a plain Dialog, so its dismiss listener here
 * does that work instead.
 */
package cn.peldarel.baobao.live.cricket

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.CricketConf
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.view.RuleDialog

object CricketRouter {
    fun showCricketDialog(context: BaseActivity, room: RoomData, cricketConf: CricketConf) {
        val cricketDialog = CricketDialog(cricketConf, room)
        cricketDialog.roomData = room
        cricketDialog.show(context.supportFragmentManager, "CricketDialog")
        LiveDialogStatics.register(CricketDialog::class.java.simpleName, cricketDialog)
    }

    fun showRankDialog(context: BaseActivity, room: RoomData) {
        val dialog: BaseDialogFragment = CricketRankDialog(room)
        dialog.show(context.supportFragmentManager, "mCricketRankDialog")
        LiveDialogStatics.register(CricketRankDialog::class.java.simpleName, dialog)
    }

    fun showRecordDialog(context: BaseActivity, room: RoomData) {
        val dialog: BaseDialogFragment = CricketRecordDialog()
        dialog.show(context.supportFragmentManager, "mCricketRecordDialog")
        LiveDialogStatics.register(CricketRecordDialog::class.java.simpleName, dialog)
    }

    /**
     * Replaces the calling dialog with the rule dialog. The fragment is dismissed first, then the
     * rule dialog is registered and shown, with its size taken from the default_gap_1012
     * dimension.
     */
    fun showRuleDialog(fragment: BaseDialogFragment, url: String) {
        val ruleDialog: Dialog = RuleDialog(
            fragment.requireContext(),
            url,
            R.layout.dialog_cricket_rule,
            fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.default_gap_1012)
        )
        // Throws if the fragment is not attached to a fragment manager.
        val fragmentManager = fragment.parentFragmentManager
        fragment.dismiss()
        // This listener runs however the rule dialog is dismissed and removes its
        // LiveDialogStatics entry.
        ruleDialog.setOnDismissListener {
            onRuleDialogDismiss(it)
        }
        LiveDialogStatics.register(RuleDialog::class.java.simpleName, ruleDialog)
        ruleDialog.show()
    }

    /**
     * This dialog is shown without an entry in LiveDialogStatics.
     */
    fun showNoticeDialog(context: Context, msgData: LiveMsgData) {
        CricketNoticeDialog(context, msgData).show()
    }

    private fun onRuleDialogDismiss(dialog: DialogInterface) {
        LiveDialogStatics.unregister(RuleDialog::class.java.simpleName)
    }
}
