package cn.peldarel.adk.base

import android.content.Context
import androidx.databinding.ViewDataBinding

/**
 * Supplies the row layout for an item of a list and binds the item into that row; the list page
 * passes on where it is shown (from), the selection state and the listener for the row's "more"
 * options.
 */
interface BaseLayoutDelegate<T> {
    fun init(context: Context?)

    fun bind(binding: ViewDataBinding?, item: T)

    fun getItemLayout(data: T): Int

    fun setFrom(from: String) {
    }

    fun setSelected(b: Boolean) {
    }

    fun setMoreOptListener(list: OnMoreOptListener) {
    }

    /** Rows without a toolbar ignore this. */
    fun setToolbarVisible(visible: Boolean) {
    }
}
