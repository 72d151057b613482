/*
 * Binds each reply row by setting the BR.itemTag binding variable to the fixed string "9". The
 * item is unused, and nothing is set when mBinding is null.
 */
package cn.peldarel.circle.circle.reply

import cn.peldarel.adk.data.Reply
import cn.peldarel.circle.circle.BR
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class CircleReplyFragmentInitViewClosure4 : CommonRecyclerViewAdapter.OnConvertItemListener<Reply> {
    override fun convertItem(
        helper: BaseBindingViewHolder,
        item: Reply
    ) {
        helper.mBinding?.setVariable(BR.itemTag, "9")
    }
}
