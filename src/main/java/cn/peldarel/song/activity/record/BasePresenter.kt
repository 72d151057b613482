/*
 * Gives presenters a shared timeout path: disposables collects pending Rx subscriptions, and
 * timeoutTask, once posted to handler, disposes and clears them all, then shows a network-timeout
 * toast.
 */
package cn.peldarel.song.activity.record

import android.content.Context
import android.os.Handler
import android.os.Looper

import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R

import io.reactivex.disposables.Disposable

open class BasePresenter(val context: Context) {

    protected val disposables = ArrayList<Disposable>()

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter, so that
     * thread must have a looper.
     */
    protected val handler = Handler()

    protected val timeoutTask = Runnable {
        handleTimeout()
    }

    protected open fun handleTimeout() {
        disposables.forEach {
            it.dispose()
        }
        disposables.clear()
        // a toast needs a looper, so threads that have none show it on the main looper
        if (Looper.myLooper() == null) {
            Handler(Looper.getMainLooper()).post {
                ToastUtils.showToast(context, R.string.net_timeout)
            }
        } else {
            ToastUtils.showToast(context, R.string.net_timeout)
        }
    }
}
