/*
 * A FragmentActivity base that publishes its lifecycle as an RxJava stream and tags message
 * listeners with a per-activity id. Each lifecycle callback pushes its ActivityEvent into a
 * BehaviorSubject. bindToLifecycle and bindUntilEvent turn that subject into transformers that end
 * subscriptions at a later event. registerListener and unRegisterListener stamp untagged listeners
 * with uniqueId before passing them to MessageManager, and onDestroy unregisters listeners and
 * removes messages by that id.
 */
package cn.peldarel.adp.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.fragment.app.FragmentActivity

import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.UniqueIdGenerator
import cn.peldarel.adp.framework.listener.MessageListener

import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class BdBaseActivity : FragmentActivity(), LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound after
     * onResume still sees RESUME as the current state.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    override fun lifecycle(): Observable<ActivityEvent> {
        return lifecycleSubject
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // RxLifecycleAndroid picks the closing event from the latest one. For example, a
        // subscription made after RESUME ends at PAUSE, and one made after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    @CheckResult
    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    private val uniqueId: Int = UniqueIdGenerator.getInstance().generateId()

    /**
     * Read-only access to the same id that is stamped into listeners and used for cleanup in
     * onDestroy.
     */
    val getUniqueId: Int
        get() = uniqueId

    fun registerListener(listener: MessageListener<*>?) {
        var _listener = listener
        if (_listener != null && _listener.tag == 0) {
            _listener.tag = uniqueId
        }
        MessageManager.getInstance().registerListener(_listener)
    }


    /**
     * Same tagging as the single-argument form, but registers the listener for an explicit message
     * id.
     */
    fun registerListener(messageId: Int, listener: MessageListener<*>?) {
        var _listener = listener
        if (_listener != null && _listener.tag == 0) {
            _listener.tag = uniqueId
        }
        MessageManager.getInstance().registerListener(messageId, _listener)
    }


    fun unRegisterListener(listener: MessageListener<*>?) {
        var _listener = listener
        if (_listener != null && _listener.tag == 0) {
            _listener.tag = uniqueId
        }
        MessageManager.getInstance().unRegisterListener(_listener)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }


    @CallSuper
    override fun onStart() {
        super.onStart()

        lifecycleSubject.onNext(ActivityEvent.START)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }


    @CallSuper
    override protected fun onPause() {
        // PAUSE, STOP and DESTROY are emitted before the super call, so bound subscriptions end
        // before the framework runs its own teardown.
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    @CallSuper
    override protected fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    @CallSuper
    override protected fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
        // An id of 0 is the same value that marks a listener as untagged, so cleanup by id is
        // skipped for it.
        if (uniqueId != 0) {
            MessageManager.getInstance().unRegisterListener(uniqueId)
            MessageManager.getInstance().removeMessage(uniqueId)
        }
    }

}
