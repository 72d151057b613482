package cn.peldarel.baobao.live.view

// Adapts a Kotlin function to java.lang.Runnable.
internal class NormalLivingViewSamJavaLangRunnableClosure0(private val function: () -> Any?) : Runnable {
    /**
     * Any return value of the wrapped function is discarded.
     */
    override fun run() {
        function()
    }
}
