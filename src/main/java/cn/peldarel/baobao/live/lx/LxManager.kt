/*
 * Keeps at most one instance each of the apply, PK invite, battle PK, team PK and connection
 * status dialogs in singleton fields, builds them on demand and shows them from message handlers.
 * Each dialog's dismiss listener clears its own field, so the next show call builds a fresh one.
 * New room data goes through refreshDialogs into every open dialog, and toast messages go through
 * handleRtcToast. While the status dialog exists, battle and team PK requests only switch its page
 * instead of opening their own dialogs. isContextAlive checks for a finishing or destroyed
 * activity before dialogs are shown or dismissed.
 */
package cn.peldarel.baobao.live.lx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.RtcToastContent
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.data.TcRTCParam
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.pk.PkInviteDialog
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.json.BBJsonUtil

object LxManager {
    /**
     * Each field is null until its dialog is built and again after it is dismissed. A non-null
     * field is reused by the matching show method.
     */
    private var applyDialog: LxApplyDialog? = null

    private var pkInviteDialog: PkInviteDialog? = null

    private var battlePkDialog: BattlePkDialog? = null

    private var teamPkDialog: TeamPkDialog? = null

    private var rtcStatusDialog: RtcStatusDialog? = null

    /**
     * An existing apply dialog is reused and gets the new callback and data. A second request
     * while one is open replaces the first rather than stacking another dialog.
     */
    fun showApplyDialog(msg:LiveMsgData, context: Context, callback: ICallback<TcRTCParam>){
        applyDialog = applyDialog?:LxApplyDialog(context).apply {
            setOnDismissListener {
                applyDialog = null
            }
        }
        applyDialog!!.callback = callback
        applyDialog!!.setData(msg)
        applyDialog?.show()
    }

    /**
     * Returns silently when the content does not parse. Every other path shows the toast text
     * exactly once. Type 1 with the apply dialog showing dismisses that dialog first, and type 2
     * refreshes the invite and status dialogs first. Any other type, or type 1 with no dialog
     * showing, only shows the toast.
     */
    fun handleRtcToast(msg:LiveMsgData){
        val toastContent = BBJsonUtil.fromJson(msg.content, RtcToastContent::class.java) ?: return
        if(toastContent.actionType==1&&applyDialog?.isShowing==true){
            applyDialog !!.dismiss()
            BdUtilHelper.showToastMessage(TbadkApplication.getContext(), toastContent.text)
            return
        }
        if(toastContent.actionType==2){
            pkInviteDialog?.refresh()
            rtcStatusDialog?.apply {
                refreshCurrentPage()
            }
        }
        BdUtilHelper.showToastMessage(TbadkApplication.getContext(), toastContent.text)
    }

    /**
     * With the status dialog open, this only switches it to page 2 when it is not already on the
     * battle page. Otherwise a battle dialog is built only when the room's activity is not 3. When
     * activity is 3 and none exists, the null-safe calls below do nothing, but an existing dialog
     * is still updated and shown whatever the activity.
     */
    fun showBattlePkDialog(rtcZRoom: RtcZRoom, context: Context) {
        //显示连麦状态页
        if(rtcStatusDialog!=null){
            //切换page
            if(!rtcStatusDialog!!.isBattlePkPage()){
                rtcStatusDialog!!.setPage(2)
            }
            return
        }
        if(battlePkDialog==null){
            if(rtcZRoom.activity != 3){
                battlePkDialog= BattlePkDialog(context).apply {
                    setOnDismissListener{
                        battlePkDialog=null
                    }
                }
            }
        }
        battlePkDialog?.setRoomData(rtcZRoom)
        battlePkDialog?.show()
    }

    /**
     * The room is pushed into the dialog before the liveness check. If the context is dead and
     * show is skipped, the kept instance still holds the latest data for the next call.
     */
    fun showRtcStatusDialog(context: Context,rtcZRoom: RtcZRoom) {
        if(rtcStatusDialog == null){
            rtcStatusDialog= RtcStatusDialog(context).apply {
                setOnDismissListener {
                    rtcStatusDialog=null
                }
            }
        }
        //刷新数据
        rtcStatusDialog!!.updateRoom(rtcZRoom)
        if(isContextAlive(context)){
            rtcStatusDialog?.show()
        }
    }

