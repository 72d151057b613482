/*
 * Forwards each LiveData value to a wrapped one-argument function.
 */
package cn.peldarel.baobao.personal

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer.
internal class MyCoinActivitySamAndroidxLifecycleObserverClosure0 internal constructor(
  function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  private val function: Function1<Any?, Unit>

  init {
    this.function = function
  }

  override fun equals(other: Any?): Boolean {
    // Anything that is not both an Observer and a FunctionAdapter is unequal; otherwise two
    // wrappers match when they hold equal functions.
    if ((other !is Observer<*>) || (other !is FunctionAdapter)) {
      return false
    }
    return (this.getFunctionDelegate() == other.getFunctionDelegate())
  }

  override fun getFunctionDelegate(): Function<*> = this.function

  /**
   * Hashes the delegate so that the hash agrees with equals.
   */
  override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    this.function.invoke(value)
  }
}
