package cn.peldarel.baobao.personal.phonenum

/** Error callback used by PhoneNumFragment.getVcode. **/
internal object PhoneNumFragmentGetVcodeClosure2 : Function1<Throwable, Unit> {
    /**
     * Any failure is swallowed here, so the fragment shows no message and keeps its current state.
     */
    override fun invoke(p1: Throwable) = Unit
}
