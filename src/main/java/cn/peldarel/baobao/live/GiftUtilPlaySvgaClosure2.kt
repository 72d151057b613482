/*
 * Shared finish listener for several SVGA animations that play together. Each finish lowers the
 * shared counter. The finish that brings it to zero reports true and requests the MeteorShowerUtil
 * dialog.
 */
package cn.peldarel.baobao.live

import android.widget.FrameLayout
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.view.MeteorShowerUtil
import cn.peldarel.devlib.callback.ICallback
import com.opensource.svgaplayer.SVGACallback
import java.util.concurrent.atomic.AtomicReference

/**
 * 多 SVGA 播放的完成计数回调。
 */
class GiftUtilPlaySvgaClosure2 internal constructor(
    private val count: AtomicReference<Int?>,
    private val callback: ICallback<Boolean>?,
    private val itemContainer: FrameLayout,
    private val data: LiveMsgData?
) : SVGACallback {
    override fun onPause() = Unit

    override fun onFinished() {
        count.set(count.get()!! - 1)
        // The counter must start at the number of animations. With a count of 3, only the third
        // onFinished reaches 0 and triggers completion.
        if (count.get() == 0) {
            // Svga播放结束
            callback?.callback(true)
            MeteorShowerUtil.showDialog(itemContainer.context, data)
        }
    }

    override fun onStep(frame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit
}
