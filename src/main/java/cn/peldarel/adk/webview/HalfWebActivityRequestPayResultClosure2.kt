/*
 * Receives a Throwable and does nothing with it.
 */
package cn.peldarel.adk.webview

internal object HalfWebActivityRequestPayResultClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
