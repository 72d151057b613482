/*
 * Adapts a Kotlin function to a LiveData Observer, handing each changed value straight through,
 * null included.
 */
package cn.peldarel.baobao.launcher

import androidx.lifecycle.Observer

internal class MainTabActivityObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
