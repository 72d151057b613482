/*
 * Shows a fixed-size, centered dialog whose button runs a chained purchase: sysNlinit supplies a
 * login token, payNew creates the order, RxPay runs Alipay or WeChat, and payResult reports the
 * outcome. A result of 1 from payResult leads to sendGift. sendGift relies on the yiyuanConf
 * loaded in onAttachedToWindow for its gift id, and that config also supplies the SVGA animation.
 * The constructor inflates and shows the dialog itself, so callers only need to construct it.
 * orderData holds the latest order between payNew and the payment callbacks.
 */
package cn.peldarel.baobao.live.view

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.data.OrderData
import cn.peldarel.adk.data.YiyuanConf
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.OneYuanLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.common.databinding.DataBindingImageUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.pay.RxPay
import com.jakewharton.rxbinding2.view.RxView

class OneYuanDialog(activity: Activity) : Dialog(activity, R.style.share_dialog_center_style) {

    lateinit var binding: OneYuanLayoutBinding
    var orderData: OrderData? = null
    val commonService: CommonService
    private var yiyuanConf: YiyuanConf? = null
    val activity = activity

    /**
     * initView must run before setContentView because binding is lateinit, and reading it earlier
     * would throw.
     */
    init {
        setCanceledOnTouchOutside(true)
        initView()
        window?.setContentView(binding.root)
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_522),
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_684)
        )

        var params: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = params
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
    }

    /**
     * This fixed product id is sent as the second argument of every payNew call.
     */
    val payId = 14L

    /**
     * The method stops quietly when either the login check or the phone-bind check returns true.
     */
    private fun doPay() {
        if (ProfileRouter.ensureLoggedInContext(context)) {
            return
        }
        if (PhoneBindUtil.needPhoneBind(context)) {
            return
        }
        // If the Alipay button is checked, type is 2. Any other state gives 3, including no
        // selection, where checkedRadioButtonId is -1. The same code is later passed to payResult.
        val type = if (binding.radioGroup.checkedRadioButtonId == R.id.ali_pay) {
            2
        } else {
            3
        }
        // The token from sysNlinit feeds payNew, so the calls are strictly sequential. A failure
        // in either call shows the same network toast.
        commonService.sysNlinit().subscribe({
            commonService.payNew(type, payId, it.loginToken, FMAgentEt.blackBox2, 121)
                .subscribe({
                    // An order with hasError stops the flow after showing the server's user
                    // message.
                    if (it.hasError) {
                        BdUtilHelper.showToastMessage(context, it.error.usermsg)
                        return@subscribe
                    }
                    orderData = it

                    if (type == 2) {
                        val ali = orderData!!.ali
                        RxPay.aliPay(activity, ali)
                            .subscribe({
                                // Only FAIL or SUCCESS trigger the result report. Other statuses
                                // and RxPay errors are ignored.
                                if (it.status == OauthStatus.FAIL || it.status == OauthStatus.SUCCESS) {
                                    requestPayResult(orderData!!, 2, it.status == OauthStatus.SUCCESS)
                                }
                            }, {

                            })
                    } else {
                        val weixin = orderData!!.weixin
                        // If wxPay returns null, nothing is subscribed and the flow ends silently.
                        RxPay.wxPay(context, weixin)?.apply {
                            subscribe({
                                if (it.status == OauthStatus.FAIL || it.status == OauthStatus.SUCCESS) {
                                    requestPayResult(orderData!!, 3, it.status == OauthStatus.SUCCESS)
                                }
                            }, {

                            })
                        }
                    }
                }, {
                    BdUtilHelper.showToastMessage(context, "网络异常，请稍后重试")
                })
        }, {
            BdUtilHelper.showToastMessage(context, "网络异常，请稍后重试")
        })
    }

    /**
     * The server result is requested for both failed and successful payments. The local success
     * toast appears before the server confirms. The dialog closes on any non-error response, and
     * sendGift closes it again once the gift call answers.
     */
    private fun requestPayResult(data: OrderData, payType: Int, success: Boolean) {
        if (success) {
            BdUtilHelper.showToastMessage(TbadkApplication.getContext(), "支付成功")
        }
        commonService.payResult(data.orderId, payType, 1).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            if (it.result == 1) {
                sendGift()
            }
            dismiss()
        }, {
            BdUtilHelper.showToastMessage(context, "网络异常，请稍后重试")
        })
    }

    /**
     * If the strategy has no yiyuanConf, the field stays null and sendGift does nothing.
     */
    private fun loadYiyuanConf() {
        StategyManager.getInstance().syncext?.yiyuanConf?.let {
            this.yiyuanConf = it
            DataBindingImageUtil.loadSvga(binding.gif, yiyuanConf!!.svga, false)
        }
    }

    private fun sendGift() {
        this.yiyuanConf?.let {
            val roomId = LiveMessageManager.getInstance().getRoomId()
            // The current time in milliseconds serves as the sequence id, so each gift call gets a
            // new value.
            val seqId = System.currentTimeMillis()

            commonService.zSpackGift(roomId, seqId, it.giftId, 1, 0, 1).subscribe({
                // The account sync and the dismiss run on every response, error or not. Network
                // failures are ignored.
                BBAccount.doSync()
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(TbadkApplication.getContext(), it.error.usermsg)
                }
                dismiss()
            }, {

            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadYiyuanConf()
    }

    /**
     * Each click on btn starts a fresh doPay; no click throttling is applied here.
     */
    fun initView() {
        binding = DataBindingUtil.inflate<OneYuanLayoutBinding>(LayoutInflater.from(context), R.layout.one_yuan_layout, null, false)
        RxView.clicks(binding.close).subscribe {
            dismiss()
        }

        RxView.clicks(binding!!.btn).subscribe {
            doPay()
        }
    }
}
