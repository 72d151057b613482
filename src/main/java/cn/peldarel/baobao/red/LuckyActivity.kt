/*
 * Shows one lucky item passed in through the intent, lets the user pick between two payment
 * options and starts a payment that uses the item, then reports the outcome to the server.
 * onCreate binds the layout, wires the clicks and calls loadData, which creates mCommonService,
 * reads the item and sends two requests. The second request replaces mLuckyItem with the server
 * copy and redraws through updateLuckyView. Using the item goes through login and phone-bind
 * checks, then either opens a web page or calls reqeustNewPay, whose order is handed to
 * onPayNewDone and then requestPayResult.
 */
package cn.peldarel.baobao.red

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.data.OrderData
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.LuckyItem
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.databinding.LuckyActivityLayoutBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.pay.RxPay
import com.jakewharton.rxbinding2.view.RxView

class LuckyActivity : BaseActivity() {
    /**
     * Created in loadData; every request method depends on loadData having run first.
     */
    lateinit var mCommonService: CommonService
    lateinit var mBinding: LuckyActivityLayoutBinding
    /**
     * Null until loadData reads the intent extra, and replaced by the server copy once the item
     * request succeeds.
     */
    private var mLuckyItem: LuckyItem? = null
    /**
     * Used only to post the delayed account syncs after a confirmed payment.
     */
    private val handler = Handler()
    /**
     * Payment code sent to payNew: 3 goes with the payWx views and 2 with the payAli views; 3 is
     * the default, which matches the views initClickListener selects.
     */
    private var payType = 3


    private fun updateLuckyView() {
        mLuckyItem?.also {
            mBinding.rewardNum.text = it.rewardNum.toString()
            // expireTime is compared in seconds, so server millis are divided by 1000. For
            // example, expireTime 1000 and server time 940000 ms give 60 seconds left.
            val countdown = it.expireTime - TimeHelper.getServerTimeMillis() / 1000
            // A used item wins over expiry, and both disable the button and clear every payment
            // selection.
            if (it.isUsed == 1) {
                mBinding.btnUse.isEnabled = false
                mBinding.btnText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.btnText.text = getString(R.string.red_used)
                setPayOptionsSelected(false)
            } else {
                if (countdown <= 0) { // 已经过期
                    mBinding.btnUse.isEnabled = false
                    mBinding.btnText.text = resources.getString(R.string.expired)
                    mBinding.btnText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    mBinding.desc.text = it.descIn
                    setPayOptionsSelected(false)
                } else {
                    setPayOptionsSelected(true)
                    // countdown is turned back into milliseconds for formatDuration; 60 seconds
                    // left is passed as 60000.
                    mBinding.desc.text = it.descIn + "，" + TimeHelper.formatDuration(countdown * 1000) + "内有效"
                    mBinding.btnUse.isEnabled = true
                    mBinding.btnText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_hongbao_zuanshi_24, 0, 0, 0)


                    // With a description, the formatted button text gets a larger font on the last
                    // occurrence of rewardNum. With no description, only the item name is shown.
                    val element: SpannableString = if (StringHelper.isNotEmpty(it.item.desc)) {
                        val txt = String.format(getString(R.string.envelope_btn_desc),
                                it.item.name, it.item.desc)
                        val numStr = it.rewardNum.toString()
                        val index: Int = txt.lastIndexOf(numStr)
                        SpannableString(txt).apply {
                            val fontSize: Int = resources.getDimensionPixelOffset(R.dimen.default_size_40)
                            val pxSizeSpan = AbsoluteSizeSpan(fontSize)
                            setSpan(pxSizeSpan, index, index + numStr.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        SpannableString(it.item.name)
                    }
                    mBinding.btnText.text = element

                }
            }

        }
    }

    /**
     * true resets the choice to payType 3 and highlights those views; false only clears the
     * highlight on all six views and leaves payType unchanged.
     */
    private fun setPayOptionsSelected(selected: Boolean) {
        if (selected) {
            payType = 3
            mBinding.payAliIcon.isSelected = false
            mBinding.payAliCheck.isSelected = false
            mBinding.payWxCheck.isSelected = true
            mBinding.payWxIcon.isSelected = true
            return
        }
        mBinding.payAliIcon.isSelected = false
        mBinding.payAliCheck.isSelected = false
        mBinding.payAli.isSelected = false
        mBinding.payWxIcon.isSelected = false
        mBinding.payWxCheck.isSelected = false
        mBinding.payWx.isSelected = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initClickListener and loadData, since both use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.lucky_activity_layout)
        initClickListener()
        loadData()
    }


