/*
 * Hosts a LoginAccountFragment, hands it the injected mLoginData, and finishes with RESULT_OK
 * carrying the LoginData the fragment reports.
 */
package cn.peldarel.baobao.login

import android.app.Activity
import android.os.Bundle
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.baobao.profile.R
import cn.peldarel.common.data.LoginData
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.callback.ICallback

class LoginAccountActivity : BaseActivity() {

    /**
     * A plain public field, so the injector can assign it; it stays null unless set before
     * onCreate copies it.
     */
    @JvmField
    var mLoginData: LoginData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_login)

        // The cast fails if the layout's fragment slot holds another type.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as LoginAccountFragment
        // Assigning this runs the fragment's setter, which rebuilds its account list.
        fragment.loginData = this.mLoginData
        fragment.callback = ICallback {
            finishWithResult(BBResult(Activity.RESULT_OK, it))
        }
    }
}
