package cn.peldarel.whisper.relate

import io.reactivex.functions.Consumer

/**
 * Shared no-op handler. It exists so a failed request does not reach RxJava's undelivered-error
 * path.
 */
internal object HotStagErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // load errors are ignored
    }
}
