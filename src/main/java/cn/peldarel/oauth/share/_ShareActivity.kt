/*
 * Serves as a relay activity between the app and the share, login and bind flows. It is started
 * with a type extra and passes itself to the matching action in onCreate. Any later result or new
 * intent goes to the matching handleResult, and the activity finishes once a result arrives or the
 * user returns to it.
 */
package cn.peldarel.oauth.share

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.peldarel.oauth.bind.RxBind
import cn.peldarel.oauth.login.RxLogin

/**
 * Description:处理关于回调的activity，作为通用的中转activity
 */
class _ShareActivity : Activity() {
    private var mType: Int = 0

    private var isNew: Boolean = false

    companion object {

        private const val TYPE = "share_activity_type"

        fun newInstance(context: Context, type: Int): Intent {
            val intent = Intent(context, _ShareActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(TYPE, type)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNew = true
        mType = intent.getIntExtra(TYPE, 0)
        when (mType) {
            RxShare.TYPE -> RxShare.action(this)
            RxLogin.TYPE -> RxLogin.action(this)
            RxBind.TYPE -> RxBind.action(this)
            else -> {
                // An intent without a known type, such as one with no extra so that 0 is read, is
                // treated as an SDK callback: it is offered to both login and share, and then the
                // activity finishes.
                RxLogin.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, intent)
                RxShare.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, intent)
                finish()
                return
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (mType) {
            RxLogin.TYPE -> RxLogin.handleResult(requestCode, resultCode, data)
            RxShare.TYPE -> RxShare.handleResult(requestCode, resultCode, data)
            RxBind.TYPE -> RxBind.handleResult(data)
            else -> {
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (mType) {
            // Login gets 0 for both codes here, while share gets RESULT_OK.
            RxLogin.TYPE -> RxLogin.handleResult(0, 0, intent)
            RxShare.TYPE -> RxShare.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, intent)
            RxBind.TYPE -> RxBind.handleResult(intent)
            else -> {
            }
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The first onResume follows onCreate and is skipped; a later one means the user came back
        // without a result, so the activity closes.
        if (isNew) {
            isNew = false
        } else {
            finish()

        }
    }
}
