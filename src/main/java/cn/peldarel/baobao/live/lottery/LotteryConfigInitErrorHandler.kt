/*
 * An RxJava error consumer that receives any Throwable and does nothing with it.
 */
package cn.peldarel.baobao.live.lottery

import io.reactivex.functions.Consumer

internal object LotteryConfigInitErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
    }
}
