package cn.peldarel.baobao.personal.phonenum

/** Error callback used by PhoneNumFragment.onNext. **/
internal object PhoneNumFragmentOnNextClosure1x2 : Function1<Throwable, Unit> {
    /**
     * Failures are ignored and the progress indicator is not dismissed on this path.
     */
    override fun invoke(p1: Throwable) = Unit
}
