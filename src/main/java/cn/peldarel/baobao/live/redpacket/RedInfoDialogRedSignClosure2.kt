/*
 * Error handler that ignores the throwable and leaves the dialog as it is.
 */
package cn.peldarel.baobao.live.redpacket

internal object RedInfoDialogRedSignClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        //失败时不做处理
    }
}
