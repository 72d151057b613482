/*
 * Receives WeChat payment responses, forwards each intent to RxPay and finishes at once.
 */
package cn.peldarel.oauth.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 微信支付响应activity
 */
class _PayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isWxInstalled runs first because it creates mWXApi, which handleIntent needs.
        if (RxPay.isWxInstalled(this)){
            RxPay.handleIntent(intent)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        RxPay.handleIntent(intent)
        finish()
    }
}
