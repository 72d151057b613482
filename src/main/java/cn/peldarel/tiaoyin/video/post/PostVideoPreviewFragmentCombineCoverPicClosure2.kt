/*
 * Error callback that only prints the stack trace of the Throwable it is given.
 */
package cn.peldarel.tiaoyin.video.post

internal object PostVideoPreviewFragmentCombineCoverPicClosure2 : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {

        e.printStackTrace()

    }

}
