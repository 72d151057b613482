/*
 * An error callback for gift syncing; its body is empty, so the Throwable is ignored.
 */
package cn.peldarel.baobao.gift

internal object SyncGiftErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }

}
