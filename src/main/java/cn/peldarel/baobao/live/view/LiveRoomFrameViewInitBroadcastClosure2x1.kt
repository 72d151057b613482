/*
 * Reacts to a broadcast on/off state. Off resets the frame view. On makes sure a full-size
 * broadcast view exists, then starts publishing 500ms later on the main thread.
 */
package cn.peldarel.baobao.live.view

import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import net.ixvaza.streaming.rtmp.BroadCastView

/**
 * `initBroadcast` 中的 `Consumer<Boolean>`：状态为 false 时调用 [LiveRoomFrameView.resetView]；
 * 为 true 时按需创建 [BroadCastView] 并加入容器，500ms 后在主线程执行 [BroadcastStartAction]。
 */
internal class LiveRoomFrameViewInitBroadcastClosure2x1(private val view: LiveRoomFrameView) : Consumer<Boolean> {
    override fun accept(state: Boolean) {
        // A false state takes the reset path and returns before any view is created or any timer
        // is scheduled.
        if (!state) {
            view.resetView()
            return
        }
        // The view is created only once, and later true states reuse the one the frame view
        // already holds.
        if (view.broadCastView == null) {
            // Both of these flags are true only when selectedIndex is -2.
            view.broadCastView = BroadCastView(
                view.context,
                null,
                view.selectedIndex == -2,
                view.selectedIndex == -2,
                false
            )
            // If container is null, the new view is kept but not attached.
            view.container?.addView(view.broadCastView!!, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }

        // The delayed action reads broadCastView when it fires, and skips the call if it is null
        // by then.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BroadcastStartAction(view))
    }
}
