/*
 * Adds one parsed part of a multi-part SVGA gift to a list shared with sibling parse callbacks.
 * Each sibling is built with its own index. When the list size reaches totalCount, the list is
 * sorted and passed to GiftUtil.playSvgaListFrom along with the container, message data and three
 * optional bindings. A parse error reports true to the callback at once, and that part is never
 * added to the list.
 */
package cn.peldarel.baobao.live

import android.widget.FrameLayout
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.Svga
import cn.peldarel.baobao.live.data.SvgaLoadData
import cn.peldarel.baobao.live.databinding.GiftBottomMaskBinding
import cn.peldarel.baobao.live.databinding.GiftHeadTitleBinding
import cn.peldarel.baobao.live.databinding.MsgGiftConfessionBinding
import cn.peldarel.devlib.callback.ICallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.concurrent.atomic.AtomicReference

class GiftUtilShowSvgaGiftPlayCallbackClosure1x2x1 internal constructor(
    private val callback: ICallback<Boolean>?,
    private val list: AtomicReference<MutableList<SvgaLoadData>?>,
    private val index: Int,
    private val svga: Svga,
    private val totalCount: AtomicReference<Int?>,
    private val itemContainer: FrameLayout,
    private val data: LiveMsgData?,
    private val binding: GiftBottomMaskBinding?,
    private val binding1: MsgGiftConfessionBinding?,
    private val binding3: GiftHeadTitleBinding?
) : SVGAParser.ParseCompletion {

    /**
     * Parses finish in any order, so each result is tagged with its index. Only the parse that
     * completes the list sorts it and starts playback.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        list.get()!!.add(SvgaLoadData(index, svga, videoItem))
        // With a totalCount of 3, the first two arrivals return here and only the third continues.
        if (list.get()!!.size != totalCount.get()) {
            return
        }
        // sort() relies on SvgaLoadData's natural ordering to put the parts back in sequence
        // before playback.
        list.get()!!.sort()
        GiftUtil.playSvgaListFrom(
            itemContainer,
            list.get()!!,
            data,
            binding,
            binding1,
            binding3,
            callback
        )
    }

    override fun onError() {
        // An error reports true, the same value a finished playback reports.
        callback?.callback(true)
    }
}
