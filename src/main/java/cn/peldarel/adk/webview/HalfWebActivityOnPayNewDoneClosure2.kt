/*
 * Error callback that ignores the Throwable passed to it.
 */
package cn.peldarel.adk.webview

internal object HalfWebActivityOnPayNewDoneClosure2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
