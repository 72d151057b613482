/*
 * Error handler for the same refresh that drops any failure and leaves the view's current room
 * unchanged.
 */
package cn.peldarel.baobao.live.lx

internal object RtcBattlePkViewRefreshClosure2 : (Throwable) -> Unit {
    override fun invoke(result: Throwable) {
        // 忽略请求错误
    }
}
