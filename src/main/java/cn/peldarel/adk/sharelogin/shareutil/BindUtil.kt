/*
 * Runs a bind flow in two steps, with its state kept in this singleton. start records the type and
 * listener and launches _ShareActivity with request code 800. startBinding, given an activity,
 * creates a WxBindInstance and starts binding, and handleIntent passes later intents to that
 * instance.
 */
package cn.peldarel.adk.sharelogin.shareutil

import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.peldarel.adk.sharelogin.shareutil.bind.BindListener
import cn.peldarel.adk.sharelogin.shareutil.share.instance.WxBindInstance

object BindUtil {
    private var bindType: Int = 0
    var listener: BindListener? = null
        private set
    private var wxBindInstance: WxBindInstance? = null
    val bindRequestCode : Int = 800

    fun start(context: Context, bindType: Int, listener: BindListener) {
        this.bindType = bindType
        this.listener = listener
        context.startActivity(_ShareActivity.createIntent(context, bindRequestCode))
    }

    fun startBinding(activity: Activity) {
        // only type 3 (WeChat) supports binding
        if (bindType != 3) {
            // listener!! throws if start was never called.
            listener!!.onError(Exception(ShareLogger.INFO.unknownType()))
            activity.finish()
            return
        } else {
            wxBindInstance = WxBindInstance(activity, ShareManager.getConfig().getWxAppId())
        }

        wxBindInstance!!.bind(activity, listener)
    }

    /**
     * A null intent or a missing instance is only logged, and the listener is not told.
     */
    fun handleIntent(intent: Intent?) {
        if (wxBindInstance != null && intent != null) {
            wxBindInstance!!.handleResult(intent)
        } else if (intent == null) {
            ShareLogger.error(ShareLogger.INFO.intentNull())
        } else {
            ShareLogger.error(ShareLogger.INFO.instanceNull())
        }
    }
}
