/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it live with the
 * activity, not the fragment.
 */
package cn.peldarel.baobao.personal.phonenum

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PhoneNumFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
