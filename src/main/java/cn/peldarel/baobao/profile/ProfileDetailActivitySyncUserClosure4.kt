/*
 * Accepts a Throwable and discards it without logging or rethrowing it.
 */
package cn.peldarel.baobao.profile

object ProfileDetailActivitySyncUserClosure4 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}

}
