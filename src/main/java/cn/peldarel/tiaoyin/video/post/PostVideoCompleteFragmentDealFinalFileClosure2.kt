package cn.peldarel.tiaoyin.video.post

/**
 * Error callback whose empty body leaves callers with no sign of failure.
 */
internal object PostVideoCompleteFragmentDealFinalFileClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        //忽略错误
    }
}
