/*
 * Shows a battle PK panel for a room inside a dialog and makes every way of closing it go through
 * one exit path. initView builds the RtcBattlePkView and wires the view's back control, the back
 * key and the view's own dismiss callback to that path. The overridden dismiss also leads there,
 * as do outside touches. exitBattlePk sends a cancel request when the room's battle has started
 * and only then closes the dialog through super.dismiss. setRoomData must run after initView,
 * since it writes to mBattleView.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

class BattlePkDialog(context: Context) : PkBaseDialog<RtcZRoom>(context) {

    lateinit var mBattleView: RtcBattlePkView
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun initView() {

        setCanceledOnTouchOutside(true)
        mBattleView = RtcBattlePkView(context)
        mBattleView.mCallback = object : IRtcEventCallback {
            override fun onShow() {
            }

            override fun onDismiss() {
                // This calls the overridden dismiss, so a close started by the view still cancels
                // a running battle.
                dismiss()
            }

        }
        setContentLayout(mBattleView)
        // The non-null assertion throws if the view has no back view.
        RxView.clicks(mBattleView.backView!!).subscribe { onBackClick(it) }
        setOnKeyListener { dialog, keyCode, event -> onKeyBack(dialog, keyCode, event) }
    }

    fun setRoomData(data: RtcZRoom) {
        bindData(data)
        // The base dialog and the view are given the same room object.
        mBattleView.mRtcZRoom = data
    }

    private fun onBackClick(aObject: Any) {

        exitBattlePk()
    }

    // A running battle is cancelled on the server before the dialog closes
    private fun exitBattlePk() {
        // Only the value 1 counts as a started battle. A null mData or null battle info closes the
        // dialog with no request.
        val isPk = mData?.battlePKInfo?.bolStart == 1
        if (isPk) {
            // If the cancel request fails, its error shows and the dialog still closes.
            liveService.rtcBattlecancel(mData!!.rZId).subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), it.error.usermsg)
                }
                // This is super.dismiss rather than dismiss, because the override would loop back
                // here and send the cancel again.
                super.dismiss()
            }, {
                BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), it.message ?: it.toString())
                super.dismiss()
            })
        } else {
            super.dismiss()
        }
    }

    private fun onKeyBack(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // The key is consumed for both down and up events, but only the up event sends the
        // cancel request.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                exitBattlePk()
            }
            return true
        }
        return false
    }

    /**
     * Overriding dismiss sends every close through exitBattlePk, including the outside-touch
     * cancel enabled in initView.
     */
    override fun dismiss() {
        exitBattlePk()
    }
}
