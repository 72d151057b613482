package cn.peldarel.baobao.personal.phonenum

import cn.peldarel.adk.utils.BdUtilHelper

/** Error callback used by PhoneNumFragment.onNext. **/
internal class PhoneNumFragmentOnNextClosure1x2(private val fragment: PhoneNumFragment) : Function1<Throwable, Unit> {
    /**
     * A failed submit dismisses the progress indicator, as the result callback does, and shows the error.
     */
    override fun invoke(p1: Throwable) {
        fragment.hideLoading()
        BdUtilHelper.showToast(fragment.requireContext(), p1.message)
    }
}
