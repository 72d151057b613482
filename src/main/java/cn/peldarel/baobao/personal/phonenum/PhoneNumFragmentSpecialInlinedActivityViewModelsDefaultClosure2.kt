/*
 * Produces CreationExtras for view model creation, preferring the supplied producer and otherwise
 * using the host activity's defaults.
 */
package cn.peldarel.baobao.personal.phonenum

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PhoneNumFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback applies both when no producer is given and when the producer returns null.
        extrasProducer?.let { return it() ?: return fragment.requireActivity().defaultViewModelCreationExtras }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
