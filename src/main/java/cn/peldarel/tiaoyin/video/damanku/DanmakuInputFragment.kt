/*
 * Shows a text box for typing danmaku and keeps its contents in the activity-scoped
 * PostVideoModel's filterName, which getText returns. onCreateView must fetch the model before
 * calling bindEditText, because both the watcher and the initial setText use it.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuInputBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel

class DanmakuInputFragment : BaseFragment(), DanmakuHolder {

    private lateinit var binding: DanmakuInputBinding
    private lateinit var viewModel: PostVideoModel


    private fun bindEditText() {
        binding.input.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val limit = 75;
                // For non-null text the shown count is the raw length, so typing "abc" shows 3;
                // the limit of 75 only enters the other branch.
                val length = editable?.length ?: (limit - editable!!.length)
                binding.textLength.text = length.toString()
                viewModel.filterName = editable.toString()
            }
        })
        // This runs after the watcher is added, so restoring the saved text also triggers
        // afterTextChanged and refreshes the count.
        binding.input.setText(viewModel.filterName);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.danmaku_input, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        bindEditText()
        return binding.root
    }

    /**
     * Reads the model instead of the view; afterTextChanged keeps the model equal to the typed
     * text.
     */
    override fun getText(): String {
        return viewModel.filterName
    }

}
