/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value unchanged. Equality
 * and hash code follow the wrapped function, not the adapter instance.
 */
package cn.peldarel.baobao.live.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RoomPageViewSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters around the same function compare equal, so a freshly built wrapper matches one
     * already registered when observers are looked up by equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so that equal adapters also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
