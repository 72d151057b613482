/*
 * Wraps WX authorization behind ILogin. The constructor creates an IWXAPI for config.wxId. doLogin
 * sends a SendAuth request asking for the snsapi_userinfo scope, and handleResult passes the
 * incoming intent to handleIntent, which delivers the response to the given IWXAPIEventHandler.
 */
package cn.peldarel.oauth.login.instance

import android.app.Activity
import android.content.Intent
import cn.peldarel.oauth.OauthManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxLoginInstance(
        activity: Activity,
        val observable: IWXAPIEventHandler
) : ILogin() {

    private val mIWXAPI: IWXAPI?
    val SCOPE_USER_INFO: String = "snsapi_userinfo"

    init {
        val config = OauthManager.config!!
        // The false argument turns off the SDK's signature check.
        mIWXAPI = WXAPIFactory.createWXAPI(activity, config.wxId,
                false)
    }


    override fun doLogin(activity: Activity) {
        val req = SendAuth.Req()
        req.scope = SCOPE_USER_INFO
        // The state is the send time in milliseconds as a decimal string, so requests sent in
        // different milliseconds carry different states.
        req.state = System.currentTimeMillis().toString()
        mIWXAPI!!.sendReq(req)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mIWXAPI!!.handleIntent(data, observable)
    }
}
