/*
 * Shows a first-payment prize wheel as a full-height dialog and refreshes it from the server.
 * setupContent binds the wheel data and wires the clicks. A pointer tap requests a draw, spins the
 * avatar image to the returned angle, and then opens a reward dialog. That dialog's callback calls
 * loadData, which either rebinds fresh data or closes everything when the server sets bolShow to
 * 0. The spinning flag is shared between the click handler and the animator listener, and the
 * child dialogs are registered with LiveDialogStatics while shown.
 */
package cn.peldarel.baobao.live.firstpaywheel

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.FirstPayRewardInfo
import cn.peldarel.adk.data.FirstPayWheelDraw
import cn.peldarel.adk.data.FirstPayWheelInfo
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FirstpayWheelDialogBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class FirstPayWheelDialog(context: Context, private val info: FirstPayWheelInfo) : WheelBaseDialog(context) {
    lateinit var mBinding: FirstpayWheelDialogBinding

    private val liveService: LiveService by lazy {
        RetrofitClient.retrofit.create(LiveService::class.java)
    }

    /**
     * Starts as the constructor data and is replaced by each successful loadData response, so
     * later rule links and reward dialogs read the latest server state.
     */
    private var wheelInfo: FirstPayWheelInfo = info
    private var rewardDialog: FirstPayRewardDialog? = null
    /**
     * Set true in onAnimationStart and false in onAnimationEnd, and onDrawClick checks it to
     * ignore taps while the wheel turns.
     */
    private var spinning: Boolean = false

    private var animator: ValueAnimator? = null

    override fun createContentView() {
        height = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding = DataBindingUtil.inflate<FirstpayWheelDialogBinding>(
                LayoutInflater.from(context), R.layout.firstpay_wheel_dialog, null, false
        )
        setContentRoot(mBinding.bottomLayout)
    }

    override fun setupContent() {
        mBinding.wheelInfo = wheelInfo
        mBinding.broadcastView.addItems(wheelInfo.broadcast)

        // If the initial data already carries a reward, the reward dialog opens on top as soon as
        // the content is set up.
        wheelInfo.rewardInfo?.let { showRewardDialog(it) }

        // A tap on the root layout asks for close confirmation, the same as the close button.
        RxView.clicks(mBinding.bottomLayout).subscribe { onCloseClick(it) }
        RxView.clicks(mBinding.pointerImage).subscribe { onDrawClick(it) }
        RxView.clicks(mBinding.giftImage).subscribe { onRuleClick(it) }
        RxView.clicks(mBinding.closeButton).subscribe { onCloseIconClick(it) }
    }

    private fun onCloseClick(o: Any) {
        showCloseDialog()
    }

    private fun onDrawClick(o: Any) {
        if (spinning) return
        requestDraw()
    }

    private fun onRuleClick(o: Any) {
        BaseRouter.openHalfWebPage(context, WebViewData(wheelInfo.ruleUrl))
    }

    private fun onCloseIconClick(o: Any) {
        showCloseDialog()
    }

    private fun showCloseDialog() {
        // This lambda runs when the user confirms closing, and it dismisses an open reward dialog
        // before this dialog itself.
        val closeDialog = FirstPayCloseDialog(context) {
            if (rewardDialog?.isShowing == true) {
                rewardDialog?.dismiss()
            }
            dismiss()
        }
        closeDialog.setOnDismissListener { onCloseDialogDismiss(it) }
        closeDialog.show()
        // Registration is keyed by the class simple name, so unregister in the dismiss listener
        // pairs with it by type rather than by instance.
        LiveDialogStatics.register(FirstPayCloseDialog::class.java.simpleName, closeDialog)
    }

    private fun onCloseDialogDismiss(di: DialogInterface) {
        LiveDialogStatics.unregister(FirstPayCloseDialog::class.java.simpleName)
    }

    private fun showRewardDialog(info: FirstPayRewardInfo) {
        // When the reward dialog invokes this callback, the wheel reloads from the server.
        rewardDialog = FirstPayRewardDialog(context, wheelInfo, info) {
            loadData()
        }
        rewardDialog!!.setOnDismissListener { onRewardDialogDismiss(it) }
        rewardDialog!!.show()
        LiveDialogStatics.register(FirstPayRewardDialog::class.java.simpleName, rewardDialog)
    }

    private fun onRewardDialogDismiss(di: DialogInterface) {
        LiveDialogStatics.unregister(FirstPayRewardDialog::class.java.simpleName)
    }

    fun loadData() {
        val observable = liveService.zgFirstpayLuckwheelinfo(SysInit.deviceId)
        // Error responses show the server's user message, and failures reaching the error consumer
        // are dropped silently.
        observable.subscribe({
            if (it.hasError) {
                ToastUtil.showToast(hostContext, it.error.usermsg)
                return@subscribe
            }
            when {
                // With bolShow equal to 0, both dialogs close and the new data is not bound.
                it.bolShow == 0 -> {
                    if (rewardDialog?.isShowing == true) {
                        rewardDialog?.dismiss()
                    }
                    dismiss()
                    return@subscribe
                }
                else -> {
                }
            }
            wheelInfo = it
            mBinding.wheelInfo = it
            mBinding.broadcastView.addItems(it.broadcast)

            // Only a reward dialog that is currently showing receives the refreshed info, and only
            // when bolShow is exactly 1.
            if (rewardDialog?.isShowing == true
                    && it.bolShow == 1) {
                rewardDialog?.updateInfo(it)
            }

        }, {

        })
    }

    private fun requestDraw() {
        val observable = liveService.zgFirstpayLuckwheeldraw(SysInit.deviceId)
        // A successful draw response goes straight to startSpin, while an error only shows a
        // toast.
        observable.subscribe({
            when {
                it.hasError -> {
                    ToastUtil.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                else -> {
                }
            }
            startSpin(it)
        }, {

        })
    }

    fun startSpin(draw: FirstPayWheelDraw) {
        // The start is the current rotation reduced modulo 360. The end is 1800 degrees, five full
        // turns, minus the radian result converted with 180/3.14. For example, rotateRadian 1.57
        // gives 90, so the end is 1710 and the image rests at 270 degrees.
        animator = ValueAnimator.ofFloat(mBinding.avatarImage.rotation % 360, 1800f - draw.rotateRadian * 180 / 3.14f)
        animator!!.duration = 2500
        // A cubic-bezier curve makes the spin start quickly and ease into a slow stop over 2.5
        // seconds.
        animator!!.interpolator = PathInterpolatorCompat.create(0.28f, 0.0f, 0.21f, 1.0f)
        animator!!.addUpdateListener { onRotationUpdate(it) }
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // The reward shown is the one from this draw response, not the one in wheelInfo.
            override fun onAnimationEnd(animation: Animator) {
                spinning = false
                showRewardDialog(draw.rewardInfo)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                spinning = true
            }
        })
        animator!!.start()
    }

    private fun onRotationUpdate(it: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat.
        mBinding.avatarImage.rotation = it.animatedValue as Float
    }
}
