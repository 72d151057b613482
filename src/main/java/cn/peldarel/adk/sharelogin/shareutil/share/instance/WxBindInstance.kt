/*
 * bind subscribes to RxBind for this activity, turns its result into one listener call and
 * finishes the activity; handleResult passes its intent back to RxBind so the subscription can
 * emit.
 */
package cn.peldarel.adk.sharelogin.shareutil.share.instance

import android.app.Activity
import android.content.Intent

import cn.peldarel.adk.sharelogin.shareutil.bind.BindListener
import cn.peldarel.oauth.bind.RxBind
import cn.peldarel.oauth.login.OauthStatus

import io.reactivex.disposables.Disposable

/**
 * Binds the account to WeChat (app id wxAppId) through RxBind; the auth answer goes to the listener.
 */
class WxBindInstance(activity: Activity, private val wxAppId: String) {

    private var disposable: Disposable? = null

    fun bind(activity: Activity, listener: BindListener?) {
        disposable = RxBind.bind(activity, 3L).subscribe({ result ->
            disposable?.dispose()
            when (result.status) {
                // On success the result's data goes to the listener as is; statuses other than
                // SUCCESS or CANCEL become errors named after the status.
                OauthStatus.SUCCESS -> listener?.onSuccess(result.data)
                OauthStatus.CANCEL -> listener?.onCancel()
                else -> listener?.onError(Exception(result.status.name))
            }
            activity.finish()
        }, { e ->
            listener?.onError(if (e is Exception) e else Exception(e))
            activity.finish()
        })
    }

    fun handleResult(intent: Intent) {
        RxBind.handleResult(intent)
    }
}
