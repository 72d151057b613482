/*
 * Stateless singleton Throwable callback that returns without logging or rethrowing anything.
 */
package cn.peldarel.baobao.chat.msg

internal object MsgFragmentMExchangeListenerClosure1x2 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
