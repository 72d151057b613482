/*
 * Shows a first-pay reward offer at the bottom of the screen and lets the user buy it with coins,
 * log in, or close it. createContentView inflates the binding, and setupContent fills it from the
 * reward and wheel info and wires three buttons. A purchase first compares the account's coin
 * balance with the gift price. Enough coins sends the buy request, and on success runs the
 * callback, shows a toast and dismisses; too few coins offers a prompt leading to the pay page. A
 * completed login marks the binding as a new user and runs the callback.
 */
package cn.peldarel.baobao.live.firstpaywheel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.peldarel.adk.data.FirstPayRewardInfo
import cn.peldarel.adk.data.FirstPayWheelInfo
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FirstpayRewardDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class FirstPayRewardDialog
constructor(
    context: Context,
    info: FirstPayWheelInfo,
    rewardInfo: FirstPayRewardInfo,
    callback: () -> Unit
) :
    WheelBaseDialog(
        context
    ) {

    lateinit var binding: FirstpayRewardDialogBinding


    private fun onBuyClick() {
        // A missing user or live profile counts as zero coins. For example, a balance of 50
        // against a price of 80 shows the recharge prompt, while 80 against 80 sends the buy
        // request.
        val myCoinNum = BBAccount.user?.userZhibo?.coinNum ?: 0
        if (myCoinNum >= rewardInfo.giftCoinNum) {

            // A failed request reaches the empty error handler, which leaves the dialog open with
            // no message.
            val buyGiftResult = liveService.zgFirstpayLuckwheelbuy(SysInit.deviceId)
            buyGiftResult.subscribe({
                // An error response shows the server's user message and keeps the dialog open; the
                // callback and dismiss run only on a result without an error.
                if (it.hasError) {
                    ToastUtil.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                callback.invoke()
                ToastUtil.showToast(context, context.getString(R.string.firstpay_buy_done))
                dismiss()
            }, {})
        } else {
            // not enough coins: offer to go to the charge page
            DialogHelper.showTwoButtonDialog(
                context,
                content = context.resources.getString(R.string.no_enough_prompt),
                runnable = Runnable { openProfile() },
                ok = context.resources.getString(R.string.live_to_charge)
            )
        }
    }

    private fun onRegisterClick() {
        val activity = this@FirstPayRewardDialog.hostContext
        // Requires the host context to be a ContextWrapper whose base context is a LivingActivity;
        // any other host throws ClassCastException here.
        val finalActivity = (activity as ContextWrapper).baseContext as LivingActivity

        ProfileRouter.openLogin(finalActivity)
            .subscribe(
                Consumer<BBResult<Int>> {
                    // Only RESULT_OK counts as a finished login; other result codes and errors
                    // leave the binding and the callback untouched.
                    if (it.resultCode == Activity.RESULT_OK) {
                        //注册完成了
                        binding.isNewUser = true
                        callback.invoke()
                    }
                },
                Consumer {
                }
            )


    }


    private var callback: () -> Unit
    private var rewardInfo: FirstPayRewardInfo

    private var wheelInfo: FirstPayWheelInfo

    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    // The constructor parameters are plain, so they are copied into these fields for the click
    // handlers and updateInfo.
    init {
        this.callback = callback
        this.rewardInfo = rewardInfo
        this.wheelInfo = info
    }


    override fun setupContent() {
        binding.rewardInfo = rewardInfo
        binding.wheelInfo = wheelInfo
        // isNewUser starts as the current login state, and a successful login later sets it to
        // true.
        binding.isNewUser = BBAccount.hasLogin()
        // Despite its name, closeButton starts the login flow; closeImage is the control that
        // dismisses.
        RxView.clicks(binding.closeButton).subscribe(Consumer { this.onRegisterButtonClick(it) })
        RxView.clicks(binding.userBuyButton).subscribe(Consumer { this.onBuyButtonClick(it) })
        RxView.clicks(binding.closeImage).subscribe(Consumer { this.onCloseButtonClick(it) })

    }

    override fun createContentView() {

        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_545))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_576))
        setGravity(Gravity.BOTTOM)

        layoutParams?.let {
            // As in setHeight above, the offset comes from a dimension resource and is applied
            // only when layoutParams exists.
            it.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_286)

        }

        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.firstpay_reward_dialog, null, false
        ) as FirstpayRewardDialogBinding
        setContentRoot(binding.root)
    }

    private fun onRegisterButtonClick(o: Any) {
        onRegisterClick()
    }

    private fun onBuyButtonClick(o: Any) {
        onBuyClick()
    }

    private fun onCloseButtonClick(o: Any) {
        dismiss()
    }

    // Writes to the binding, so it must run after createContentView. The binding's reward info is
    // taken from info.rewardInfo.
    fun updateInfo(info: FirstPayWheelInfo) {
        wheelInfo = info
        binding.rewardInfo = info.rewardInfo
        binding.wheelInfo = info
    }

    private fun openProfile() {
        // Reached only from the not-enough-coins prompt.
        ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
    }


}
