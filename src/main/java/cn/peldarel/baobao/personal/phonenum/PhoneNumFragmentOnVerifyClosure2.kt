package cn.peldarel.baobao.personal.phonenum

/** Error callback used by PhoneNumFragment.onVerify. **/
internal object PhoneNumFragmentOnVerifyClosure2 : Function1<Throwable, Unit> {
    /**
     * Failures are ignored; nothing on screen changes when verification errors.
     */
    override fun invoke(p1: Throwable) = Unit
}
