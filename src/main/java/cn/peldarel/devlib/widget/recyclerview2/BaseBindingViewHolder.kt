package cn.peldarel.devlib.widget.recyclerview2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Holder whose item view is a data-bound layout; mBinding is null for views without a binding
 * (headers, footers, the load-more view).
 */
open class BaseBindingViewHolder(view: View) : BaseViewHolder(view) {

    @JvmField
    var mBinding: ViewDataBinding? = try {
        DataBindingUtil.bind(view)
    } catch (e: IllegalArgumentException) {
        null
    }
}
