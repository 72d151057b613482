/*
 * A wallet screen that shows withdrawal info from the server and requires a share before
 * withdrawing. onResume refetches wfmall/withdrawinfo each time and binds the result into
 * mBinding.withdrawinfo. The click handler and showShareDialog read that value back. Tapping
 * withdraw goes ahead only when canCheck is 1; it then opens a share dialog whose four buttons
 * each dismiss it and call share with one platform. A successful share opens WithdrawActivity.
 */
package cn.peldarel.balance

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Html
import android.view.View

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.balance.databinding.ActivityBalanceBinding
import cn.peldarel.balance.view.ShareDialog
import cn.peldarel.common.data.Withdrawinfo
import cn.peldarel.devlib.network.ZXHttpCallback
import cn.peldarel.devlib.network.ZXHttpResponse
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.werewolf.network.RequestFactory

import com.umeng.analytics.MobclickAgent

import io.reactivex.functions.Consumer

/**
* Description: 钱包
*/
class BalanceActivity : BaseActivity() {

    lateinit var mBinding: ActivityBalanceBinding

    /**
     * One listener is shared by the three buttons, and it dispatches by comparing the clicked view
     * with the binding's views.
     */
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (v == mBinding.cashList) {
                CashListActivity.start(this@BalanceActivity)
            } else if (v == mBinding.withdrawList) {
                WithdrawListActivity.start(this@BalanceActivity)
            } else if (v == mBinding.withdraw) {
                // Returns quietly if the info has not loaded yet, for example on a tap before the
                // first response is bound.
                val data = mBinding.withdrawinfo ?: return
                // Any canCheck other than 1 shows checkErrMsg as a toast and stops before both the
                // share dialog and the analytics event.
                if (data.canCheck != 1) {
                    BdUtilHelper.showToast(this@BalanceActivity, data.checkErrMsg)
                    return
                }
                showShareDialog()
                MobclickAgent.onEvent(this@BalanceActivity, "withdraw")
            }
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, BalanceActivity::class.java))
        }
    }


    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_balance)
        initViews()
    }

    override protected fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the list or withdraw screens shows fresh data.
        loadWithdrawInfo()
    }

    // 获取数据
    private fun loadWithdrawInfo() {
        val request = RequestFactory.createRequest(this, Withdrawinfo::class.java)
        request.setUrl("wfmall/withdrawinfo")
        request.send(object : ZXHttpCallback<Withdrawinfo> {
            override fun onResponse(response: ZXHttpResponse<Withdrawinfo>) {
                // On failure the previously bound info stays in place, and only the server's user
                // message is shown.
                if (!response.isSuccess) {
                    BdUtilHelper.showToast(this@BalanceActivity, response.error.usermsg)
                    return
                }
                mBinding.withdrawinfo = response.data
                // deadlineText is parsed as HTML, so its markup is rendered in the reminder text.
                mBinding.remind.setText(Html.fromHtml(response.data.deadlineText))
            }


        })
    }

    private fun initViews() {
        val strategyManager = StategyManager.sharedInstance()
        // The config is taken from the shared StategyManager instance and bound once, at creation.
        mBinding.config = strategyManager.conf


        mBinding.cashList.setOnClickListener(clickListener)

        mBinding.withdrawList.setOnClickListener(clickListener)
        mBinding.withdraw.setOnClickListener(clickListener)


    }

    private fun showShareDialog() {
        val data = mBinding.withdrawinfo ?: return

        // The item is built once and reused by whichever platform button is tapped.
        val shareItem = ShareItem("", "", "", data.sharePicUrl)

        val dialog = ShareDialog(this)
        dialog.binding.wxTimeline.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each button dismisses the dialog before sharing, so the dialog does not stay
                // open behind the share flow.
                dialog.dismiss()
                share(shareItem, SharePlatform.WX_TIMELINE)
            }

        })

        dialog.binding.wx.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                share(shareItem, SharePlatform.WX)
            }


        })

        dialog.binding.qq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                share(shareItem, SharePlatform.QQ)
            }

        })

        dialog.binding.qzone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                share(shareItem, SharePlatform.QZONE)
            }
        })
        dialog.show()
    }


    private fun share(shareItem: ShareItem, shareId: Int) {

        val rxOauth = RxShare.share(this, shareItem, shareId)

        // The result arrives untyped and is cast to ShareResult before its status is checked.
        rxOauth.subscribe(object : Consumer<Any?> {
            override fun accept(result: Any?) {
                handleResult(result as ShareResult<Any>)
            }

            private fun handleResult(result: ShareResult<Any>) {
                // Only SUCCESS moves on to WithdrawActivity. CANCEL and FAIL just show a toast,
                // and any other status does nothing.
                if (result.status == OauthStatus.SUCCESS) {
                    BdUtilHelper.showToast(this@BalanceActivity, "")
                    WithdrawActivity.start(this@BalanceActivity)
                } else if (result.status == OauthStatus.CANCEL) {
                    BdUtilHelper.showToast(this@BalanceActivity, "")
                } else if (result.status == OauthStatus.FAIL) {
                    BdUtilHelper.showToast(this@BalanceActivity, "")
                }
            }
        })
    }
}
