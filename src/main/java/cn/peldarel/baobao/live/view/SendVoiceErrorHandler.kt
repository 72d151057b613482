/*
 * Failure callback for the voice send that ignores the throwable silently.
 */
package cn.peldarel.baobao.live.view

internal object SendVoiceErrorHandler : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
    }
}
