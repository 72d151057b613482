/*
 * Binds a whisper row by creating an ItemWhisperViewModel whose delete and report hooks forward
 * the item to overridable notify methods.
 */
package cn.peldarel.baobao.whisper

import androidx.databinding.ViewDataBinding

import cn.peldarel.adk.R
import cn.peldarel.adk.data.WhisperData

open class WhisperDataLayoutDelegate {
    fun bind(binding: ViewDataBinding?, item: WhisperData) {
        // The object is not stored; it stays reachable through the click listeners its init sets.
        object : ItemWhisperViewModel(binding, item) {
            override fun onDeleted() {
                super.onDeleted()
                notifyDeleted(item)
            }

            override fun onReported() {
                super.onReported()
                notifyReported(item)
            }
        }
    }

    /**
     * Subclasses may override this to supply another layout.
     */
    open val layoutId: Int
        get() {
            return R.layout.common_whisper_item
        }

    open fun notifyDeleted(item: WhisperData) {

    }

    open fun notifyReported(item: WhisperData) {

    }
}
