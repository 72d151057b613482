/*
 * get asks the stock RxJava 2 factory for an adapter first. A null answer means the return type
 * isn't an Rx stream, and Retrofit then tries its other factories. Otherwise ThreadCallAdapter
 * wraps it: adapt lets the delegate build the stream, then adds subscribeOn(io) and
 * observeOn(main). responseType is passed through, so body conversion is unaffected.
 */
package cn.peldarel.devlib.newnetwork

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * RxJava 2 call adapter whose streams make the request on the io scheduler and deliver on the main
 * thread, so callers subscribe from the UI without choosing threads. Other return types (suspend
 * functions, Call) are left to Retrofit.
 */
class RxJavaThreadDealCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * With create(), the stock factory's streams run the call synchronously when subscribed, so
     * the io scheduler decides which thread performs the request.
     */
    private val rxFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return ThreadCallAdapter(adapter)
    }

    private class ThreadCallAdapter(private val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        /**
         * The response type is passed through unchanged, so the converter still decodes the same
         * body type.
         */
        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<Any>): Any {
            // Each stream type declares its own subscribeOn and observeOn, so every type needs its
            // own branch. Anything else is returned as the delegate built it.
            return when (val stream = delegate.adapt(call)) {
                is Observable<*> -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Flowable<*> -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Single<*> -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Maybe<*> -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Completable -> stream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                else -> stream
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        @JvmStatic
        fun create(): RxJavaThreadDealCallAdapterFactory = RxJavaThreadDealCallAdapterFactory()
    }
}
