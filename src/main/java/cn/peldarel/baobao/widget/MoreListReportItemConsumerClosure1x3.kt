/*
 * Throwable handler whose invoke discards the error, with no toast or callback.
 */
package cn.peldarel.baobao.widget

internal object MoreListReportItemConsumerClosure1x3 : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
    }
}
