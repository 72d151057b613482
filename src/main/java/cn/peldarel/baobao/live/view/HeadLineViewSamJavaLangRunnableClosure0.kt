/*
 * Wraps a Kotlin lambda as a Runnable; each run call invokes it.
 */
package cn.peldarel.baobao.live.view

internal class HeadLineViewSamJavaLangRunnableClosure0(
    private val callback: () -> Unit
) : Runnable {

    override fun run() {
        callback.invoke()
    }
}
