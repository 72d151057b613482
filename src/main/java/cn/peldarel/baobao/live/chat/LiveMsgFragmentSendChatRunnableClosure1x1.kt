/*
 * Calls the fragment's dispatchMenuActionOf whenever a BBResult<User> arrives, whatever its code
 * or data.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.adk.data.User
import cn.peldarel.devlib.callback.BBResult

internal class LiveMsgFragmentSendChatRunnableClosure1x1(private val fragment: LiveMsgFragment) : (BBResult<User>)->Unit {
    override fun invoke(p1: BBResult<User>) {
        fragment.dispatchMenuActionOf()
    }

}