    /**
     * The fragment is reused across calls and gets a new arguments bundle each time, with roomType
     * under the key bolRtcZRoom. It is shown only while the context resolves to a live activity.
     */
    fun showPkInviteDialog(context: Context,fragmentManager: FragmentManager,roomType:Int){
        pkInviteDialog = pkInviteDialog?:PkInviteDialog()
        var bundle = Bundle()
        bundle.putInt("bolRtcZRoom",roomType)
        pkInviteDialog!!.setArguments(bundle)
        if(isContextAlive(context)){
            pkInviteDialog?.show(fragmentManager,"PkInviteDialog")
        }
    }
    /**
     * Mirrors showBattlePkDialog, except that an open status dialog switches to page 3 and a new
     * team dialog is built only when activity is not 2.
     */
    fun showTeamPkDialog(rtcZRoom: RtcZRoom, context: Context) {
        //显示连麦状态页
        if(rtcStatusDialog!=null){
            //切换page
            if(!rtcStatusDialog!!.isTeamPkPage()){
                rtcStatusDialog!!.setPage(3)
            }
            return
        }
        if(teamPkDialog==null){
            if(rtcZRoom.activity != 2){
                teamPkDialog= TeamPkDialog(context).apply {
                    setOnDismissListener{
                        teamPkDialog=null
                    }
                }
            }
        }
        teamPkDialog?.bindData(rtcZRoom)
        teamPkDialog?.show()

    }

    /**
     * Pushes the room to every open dialog first, then closes a battle or team dialog whose PK
     * info is now null, so that dialog gets the final room state before it closes. A message
     * without a room leaves all dialogs untouched.
     */
    fun refreshDialogs(data: LiveGetMsgData){
        var rtcZRoom = data.rtcZRoom
        if(rtcZRoom == null){
            return
        }
        rtcStatusDialog?.updateRoom(rtcZRoom)
        teamPkDialog?.bindData(rtcZRoom)
        battlePkDialog?.setRoomData(rtcZRoom)

        // 没有PK信息时关闭对应弹窗
        if(rtcZRoom.battlePKInfo==null&&battlePkDialog?.isShowing==true){
            dismissBattlePkDialog()
        }

        if(rtcZRoom.teamPKInfo==null&&teamPkDialog?.isShowing==true){
            dismissTeamPkDialog()
        }
    }

    /**
     * Unwraps at most one ContextWrapper layer. For example, a themed wrapper around a running
     * activity returns true. A context that does not reach an Activity after that step, such as
     * the application context, returns false.
     */
    private fun isContextAlive(context: Context): Boolean {
        var activityContext = context
        if (activityContext !is Activity && activityContext is ContextWrapper) {
            activityContext = activityContext.baseContext
        }
        return if (activityContext is Activity) {
            !activityContext.isFinishing && !activityContext.isDestroyed
        } else {
            // 如果基础Context不是Activity，为安全起见，我们认为它是无效的。
            false
        }
    }

    /**
     * The status dialog is handled last and its field is not cleared here. The dismiss listener
     * set in showRtcStatusDialog nulls it.
     */
    fun dismissAllDialogs() {
        dismissPkInviteDialog()
        dismissApplyDialog()
        dismissBattlePkDialog()
        dismissTeamPkDialog()
        rtcStatusDialog?.let {
            val appContext = it.context
            if (isContextAlive(appContext)) {
                if (it.isShowing) {
                    rtcStatusDialog?.dismiss()
                }
            }
        }
    }

    /**
     * requireActivity throws when the fragment is not attached to an activity, and the catch then
     * drops the reference so the next show builds a new fragment. An attached fragment that is not
     * visible keeps its reference for reuse.
     */
    fun dismissPkInviteDialog() {
        val dialog = pkInviteDialog ?: return
        try {
            val activity = dialog.requireActivity()
            if (isContextAlive(activity)) {
                if (dialog.isVisible) {
                    pkInviteDialog?.dismiss()
                    pkInviteDialog = null
                }
            }
        } catch (e: Exception) {
            pkInviteDialog = null
        }
    }

    /**
     * The field is cleared here only when the dialog was showing and its context is alive, and the
     * battle and team PK dismissals below follow the same rule.
     */
    private fun dismissApplyDialog() {
        applyDialog?.let { dialog ->
            val appContext = dialog.context
            if (isContextAlive(appContext)) {
                if (dialog.isShowing) {
                    applyDialog?.dismiss()
                    applyDialog = null
                }
            }
        }
    }

    private fun dismissBattlePkDialog() {
        battlePkDialog?.let { dialog ->
            val appContext = dialog.context
            if (isContextAlive(appContext)) {
                if (dialog.isShowing) {
                    battlePkDialog?.dismiss()
                    battlePkDialog = null
                }
            }
        }
    }

    private fun dismissTeamPkDialog() {
        teamPkDialog?.let { dialog ->
            val appContext = dialog.context
            if (isContextAlive(appContext)) {
                if (dialog.isShowing) {
                    teamPkDialog?.dismiss()
                    teamPkDialog = null
                }
            }
        }
    }

}
