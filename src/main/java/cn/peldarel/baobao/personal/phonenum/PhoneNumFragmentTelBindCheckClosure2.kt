package cn.peldarel.baobao.personal.phonenum

/** Error callback used by PhoneNumFragment.telBindCheck. **/
internal object PhoneNumFragmentTelBindCheckClosure2 : Function1<Throwable, Unit> {
    /**
     * Failures are ignored; the bind check simply produces no result.
     */
    override fun invoke(p1: Throwable) = Unit
}
