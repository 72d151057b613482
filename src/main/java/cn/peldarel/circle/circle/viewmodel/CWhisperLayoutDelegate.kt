/*
 * Adapts CWhisper items for a list: it picks each item's layout through CircleWhisperItemFactory
 * and, on bind, builds a CWhisperViewHomeFollowModel for the row. Values passed to setFrom,
 * setSelected and setMoreOptListener are only stored, and they take effect at the next bind.
 */
package cn.peldarel.circle.circle.viewmodel

import android.content.Context

import androidx.databinding.ViewDataBinding

import cn.peldarel.adk.base.BaseLayoutDelegateImpl
import cn.peldarel.adk.base.OnMoreOptListener
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.circle.circle.BR
import cn.peldarel.circle.circle.adapter.CircleWhisperItemFactory

class CWhisperLayoutDelegate(
    private var from: String = ""
) : BaseLayoutDelegateImpl<CWhisper>() {

    private var isSelected = false

    override fun init(context: Context?) {

    }

    private var moreOptListener: OnMoreOptListener? = null

    override fun bind(binding: ViewDataBinding?, item: CWhisper) {
        // The !! makes a null binding throw. A fresh model is built on every bind, with enabled
        // and addCommentClick both true, so the more button always gets a click handler.
        val vm = CWhisperViewHomeFollowModel(binding!!, item, true, true, from)
        // This may be null if setMoreOptListener was never called. Menu choices are then dropped
        // by the model's safe calls.
        vm.setMoreOptListener(moreOptListener)
        binding.setVariable(BR.D, vm)

        binding.setVariable(BR.h, from)
        binding.setVariable(BR.y, isSelected)
        binding.setVariable(BR.t, true)
    }


    override fun getItemLayout(data: CWhisper): Int {
        return CircleWhisperItemFactory.getItemLayout(data)
    }

    override fun setFrom(from: String) {
        this.from = from
    }

    override fun setSelected(b: Boolean) {
        isSelected = b
    }

    override fun setMoreOptListener(list: OnMoreOptListener) {
        this.moreOptListener = list
    }
}
