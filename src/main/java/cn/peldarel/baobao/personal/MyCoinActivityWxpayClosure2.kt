package cn.peldarel.baobao.personal

// Error handler that ignores the failure.
internal object MyCoinActivityWxpayClosure2 : (Throwable) -> Unit {
    public override fun invoke(e: Throwable) {
    }
}
