/*
 * Accepts the profile-update Throwable and ignores it, so nothing changes.
 */
package cn.peldarel.baobao.personal

internal object SetupListErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
