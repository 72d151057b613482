/*
 * Shows a centred notice dialog for a live message whose JSON content is parsed into
 * CricketNoticeContent. createContentView inflates the layout and wires both buttons. setupContent
 * relies on createContentView having run first. It binds the parsed content and, when closeTime is
 * set, starts an auto-dismiss timer and a once-per-second countdown label on the OK button. show
 * adds the dialog to LiveDialogStatics, and dismiss removes it and stops both timers.
 */
package cn.peldarel.baobao.live.cricket

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.CricketNoticeContent
import cn.peldarel.baobao.live.databinding.CricketMsgDialogBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CricketNoticeDialog(context: Context, private val data: LiveMsgData) : WheelBaseDialog(context) {
    /**
     * Assigned only in createContentView; dismiss and setupContent both read it.
     */
    lateinit var mBinding: CricketMsgDialogBinding
    lateinit var mData: LiveMsgData
    private var content: CricketNoticeContent? = null
    private var countdownTask: ScheduledFuture<*>? = null
    private var countdownExecutor: ScheduledExecutorService? = null
    /**
     * A single shared instance, so dismiss can remove exactly the callback that setupContent
     * posted.
     */
    private val dismissTask: Runnable = Runnable {
        dismiss()
    }
    lateinit var mLiveService: LiveService

    /**
     * Fields are nulled after cancelling, so a second dismiss skips the executor and task cleanup.
     */
    override fun dismiss() {
        super.dismiss()
        LiveDialogStatics.unregister(CricketNoticeDialog::class.java.simpleName)
        mBinding.root.removeCallbacks(dismissTask)
        countdownTask?.cancel(true)
        countdownTask = null
        countdownExecutor?.shutdownNow()
        countdownExecutor = null
    }

    override fun createContentView() {
        setCanceledOnTouchOutside(false)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cricket_msg_dialog, null, false)
        setContentRoot(mBinding.root)
        // For example, a 1080 px wide screen gives a 972 px dialog.
        setWidth((ScreenUtil.getScreenWidth() * 0.9).toInt())
        setGravity(Gravity.CENTER)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // On an error response the dialog stays open; see rejectRevenge.
        RxView.clicks(mBinding.cancelView).subscribe {
            rejectRevenge()
        }
        // mData is read at click time, so it must already be set by setupContent.
        RxView.clicks(mBinding.okView).subscribe {
            // message type 96 offers a revenge match
            if (mData.mType == 96) {
                openRevengeUrl()
            } else {
                dismiss()
            }
        }
    }

    override fun setupContent() {
        mData = data
        // content is nullable, and both click handlers return early while it is null.
        content = BBJsonUtil.fromJson(mData.content, CricketNoticeContent::class.java)
        mBinding.noticeContent = content
        mBinding.cancelView.visibility =
            if (mData.mType == 96)
                View.VISIBLE else View.GONE
        content?.let {
            // closeTime is in seconds and is scaled by 1000 to compare with server time in
            // milliseconds; a value of 0 or below leaves the dialog open until it is closed by
            // hand.
            if (it.closeTime > 0) {
                var btnDesc = hostContext.getString(R.string.cricket_btn_accept)
                if (mData.mType == 97) {
                    btnDesc = hostContext.getString(R.string.cricket_btn_accept1)
                }
                // remaining time in milliseconds, counted down once per second
                var closeTime = it.closeTime * 1000 - TimeHelper.getServerTimeMillis()
                // For example, closeTime 1000 with server time 990000 ms gives 10000 ms, so the
                // dialog closes in 10 s and the label starts at 10.
                mBinding.root.postDelayed(dismissTask, closeTime)
                mBinding.okView.text = String.format(btnDesc, closeTime / 1000)
                countdownExecutor = Executors.newScheduledThreadPool(1)
                // The first tick runs at once and shows the same value before decrementing. The
                // text change is posted to the view so it runs on the UI thread.
                countdownTask = countdownExecutor!!.scheduleAtFixedRate({
                    val text = String.format(btnDesc, closeTime / 1000)
                    mBinding.okView.post { mBinding.okView.text = text }
                    closeTime -= 1000
                }, 0, 1, TimeUnit.SECONDS)
            }
        }
    }

    override fun show() {
        super.show()
        // Registered only after super.show, under the simple class name that dismiss unregisters.
        LiveDialogStatics.register(CricketNoticeDialog::class.java.simpleName, this)
    }

    private fun openRevengeUrl() {
        if (content == null) {
            return
        }
        // The dialog is dismissed after the half-screen page is opened.
        BaseRouter.openHalfWebPage(hostContext, WebViewData(content!!.revengeUrl))
        dismiss()
    }

    private fun rejectRevenge() {
        if (content == null) {
            return
        }
        // It only closes on a successful response; an error toast leaves it open, and a thrown
        // failure is ignored by the empty handler.
        mLiveService.activityCricketRejectRevenge(content!!.pkId).subscribe({ commonData ->
            if (commonData.hasError) {
                BdUtilHelper.showToast(hostContext, commonData.error.usermsg)
            } else {
                dismiss()
            }
        }, {})
    }
}
