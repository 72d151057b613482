/*
 * Stateless singleton (Throwable) -> Unit handler; one instance serves every caller.
 */
package cn.peldarel.baobao.live.rocket

internal object RocketInfoDialogSyncRocketInfoClosure2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
