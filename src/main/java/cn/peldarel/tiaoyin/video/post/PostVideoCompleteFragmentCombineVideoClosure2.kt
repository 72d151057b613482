package cn.peldarel.tiaoyin.video.post

/**
 * Error callback that only prints the stack trace; nothing is rethrown.
 */
internal object PostVideoCompleteFragmentCombineVideoClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
