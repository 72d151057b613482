/*
 * Queues incoming live messages that carry guess-gift requests and shows them one at a time as
 * GuessGiftApplyDialog. enqueue adds to the end of the queue and starts showing only when the
 * showing flag is clear. Each dialog's dismiss listener clears the flag and pops the next message,
 * so requests appear in arrival order. A request is shown only while the current activity is a
 * LivingActivity and before its closeTime.
 */
package cn.peldarel.baobao.live.guessgift

import cn.peldarel.adk.base.mananger.ActivityStateManager
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.data.GuessGiftApply
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.widget.recyclerview2.asBaseActivity
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * 控制出现的时机， 出现的顺序
 */
object GuessGiftDialogManager {
    private var showing = false
    /**
     * The reference is weak so this singleton does not keep a dismissed dialog alive;
     * dismissDialog reaches the dialog only while something else still references it.
     */
    private var dialogRef: WeakReference<GuessGiftApplyDialog>? = null
    private val queue: LinkedList<LiveMsgData> = LinkedList<LiveMsgData>()

    fun enqueue(msgData: LiveMsgData) {
        queue.add(msgData)
        if (showing){
            return
        }
        showNextDialog()
    }

    private fun showNextDialog() {
        if (queue.size == 0) {
            return;
        }

        val message = queue.pop()
        showing = true
        val guessgift = BBJsonUtil.fromJson(message.content, GuessGiftApply::class.java) ?: return
        ActivityStateManager.getInstance().currentActivity()?.let {
            val activity = it.asBaseActivity()
            // Expired requests, or a current screen that is not LivingActivity, are skipped
            // and the next queued message is tried.
            if (activity != null && guessgift.closeTime - TimeHelper.getServerTimeMillis() / 1000 > 0 && activity is LivingActivity) {
                val dialog = GuessGiftApplyDialog(guessgift);
                // showNow attaches the fragment synchronously, and the millisecond timestamp gives
                // each dialog its own tag.
                dialog.showNow(activity.supportFragmentManager, System.currentTimeMillis().toString())
                dialogRef = WeakReference<GuessGiftApplyDialog>(dialog)
                dialog.setOnDismissListener {
                    showing = false
                    showNextDialog()
                }
            } else {
                showing = false
                showNextDialog()
            }
        }
    }

    fun dismissDialog() {
        showing = false
        dialogRef?.get()?.let { dialog -> dialog.dismiss() }
    }

}
