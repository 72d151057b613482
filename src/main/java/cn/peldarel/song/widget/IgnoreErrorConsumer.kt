/*
 * An Rx error consumer that discards every Throwable it receives.
 */
package cn.peldarel.song.widget

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
