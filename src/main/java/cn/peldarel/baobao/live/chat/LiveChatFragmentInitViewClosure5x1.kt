/*
 * Shows the fragment's dialog, if one is set, for any result, without checking the result's data.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.devlib.callback.BBResult

internal class LiveChatFragmentInitViewClosure5x1(
    private val fragment: LiveChatFragment,
) : (BBResult<Boolean>) -> Unit {
    override fun invoke(result: BBResult<Boolean>) {
        fragment.dialog?.show()
    }

}
