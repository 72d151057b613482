/*
 * A Throwable handler that ignores the error and does nothing.
 */
package cn.peldarel.tiaoyin.video.circle

internal object VideoListFragmentRealAddClosure1x4 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) { }
}
