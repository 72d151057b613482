/*
 * Error callback that ignores any throwable passed to it.
 */
package cn.peldarel.baobao.live.wishtask

internal object WishWeekDialogSendGiftClosure2 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {

    }
}
