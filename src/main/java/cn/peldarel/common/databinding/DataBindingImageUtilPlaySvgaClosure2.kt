/*
 * Adapts SVGA playback events to an optional ICallback. Only the finish event reports, and it
 * passes true. Step, repeat and pause events do nothing.
 */
package cn.peldarel.common.databinding

import cn.peldarel.devlib.callback.ICallback

import com.opensource.svgaplayer.SVGACallback

class DataBindingImageUtilPlaySvgaClosure2 internal constructor(private val callback: ICallback<Boolean>?) : SVGACallback {
    override fun onFinished() {
        callback?.callback(true)
    }
    override fun onStep(frame: Int, percentage: Double) {}
    override fun onRepeat() {}
    override fun onPause() {}
}
