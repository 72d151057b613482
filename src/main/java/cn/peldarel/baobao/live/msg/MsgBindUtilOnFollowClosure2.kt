/*
 * Singleton error callback that swallows any Throwable without logging or rethrowing it.
 */
package cn.peldarel.baobao.live.msg

internal object MsgBindUtilOnFollowClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
