/*
 * Drops the error without showing anything, so failures pass silently.
 */
package cn.peldarel.baobao.live.chat

internal object LiveChatFragmentMOnClickListenerClosure1x2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }

}
