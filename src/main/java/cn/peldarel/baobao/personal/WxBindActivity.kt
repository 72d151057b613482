/*
 * Links a WeChat account to the user. A click on the bind view starts a WeChat auth request. A
 * successful auth yields a code, which is sent to the user service. If the bind returns no error,
 * the gain page opens and the activity closes. Cancelled or failed auth and failed binds only show
 * a toast, and the screen stays open.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.WxBindLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.bind.RxBind
import cn.peldarel.oauth.login.OauthStatus
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.mm.opensdk.modelmsg.SendAuth

class WxBindActivity : BaseActivity() {

    lateinit var mBinding: WxBindLayoutBinding

    private var mUserService =
        RetrofitClient.retrofit.create(UserService::class.java)

    private fun exitAfterBind() {
        ProfileRouter.openMyGain(this)
        finish()
    }

    private fun wxBind(code: String) {
        mUserService.bindWx(code)
            .subscribe({
                // A response flagged hasError and a request error both lead to the same
                // bind-failure toast.
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(this, this.getString(R.string.wx_bind_fail))
                } else {
                    exitAfterBind()
                }
            }, {
                BdUtilHelper.showToastMessage(this, this.getString(R.string.wx_bind_fail))
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.wx_bind_layout)
        RxView.clicks(mBinding.wxBind).subscribe {
            sendReq2wx()
        }
    }

    private fun sendReq2wx() {
        RxBind.bind(this, 3).subscribe { (status, resp) ->
            when (status) {
                OauthStatus.SUCCESS -> {
                    // On success, resp is cast to SendAuth.Resp. A null resp makes the !! throw
                    // inside the subscriber.
                    val code = (resp as SendAuth.Resp?)!!.code
                    wxBind(code)
                }
                OauthStatus.CANCEL -> {
                    BdUtilHelper.showToastMessage(this, this.getString(R.string.cancel_auth))
                }
                else -> {
                    BdUtilHelper.showToastMessage(this, this.getString(R.string.wx_auth_fail))
                }
            }
        }
    }

    /**
     * Any call to finish here, including the one after a successful bind, goes through
     * finishWithResult with code -1 and null data.
     */
    override fun finish() {
        finishWithResult(BBResult<Any>(-1, null))
    }
}
