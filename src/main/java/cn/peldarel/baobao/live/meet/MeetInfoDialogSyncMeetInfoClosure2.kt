/*
 * Shared error handler that accepts any Throwable and discards it silently.
 */
package cn.peldarel.baobao.live.meet

object MeetInfoDialogSyncMeetInfoClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

    }
}
