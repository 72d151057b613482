/*
 * Shows an incoming link request with a countdown and lets the host accept or reject it. Tapping
 * the accept button calls rtcAgree with the requesting user's id and passes the returned
 * TcRTCParam to callback. Tapping the user info area, pressing the back key or letting the
 * countdown run out calls rtcReject. setData binds the message and restarts the timer from
 * lxContent.rejectSeconds. Either successful response stops the timer and closes the dialog. A
 * network failure only prints the stack trace, so the dialog stays open.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.TcRTCParam
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LxApplyLayoutBinding
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

class LxApplyDialog(context: Context) : PkBaseDialog<LiveMsgData>(context) {

    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    lateinit var mBinding: LxApplyLayoutBinding
    /**
     * The callback receives a value only when the agree response carries a TcRTCParam.
     */
    var callback: ICallback<TcRTCParam>? = null
    private var countDownTimer: TbCountDownTimer? = null

    override fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lx_apply_layout, null, false)
        setContentLayout(mBinding.root)
        setOnKeyListener { dialog, keyCode, event -> onKeyReject(dialog, keyCode, event) }

        RxView.clicks(mBinding.userInfoLayout).subscribe { onRejectClick(it) }
        RxView.clicks(mBinding.acceptButton).subscribe { onAcceptClick(it) }
    }

    private fun onAcceptClick(aObject: Any) {
        accept()
    }

    private fun accept() {
        // This requires both mData and its user to be set by setData, or it throws.
        val user = mData!!.user!!
        liveService.rtcAgree(user.userBase.uId).subscribe({
            // An error response still stops the timer and closes the dialog after showing its
            // message.
            if (it.hasError) {
                BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), it.error.usermsg)
            }
            countDownTimer?.cancel()

            val tcRtcParam = it.tcRtcParam
            if(tcRtcParam!=null){
                callback?.callback(tcRtcParam)
            }

            dismiss()
        }, {
            // On failure the countdown keeps running, so a timeout can still send a reject.
            it.printStackTrace()
        })
    }

    private fun onRejectClick(aObject: Any) {
        reject()
    }

    private fun onKeyReject(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                reject()
            }
            return true
        }
        return false
    }

    private fun reject() {
        liveService.rtcReject().subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), it.error.usermsg)
            }
            countDownTimer?.cancel()
            dismiss()
        }, { it.printStackTrace() })
    }

    fun setData(data: LiveMsgData) {
        bindData(data)

        mBinding.liveMsg = data

        // Cancelling first stops a second setData call from leaving two countdowns running.
        countDownTimer?.cancel()
        // With no lxContent no countdown starts, and the dialog waits for the user.
        if (data.lxContent == null) {
            return
        }
        // For example, 15 seconds becomes a 15000 ms timer that ticks every 1000 ms.
        val seconds = data.lxContent!!.rejectSeconds

        // The request is rejected automatically once the countdown runs out
        countDownTimer = object : TbCountDownTimer(seconds * 1000L, 1000) {
            // The reject is sent from onTick, not from here.
            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 9400 ms shows "(9S)". Any tick with less than
                // 1000 ms left gives 0 and sends the reject.
                val s = millisUntilFinished / 1000
                if (s > 0) {
                    mBinding.secondsText.text = "(${s}S)"
                } else {
                    reject()
                }
            }

        }

        // Starting the timer is queued on the root view's message queue instead of running inside
        // setData.
        mBinding.root.post {
            startCountDown()
        }

    }

    private fun startCountDown() {
        // The assertion holds because setData assigns the timer before posting this call.
        countDownTimer!!.start()
    }

    override fun dismiss() {
        // A closed dialog's countdown must not reject the request later.
        countDownTimer?.cancel()
        super.dismiss()
    }
}
