/*
 * A Throwable handler that ignores the error and does nothing.
 */
package cn.peldarel.tiaoyin.video.circle

internal object VideoDetailActivityPreloadFirstFrameClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { }
}
