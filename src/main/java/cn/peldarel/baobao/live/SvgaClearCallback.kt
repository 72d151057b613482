/*
 * Finish listener that removes every child of the layout, then reports true to the optional
 * target.
 */
package cn.peldarel.baobao.live

import android.widget.FrameLayout
import cn.peldarel.devlib.callback.ICallback
import com.opensource.svgaplayer.SVGACallback

class SvgaClearCallback internal constructor(
    private val layout: FrameLayout,
    private val target: ICallback<Boolean>?
) : SVGACallback {

    override fun onPause() = Unit

    override fun onFinished() {
        //播放结束会回掉这里
        layout.removeAllViews()
        // Clearing happens first, so the target runs with an empty layout.
        target?.callback(true)
    }

    override fun onStep(frame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit
}
