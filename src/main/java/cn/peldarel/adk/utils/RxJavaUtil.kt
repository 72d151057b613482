package cn.peldarel.adk.utils

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs work off the main thread and hands its result back on the main thread.
 */
object RxJavaUtil {

    interface OnRxAndroidListener<T> {
        fun doInBackground(): T?

        /**
         * Not called when doInBackground returned null.
         */
        fun onFinish(o: T)

        fun onError(e: Throwable)
    }

    @JvmStatic
    fun <T : Any> execute(listener: OnRxAndroidListener<T>) {
        Maybe.fromCallable<T> { listener.doInBackground() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onFinish(it) }, { listener.onError(it) })
    }
}
