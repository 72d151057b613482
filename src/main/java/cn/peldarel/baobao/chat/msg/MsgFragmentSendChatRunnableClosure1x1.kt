/*
 * Ignores the BBResult<User> content and always calls sendChat on the fragment, whatever the
 * result holds.
 */
package cn.peldarel.baobao.chat.msg

import cn.peldarel.adk.data.User
import cn.peldarel.devlib.callback.BBResult

internal class MsgFragmentSendChatRunnableClosure1x1(private val fragment: MsgFragment) : Function1<BBResult<User>, Unit> {
    override fun invoke(result: BBResult<User>) {
        fragment.sendChat()
    }
}
