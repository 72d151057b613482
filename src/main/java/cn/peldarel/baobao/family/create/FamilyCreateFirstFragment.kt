/*
 * Hosts the name-entry step: it inflates the name editor, requests the keyboard for that editor,
 * and lets the host attach a text watcher before or after the view exists. A watcher set before
 * onCreateView is stored and attached there, while one set afterwards is attached at once.
 * hideKeyboard does nothing until the binding exists.
 */
package cn.peldarel.baobao.family.create

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.FamilyNameFragmentBinding
import cn.peldarel.devlib.others.KeyboardUtil

class FamilyCreateFirstFragment : BaseFragment() {

    /**
     * Null until onCreateView runs, so the two public methods check it and can safely be called
     * earlier.
     */
    private var binding: FamilyNameFragmentBinding? = null

    private var textWatcher: TextWatcher? = null

    fun hideKeyboard() {
        binding?.let {
            KeyboardUtil.hideKeyboard(requireActivity(), it.groupNameView)
        }
    }

    /**
     * Each call adds a listener to the current view, and the watcher is also kept so onCreateView
     * can attach it to a view made later.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
        binding?.let {
            it.groupNameView.addTextChangedListener(this.textWatcher)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The null parent and false attach flag leave it to the fragment framework to add the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.family_name_fragment, null, false)
        ViewHelper.initEditText(binding!!.groupNameView)
        KeyboardUtil.showKeyboard(requireActivity(), binding!!.groupNameView, 300)

        binding?.let {
            // Attaches a watcher set before the view existed, if one was set.
            this.textWatcher?.let { watcher -> it.groupNameView.addTextChangedListener(watcher) }
        }
        return binding!!.root
    }

}
