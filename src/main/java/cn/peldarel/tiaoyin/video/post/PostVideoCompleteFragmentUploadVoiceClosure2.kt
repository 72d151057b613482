package cn.peldarel.tiaoyin.video.post

/**
 * Error callback whose empty body discards every throwable it receives.
 */
internal object PostVideoCompleteFragmentUploadVoiceClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        //忽略错误
    }
}
