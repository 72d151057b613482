/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each accepted value straight through.
 */
package cn.peldarel.baobao.gift

import io.reactivex.functions.Consumer

internal class RxGiftDownloaderSamIoReactivexFunctionsConsumerClosure0<T>(private val function: Function1<T, Unit>) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
