/*
 * Hosts the phone login fragment and ends with a BBResult. onFinish returns RESULT_OK with no
 * data, and onBack returns RESULT_CANCELED. An event bus message of type 6012 returns RESULT_OK
 * with its LoginData. The bus subscription lasts from onCreate to onDestroy.
 */
package cn.peldarel.baobao.login

import android.app.Activity
import android.os.Bundle
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.personal.phonelogin.PhoneLoginFragment
import cn.peldarel.baobao.profile.R
import cn.peldarel.common.data.LoginData
import cn.peldarel.devlib.callback.BBResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PhoneLoginActivity : BaseActivity(), ISubFragmentCallback {

    override fun onPageSelected(index: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_login)
        // The layout must hold a PhoneLoginFragment under this id, or the cast throws.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as PhoneLoginFragment
        fragment.setCallback(this)

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Other message types are ignored. For 6012, data1 must be a LoginData or the cast throws.
     */
    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            6012 -> {
                val data = event.data1 as LoginData
                val res = BBResult<LoginData>(Activity.RESULT_OK, data)
                finishWithResult(res)
            }
        }
    }

    override fun onFinish() {
        val res = BBResult<LoginData>(Activity.RESULT_OK, null)
        finishWithResult(res)
    }

    override fun onBack() {
        val res = BBResult<LoginData>(Activity.RESULT_CANCELED, null)
        finishWithResult(res)
    }
}
