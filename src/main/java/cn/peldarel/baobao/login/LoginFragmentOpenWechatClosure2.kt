/*
 * Error callback for opening WeChat that ignores the throwable received.
 */
package cn.peldarel.baobao.login

internal object LoginFragmentOpenWechatClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}
