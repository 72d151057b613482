package cn.peldarel.baobao.personal

// Error handler that ignores the failure.
internal object MyCoinActivityReqeustNewPayClosure2 : (Throwable) -> Unit {
    /**
     * Empty body, so the error is consumed and goes no further.
     */
    public override fun invoke(e: Throwable) {
    }
}
