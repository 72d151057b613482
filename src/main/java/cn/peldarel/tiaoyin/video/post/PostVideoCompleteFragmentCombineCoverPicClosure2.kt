package cn.peldarel.tiaoyin.video.post

/**
 * Error callback that only prints the throwable's stack trace.
 */
internal object PostVideoCompleteFragmentCombineCoverPicClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
