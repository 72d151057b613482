/*
 * Adapts a Kotlin (Any?) -> Unit function into an androidx lifecycle Observer, passing each value
 * from onChanged straight to that function.
 */
package cn.peldarel.baobao.live.gift

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GiftDialogSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Equality and hashing follow the wrapped function, so two adapters around one function
     * compare equal, for example when an observer is removed.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
