package cn.peldarel.baobao.live.view

/**
 * Drops any failure of the apply request, so network errors show nothing.
 */
internal object FmApplyErrorHandler : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
    }
}
