/*
 * Error callback for getUserList, which ignores the throwable.
 */
package cn.peldarel.baobao.live.repository

internal object RoomRepositoryGetUserListClosure2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
