/*
 * Hosts RtcTeamPkView in a dialog and sends the back button, the back key, the view's dismiss
 * callback and dismiss() itself through exitPk. When the room's team PK info marks the user as
 * creator, exitPk first sends a cancel request and closes the dialog only after that request
 * answers. initView must run before bindData, because bindData writes to the lateinit view and
 * would otherwise throw.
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

class TeamPkDialog(context: Context) :
    PkBaseDialog<RtcZRoom>(context) {

    private lateinit var mTeamPkView: RtcTeamPkView
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun initView() {
        setCanceledOnTouchOutside(true)
        mTeamPkView = RtcTeamPkView(context)
        // onDismiss calls the overridden dismiss(), so a tap on the view's transparent area also
        // goes through exitPk. onShow does nothing, so a started PK leaves the dialog open.
        mTeamPkView.mCallback = object : IRtcEventCallback {
            override fun onShow() {
            }

            override fun onDismiss() {
                this@TeamPkDialog.dismiss()
            }
        }
        setContentLayout(mTeamPkView)
        RxView.clicks(mTeamPkView.backView!!).subscribe {
            onBackClick(it)
        }
        setOnKeyListener { dialog, keycode, event -> onKeyDown(dialog, keycode, event) }

    }

    override fun bindData(data: RtcZRoom) {
        super.bindData(data)
        mTeamPkView.mRtcZRoom = data
    }

    private fun onBackClick(any: Any) {
        exitPk()
    }

    private fun onKeyDown(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        // Both the down and the up event of the back key are consumed, but exitPk runs only on up,
        // so one press starts at most one exit.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event?.action == KeyEvent.ACTION_UP) {
                    exitPk()
                }
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The real close is the super.dismiss() call inside exitPk, which skips this override and so
     * does not loop back here.
     */
    override fun dismiss() {
        exitPk()
    }

    // Only the creator cancels the team PK on the server before closing.
    private fun exitPk() {
        // On a server error or a failed request the toast is shown and the dialog still closes.
        if (mData?.teamPKInfo?.bolCreator == 1) {
            liveService.rtcTeampkcancel(mData!!.rZId).subscribe(
                {
                    if (it.hasError) {
                        BdUtilHelper.showToast(TbadkApplication.getContext(), it.error.usermsg)
                    }
                    super.dismiss()
                },
                {
                    BdUtilHelper.showToast(TbadkApplication.getContext(), it.message ?: it.toString())
                    super.dismiss()
                }
            )
        } else {
            super.dismiss()
        }
    }

}
