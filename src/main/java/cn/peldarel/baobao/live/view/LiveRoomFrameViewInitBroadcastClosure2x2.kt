/*
 * Error consumer with an empty body, so a Throwable reaching it is neither logged nor rethrown.
 */
package cn.peldarel.baobao.live.view

import io.reactivex.rxjava3.functions.Consumer

/**
 * `initBroadcast` 中的 `Consumer<Throwable>` 错误处理：忽略异常。
 */
internal object LiveRoomFrameViewInitBroadcastClosure2x2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {}
}
