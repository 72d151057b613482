/*
 * A text box whose every visible edit goes into postVideoData.content of the activity-scoped
 * PostVideoModel, with its length shown in a counter. Because the model is obtained from the
 * hosting FragmentActivity, other views that obtain it the same way share that content.
 * syncTextFromModel copies the content back into the box.
 */
package cn.peldarel.tiaoyin.video.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditPreviewBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.jakewharton.rxbinding2.view.RxView

class DanmakuEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: DanmakuEditPreviewBinding
    private lateinit var mViewModel:PostVideoModel

    init {
        initBinding()
    }

    private fun initBinding() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.danmaku_edit_preview, this, true
        )
        // The context must be a FragmentActivity, or this cast throws when the view is inflated.
        mViewModel = ViewModelProvider(context as FragmentActivity)[PostVideoModel::class.java]
        mBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // While the view is hidden, edits, including those from syncTextFromModel, update
                // neither the counter nor the model.
                if(visibility != View.VISIBLE){
                    return
                }
                // The counter shows the typed length, as the other text counters do.
                val textLength = editable?.length ?: 0
                mBinding.textLength.setText("" + textLength)
                mViewModel.postVideoData.content = editable.toString()
            }
        })
        RxView.clicks(mBinding.btnDelete)
            .subscribe {
                // Clearing fires afterTextChanged. When the view is visible, this drops the
                // counter to 0 and empties the model's content.
                mBinding.input.text?.clear()
            }
    }

    fun syncTextFromModel(){
        // setText triggers the watcher, which writes the same value back to the model when the
        // view is visible.
        mBinding.input.setText(mViewModel.postVideoData.content)
    }

    fun getText():String{
        return mBinding.input.text.toString()
    }
}
