/*
 * Wraps a Kotlin function as a lifecycle Observer and forwards each value to it. Equality and the
 * hash code follow the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package cn.peldarel.baobao.home

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class HomeCWhisperObserverAdapter<T>(private val function: Function1<T?, Unit?>) : androidx.lifecycle.Observer<T?>, FunctionAdapter {

    override fun onChanged(p0: T?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
