/*
 * Wraps a one-argument function as a LiveData Observer and passes each changed value straight to
 * it.
 */
package cn.peldarel.baobao.personal.phonenum

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PhoneNumFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when their delegates are equal, so hashCode must also come from the
     * delegate to keep the equals contract.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
