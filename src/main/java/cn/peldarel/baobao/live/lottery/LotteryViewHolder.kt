/*
 * Tracks the lottery dialogs of a live page through one lazily created shared holder. The list,
 * password and result show methods first dismiss every tracked dialog, so only the new one stays
 * open. The config dialog is shown without that step. Each dialog shown is registered with
 * LiveDialogStatics under its class's simple name. handleDrawResult parses an incoming draw
 * message and decides whether to replace the open dialogs with the result dialog. The page
 * listener is stored weakly and passed to the list and result dialogs when they are created.
 */
package cn.peldarel.baobao.live.lottery

import androidx.fragment.app.FragmentManager
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.ShareData
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.data.DrawResultContent
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.devlib.json.BBJsonUtil
import java.lang.ref.WeakReference

class LotteryViewHolder {
    private var configDialog: LotteryConfigDialog? = null
    private var resultDialog: LotteryResultDialog? = null
    private var listDialog: LotteryListDialog? = null
    private var passwordDialog: LotteryPasswordDialog? = null

    /**
     * Set this before showing the list or result dialog, because those dialogs copy the reference
     * only when they are created.
     */
    private var pageListener: WeakReference<LivingPageListener>? = null

    /**
     * 关闭当前页面所有的dialog
     */
    fun dismissAll() {
        configDialog?.dismiss()
        resultDialog?.dismiss()
        listDialog?.dismiss()
        passwordDialog?.dismiss()

        // Clearing the fields after dismissing means isAnyDialogVisible reports false, and the
        // shared holder no longer keeps the dialogs.
        configDialog = null
        resultDialog = null
        listDialog = null
        passwordDialog = null
    }

    fun setPageListener(listener: WeakReference<LivingPageListener>?) {
        this.pageListener = listener
    }

    fun getResultDialog(): LotteryResultDialog? {
        return resultDialog
    }

    /**
     * 当前是否有抽奖弹出窗口
     */
    fun isAnyDialogVisible(): Boolean {
        // A null dialog counts as not visible, because a null safe call compared with true is
        // false.
        if (configDialog?.isVisible == true ||
            listDialog?.isVisible == true ||
            resultDialog?.isVisible == true ||
            passwordDialog?.isVisible == true
        ) {
            return true
        }
        return false
    }
    fun showConfigDialog(honey : Long, fragmentManager: FragmentManager){

        // There is no dismissAll here, so a previous config dialog reference is overwritten and
        // other open dialogs stay shown.
        configDialog =  LotteryConfigDialog.newInstance(honey)
        configDialog!!.show(fragmentManager, "LotteryConfigDialog")
        LiveDialogStatics.register(LotteryConfigDialog::class.java.simpleName, configDialog)
    }


    fun showListDialog(room: RoomData, share: ShareData, canDraw: Boolean, fragmentManager: FragmentManager){
        dismissAll()
        listDialog = LotteryListDialog.newInstance(room,share,canDraw)
        listDialog?.mListener = pageListener
        listDialog!!.show(fragmentManager,"LotteryListDialog")
        LiveDialogStatics.register(LotteryListDialog::class.java.simpleName, listDialog)
    }

    fun showPasswordDialog(data: DrawItem,fragmentManager: FragmentManager){
        dismissAll()
        passwordDialog = LotteryPasswordDialog.newInstance(data)
        passwordDialog!!.show(fragmentManager,"LotteryPasswordDialog")
        LiveDialogStatics.register(LotteryPasswordDialog::class.java.simpleName, passwordDialog)
    }
    private fun showResultDialog(drawId: Int, fm: FragmentManager){
        dismissAll()
        resultDialog = LotteryResultDialog.newInstance(drawId)
        resultDialog?.listenerRef = pageListener
        resultDialog!!.show(fm, "LotteryResultDialog")
        LiveDialogStatics.register(LotteryResultDialog::class.java.simpleName, resultDialog)
    }

    /**
     * 收到抽奖结果时操作当前dialog
     * 如果当前有抽奖dialog 或 当前用户参加了该场抽奖 或 当前用户是主播，显示抽奖结果
     */
    fun handleDrawResult(room: RoomData, msg: LiveMsgData, fragmentManager: FragmentManager){
        val drawResult = BBJsonUtil.fromJson( msg.content, DrawResultContent::class.java)
        // For example, with no dialog open and bolJoined 0, the result still shows if room.isSelf
        // is 1. If drawResult is null, the other checks can still dismiss everything without
        // showing a result.
        if(isAnyDialogVisible() || drawResult?.bolJoined == 1 || room.isSelf == 1){
            dismissAll()
            drawResult?.run {
                showResultDialog(drawResult.drawId, fragmentManager)
            }
        }
    }

    companion object {
        private var instance: LotteryViewHolder? = null

        @JvmStatic
        fun getInstance(): LotteryViewHolder {
            // Created on the first call and then reused for every later call.
            if (instance == null) instance = LotteryViewHolder()
            return instance!!
        }
    }
}
