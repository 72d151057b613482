/*
 * Mirrors the group name typed into the edit field into the activity-scoped GroupViewModel's
 * localGroupData, so other fragments of the same activity read the same data. onCreate must fetch
 * the shared model before onCreateView subscribes to text changes, because the subscriber writes
 * into it.
 */
package cn.peldarel.baobao.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.GroupCreateFirstBinding
import cn.peldarel.baobao.group.GroupViewModel
import cn.peldarel.baobao.group.data.LocalGroupData
import cn.peldarel.devlib.others.KeyboardUtil

import com.jakewharton.rxbinding2.widget.RxTextView

class GroupCreateFirstFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModel store, so it is shared with sibling fragments rather
     * than owned here.
     */
    lateinit var model: GroupViewModel
    private var binding: GroupCreateFirstBinding? = null

    /**
     * Only valid after onCreateView has set binding.
     */
    fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(requireActivity(), binding!!.groupNameEdit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProviders.of(requireActivity()).get(GroupViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<GroupCreateFirstBinding>(
            inflater,
            R.layout.group_create_first,
            container,
            false
        )
        ViewHelper.initEditText(binding!!.groupNameEdit)
        KeyboardUtil.showKeyboard(requireActivity(), binding!!.groupNameEdit, 300)
        // textChanges also emits the current text on subscribe. Each emission rewrites only gName,
        // so any picture fields already in the model are kept.
        RxTextView.textChanges(binding!!.groupNameEdit)
            .subscribe { t ->
                val d = model.localGroupData.value ?: LocalGroupData(gName = t.toString())
                d.gName = t.toString()
                // Reassigning the same object makes LiveData notify observers again.
                model.localGroupData.value = d
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
