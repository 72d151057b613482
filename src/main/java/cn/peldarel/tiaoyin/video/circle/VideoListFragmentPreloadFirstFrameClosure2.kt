/*
 * A Throwable handler that ignores the error and does nothing.
 */
package cn.peldarel.tiaoyin.video.circle

internal object VideoListFragmentPreloadFirstFrameClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { }
}
