/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating view models, so the
 * fragment must be attached when it runs.
 */
package cn.peldarel.baobao.personal.phonenum

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PhoneNumFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
