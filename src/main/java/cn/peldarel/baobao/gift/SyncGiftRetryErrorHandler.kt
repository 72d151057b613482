/*
 * An error callback for retried gift syncing; its body is empty and nothing is done.
 */
package cn.peldarel.baobao.gift

internal object SyncGiftRetryErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }

}
