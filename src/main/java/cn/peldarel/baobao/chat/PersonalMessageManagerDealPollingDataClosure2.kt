/*
 * A handler for Throwable that ignores every error passed in.
 */
package cn.peldarel.baobao.chat

object PersonalMessageManagerDealPollingDataClosure2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
