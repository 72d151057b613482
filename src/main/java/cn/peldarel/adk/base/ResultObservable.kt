package cn.peldarel.adk.base

import cn.peldarel.devlib.callback.BBResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/**
 * The result of a page opened for result from [activity]: open the page with [observableId] as
 * the request code; the activity hands the page's result here, which emits it once as a BBResult
 * and completes. Subscribe before the result arrives.
 */
class ResultObservable<T>(activity: BaseActivity) : Observable<BBResult<T>>() {

    private val subject = PublishSubject.create<BBResult<T>>()

    val observableId: Int = nextId()

    val requestCode: Int
        get() = observableId

    init {
        activity.addResultObservable(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun deliver(resultCode: Int, data: Any?) {
        subject.onNext(BBResult(resultCode, data as T?))
        subject.onComplete()
    }

    override fun subscribeActual(observer: Observer<in BBResult<T>>) {
        subject.subscribe(observer)
    }

    companion object {
        // Request codes must fit in the lower 16 bits; this range stays clear of the small codes
        // pages use themselves.
        private const val FIRST_ID = 0x4000
        private const val LAST_ID = 0x7fff
        private var lastId = FIRST_ID

        @Synchronized
        private fun nextId(): Int {
            lastId = if (lastId >= LAST_ID) FIRST_ID else lastId + 1
            return lastId
        }
    }
}
