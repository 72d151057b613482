/*
 * When a delete response arrives, removes the captured reply from the fragment's list adapter
 * without checking the response content.
 */
package cn.peldarel.circle.circle.reply

import cn.peldarel.adk.data.Reply
import cn.peldarel.devlib.data.CommonData

class CircleReplyFragmentOnDeleteClosure1x1(
    private val fragment: CircleReplyFragment,
    private val reply: Reply
) : (CommonData) -> Unit {
    override fun invoke(it: CommonData) {
        fragment.delegate.mAdapter.remove(reply)
    }
}
