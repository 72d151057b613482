package cn.peldarel.devlib.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands its current value to an observer as soon as it is registered.
 */
class BBMutableLiveData<T> : MutableLiveData<T>(){

    private val pendingFlag = AtomicBoolean(false)

    /**
     * The observer is called once by super when the owner is at least started and a value was ever
     * set, and once more here right away, so it may see the same value twice.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        value?.let { observer.onChanged(it) }
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
        value?.let { observer.onChanged(it) }
    }
}
