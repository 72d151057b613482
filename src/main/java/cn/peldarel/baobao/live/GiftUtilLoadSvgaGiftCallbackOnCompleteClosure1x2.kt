/*
 * Finish listener for a single SVGA gift animation: it reports true to the optional callback, then
 * asks MeteorShowerUtil to show its dialog for the same message data.
 */
package cn.peldarel.baobao.live

import android.content.Context
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.baobao.live.view.MeteorShowerUtil
import cn.peldarel.devlib.callback.ICallback
import com.opensource.svgaplayer.SVGACallback

class GiftUtilLoadSvgaGiftCallbackOnCompleteClosure1x2 internal constructor(
    private val callback: ICallback<Boolean>?,
    private val context: Context,
    private val data: LiveMsgData?
) : SVGACallback {
    override fun onPause() = Unit

    override fun onFinished() {
        // The callback runs before the dialog request.
        callback?.callback(true)
        MeteorShowerUtil.showDialog(context, data)
    }

    override fun onStep(frame: Int, percentage: Double) = Unit

    override fun onRepeat() = Unit
}