    /**
     * Sets the default highlight to match payType 3 before any click can arrive.
     */
    private fun initClickListener() {
        mBinding.payAliIcon.isSelected = false
        mBinding.payAliCheck.isSelected = false
        mBinding.payWxIcon.isSelected = true
        mBinding.payWxCheck.isSelected = true
        RxView.clicks(mBinding.btnUse).subscribe({
            useLuckyItem()
        })

        // The title-bar back arrow takes the same path as the Back key.
        RxView.clicks(mBinding.titleBar.getBackView()).subscribe({
            showLeaveDialog()
        })

        RxView.clicks(mBinding.payAli).subscribe({
            selectPayMethod(mBinding.payAli)
        })
        RxView.clicks(mBinding.payWx).subscribe({
            selectPayMethod(mBinding.payWx)
        })
        // When the app flag is 1, payment goes through a web page in openMallOrRecharge, so the
        // selector is hidden while still keeping its space.
        if (1 == AppConfig.getAppFlag()) {
            mBinding.payLayout.visibility = View.INVISIBLE
        } else {
            mBinding.payLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Back asks through the leave dialog; any other key gets the default handling. Returning false leaves
     * the key unconsumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLeaveDialog()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return false
    }

    /**
     * Only an unused item that has not expired gets the reminder dialog. In every other case,
     * including a null item, the activity finishes right away.
     */
    private fun showLeaveDialog() {
        mLuckyItem?.also {
            val countdown = it.expireTime - TimeHelper.getServerTimeMillis() / 1000
            if (it.isUsed != 1 && countdown > 0) {
                DialogHelper.showIconDialog(
                    this,
                    it.picUrl,
                    resources.getString(R.string.remind_red_packet),
                    Runnable {
                        // The use-now action stops silently when a phone binding is still needed.
                        if (!PhoneBindUtil.needPhoneBind(this)) {
                            openMallOrRecharge()
                        }
                    },
                    Runnable {
                        finish()
                    },
                    resources.getString(R.string.use_now),
                    resources.getString(R.string.user_none)
                )
            } else {
                finish()
            }
        } ?: run {
            finish()
        }
    }

    private fun useLuckyItem() {
        mLuckyItem?.also {
            // A true result from ensureLoggedInContext stops the action here.
            if(ProfileRouter.ensureLoggedInContext(this)){
                return
            }
            if (PhoneBindUtil.needPhoneBind(this)) {
                return
            }
            // Any value other than 0 counts as used here, while updateLuckyView treats only 1 as
            // used.
            if (it.isUsed != 0) {
                BdUtilHelper.showToastMessage(this, getString(R.string.red_used))
                return
            }
            openMallOrRecharge()
        }
    }

    private fun openMallOrRecharge() {
        // Same flag check as initClickListener: flag 1 opens a web page for the active uid instead
        // of paying in the app.
        if (1 == AppConfig.getAppFlag()) {
            BaseRouter.openWebPage(this,
                WebViewData(
                    "http://www.app.example/webview/mall/coinlist.html?uId=${BBAccount.getActiveUid()}"
                )
            )
            return
        }
        reqeustNewPay()
    }

    private fun selectPayMethod(view: View) {
        // Clicking the option that is already selected does nothing. Otherwise the choice flips
        // between 2 and 3, along with the icon and check highlights.
        if (payType == 2 && view == mBinding.payAli || payType == 3 && view == mBinding.payWx) {
            return
        }
        if (payType == 2) {
            mBinding.payAliIcon.isSelected = false
            mBinding.payAliCheck.isSelected = false
            mBinding.payWxIcon.isSelected = true
            mBinding.payWxCheck.isSelected = true
            payType = 3
        } else {
            mBinding.payAliIcon.isSelected = true
            mBinding.payAliCheck.isSelected = true
            mBinding.payWxIcon.isSelected = false
            mBinding.payWxCheck.isSelected = false
            payType = 2
        }

    }

    /**
     * Clears the progress shown by reqeustNewPay, then chooses a channel by which payload the
     * order carries, checking weixin before ali.
     */
    private fun onPayNewDone(orderData: OrderData) {
        hideProgressBar()
        if (orderData.hasError) {
            BdUtilHelper.showToastMessage(this, orderData.error.usermsg)
        } else {
            if (orderData.weixin != null) {
                // Without the app installed, a toast is shown and no payment starts.
                if (RxPay.isWxInstalled(this)) {

                    RxPay.wxPay(this, orderData.weixin)?.subscribe({ result ->
                        if (result.status == OauthStatus.FAIL || result.status == OauthStatus.SUCCESS) {
                            requestPayResult(orderData, result.status == OauthStatus.SUCCESS)
                            BBAccount.doSync()
                        }

                    }, {
                        LuckyActivityOnPayNewDoneClosure2.invoke(it)
                    })
                    return
                }
                BdUtilHelper.showToastMessage(this, "微信未安装！")
            } else if (orderData.ali != null) {
                RxPay.aliPay(this, orderData.ali).subscribe({ result ->
                    if (result.status == OauthStatus.FAIL || result.status == OauthStatus.SUCCESS) {
                        requestPayResult(orderData, result.status == OauthStatus.SUCCESS)
                        BBAccount.doSync()
                    }
                }, {
                    LuckyActivityOnPayNewDoneClosure4.invoke(it)
                })
            } else {
                BBLog.debugLog("pay new no valid rsp")
            }
        }
    }

    /**
     * Shows progress until onPayNewDone hides it. It sends the current payType, the item id, the
     * login token and the device value, so the selected option must be settled before the call.
     */
    private fun reqeustNewPay() {

        showDefaultProgress()
        mCommonService.payNew(payType, mLuckyItem!!.item.itemId,
            BBAccount.sysNlinitLiveData.value?.loginToken, FMAgentEt.blackBox2, 115)
            .subscribe({
                onPayNewDone(it)
            }, {
                LuckyActivityReqeustNewPayClosure2.invoke(it)
            })

    }

    private fun refreshAccount() {
        BBAccount.doSync()
    }

    /**
     * The success toast uses the application context. The server result is checked whether the
     * client saw success or failure.
     */
    private fun requestPayResult(orderData: OrderData, success: Boolean) {
        if (success) {
            BdUtilHelper.showToastMessage(TbadkApplication.getAppContext(), "支付成功")
        }
        mCommonService.payResult(orderData.orderId, 2, 1).subscribe({
            // An error shows its message and leaves the activity open. Only a result of 1 syncs
            // the account and finishes.
            if (it.hasError) {
                BdUtilHelper.showToastMessage(
                    this, it.error.usermsg)
            } else if (it.result == 1) {
                // 延迟多次同步账户信息
                handler.postDelayed({ this.refreshAccount() },
                    500)
                handler.postDelayed({ this.refreshAccount() },
                    1000)
                handler.postDelayed({ this.refreshAccount() },
                    2000)
                // Returns -1 together with the item name that the server sent back.
                finishWithResult(BBResult(-1, it.itemName))
            }
        }, {
            LuckyActivityRequestPayResultClosure2.invoke(it)
        })
    }

    /**
     * Reports that the item was viewed; a success calls only the closure and does not change the
     * screen.
     */
    private fun sendLuckyViewMessage() {
        mLuckyItem?.also {
            // The "from" extra defaults to 0 when it is missing. The item request uses the same
            // default.
            mCommonService.mallLuckyview(it.luckyId, intent.getIntExtra("from",
                0), it.luckyType).subscribe({
                LuckyActivitySendLuckyViewMessageClosure.invoke(it)
            }, {
                LuckyActivitySendLuckyViewMessageClosure2.invoke(it)
            })
        }
    }


    /**
     * The service is created before the two requests that use it, and the intent item is stored
     * before they read it.
     */
    private fun loadData() {
        mCommonService = RetrofitClient.retrofit.create(CommonService::class.java)
        mLuckyItem = intent.getSerializableExtra("data") as LuckyItem
        sendLuckyViewMessage()
        sendMallLuckItemMessage()
    }

    private fun sendMallLuckItemMessage() {
        mLuckyItem?.also {
            // Only a successful response draws the item. Until then the view keeps its layout
            // defaults and the selection from initClickListener.
            mCommonService.mallLuckyitem(it.luckyId,
                intent.getIntExtra("from", 0)).subscribe({
                hideProgressBar()
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(this, it.error.usermsg)
                } else {
                    mLuckyItem = it.luckyItem
                    updateLuckyView()
                }
            }, {
                LuckyActivitySendMallLuckItemMessageClosure2.invoke(it)
            })
        }
    }
}
