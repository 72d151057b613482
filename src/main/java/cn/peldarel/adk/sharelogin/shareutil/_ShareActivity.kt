/*
 * createIntent tags the intent with a request code; onCreate reads it back and hands this activity
 * to LoginUtil or BindUtil, and the answer, arriving through onActivityResult or onNewIntent, is
 * passed on before the activity finishes.
 */
package cn.peldarel.adk.sharelogin.shareutil

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Relay screen of LoginUtil and BindUtil: the request code in its intent says which one it starts.
 * It closes when a result comes back, or when the user returns to it without one.
 */
class _ShareActivity : Activity() {
    /**
     * Read once in onCreate so later callbacks know where the answer goes.
     */
    private var requestCode: Int = 0
    private var isNew: Boolean = false

    companion object {
        private const val REQUEST_CODE = "share_request_code"

        fun createIntent(context: Context, requestCode: Int): Intent {
            val intent = Intent(context, _ShareActivity::class.java)
            // Android needs a new task to start an activity from a non-activity context such as
            // the Application.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(REQUEST_CODE, requestCode)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNew = true
        requestCode = intent.getIntExtra(REQUEST_CODE, 0)
        when (requestCode) {
            LoginUtil.loginRequestCode -> LoginUtil.launchLogin(this)
            BindUtil.bindRequestCode -> BindUtil.startBinding(this)
            else -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this.requestCode == LoginUtil.loginRequestCode) {
            LoginUtil.onActivityResult(requestCode, resultCode, data)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (requestCode) {
            // Request and result codes of 0 are passed; the intent carries the answer.
            LoginUtil.loginRequestCode -> LoginUtil.onActivityResult(0, 0, intent)
            BindUtil.bindRequestCode -> BindUtil.handleIntent(intent)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onCreate is skipped; a later one, such as returning from the
        // platform app with no result, closes the screen.
        if (isNew) {
            isNew = false
        } else {
            finish()
        }
    }
}
