/*
 * Shows the fragment's dialog, if one is set, only when the result's data is true; false or null
 * does nothing.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.devlib.callback.BBResult

internal class LiveChatFragmentInitViewClosure1x1(
    private val fragment: LiveChatFragment,
) : (BBResult<Boolean>) -> Unit {
    override fun invoke(result: BBResult<Boolean>) {
        if (result.data == true) {
            fragment.dialog?.show()
        }
    }

}
