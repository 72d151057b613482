// Stand-in for rxlifecycle-android-lifecycle-kotlin 2.2.2 (com.trello.rxlifecycle2.android.lifecycle.kotlin; the served
// one takes android.arch owners, the code passes androidx ones): ends a stream at the given lifecycle event, or at the
// event matching the one the owner is in (create/destroy, start/stop, resume/pause). Built on RxLifecycle 2's core.
package com.trello.rxlifecycle2.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.OutsideLifecycleException
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

/** The owner's lifecycle events as a stream that replays the latest one. */
private fun LifecycleOwner.events(): Observable<Lifecycle.Event> {
    val subject = BehaviorSubject.create<Lifecycle.Event>()
    lifecycle.addObserver(LifecycleEventObserver { _, event -> subject.onNext(event) })
    return subject.hide()
}

private val CORRESPONDING = Function<Lifecycle.Event, Lifecycle.Event> { event ->
    when (event) {
        Lifecycle.Event.ON_CREATE -> Lifecycle.Event.ON_DESTROY
        Lifecycle.Event.ON_START -> Lifecycle.Event.ON_STOP
        Lifecycle.Event.ON_RESUME -> Lifecycle.Event.ON_PAUSE
        Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.ON_STOP
        Lifecycle.Event.ON_STOP -> Lifecycle.Event.ON_DESTROY
        else -> throw OutsideLifecycleException("Cannot bind to lifecycle when outside of it: $event")
    }
}

private fun <T> LifecycleOwner.untilCorresponding(): LifecycleTransformer<T> = RxLifecycle.bind(events(), CORRESPONDING)

private fun <T> LifecycleOwner.until(event: Lifecycle.Event): LifecycleTransformer<T> = RxLifecycle.bindUntilEvent(events(), event)

fun <T> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> = compose(owner.untilCorresponding<T>())

fun <T> Flowable<T>.bindToLifecycle(owner: LifecycleOwner): Flowable<T> = compose(owner.untilCorresponding<T>())

fun <T> Single<T>.bindToLifecycle(owner: LifecycleOwner): Single<T> = compose(owner.untilCorresponding<T>())

fun <T> Maybe<T>.bindToLifecycle(owner: LifecycleOwner): Maybe<T> = compose(owner.untilCorresponding<T>())

fun Completable.bindToLifecycle(owner: LifecycleOwner): Completable = compose(owner.untilCorresponding<Any>())

fun <T> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> = compose(owner.until<T>(event))

fun <T> Flowable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Flowable<T> = compose(owner.until<T>(event))

fun <T> Single<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Single<T> = compose(owner.until<T>(event))

fun <T> Maybe<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Maybe<T> = compose(owner.until<T>(event))

fun Completable.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Completable = compose(owner.until<Any>(event))

/** The same, for callers that name the event with the pre-AndroidX (android.arch) type. */
fun <T> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: android.arch.lifecycle.Lifecycle.Event): Observable<T> =
    bindUntilEvent(owner, Lifecycle.Event.valueOf(event.name))
