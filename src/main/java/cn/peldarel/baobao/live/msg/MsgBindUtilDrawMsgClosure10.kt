/*
 * Removes itself on the first layout pass so the overlays are added only once, then walks the
 * shared map's character indices in ascending order and looks up each SVGA key in the entity map.
 */
package cn.peldarel.baobao.live.msg

import android.view.ViewTreeObserver
import cn.peldarel.sunhapper.spedit.view.SpXTextView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.concurrent.atomic.AtomicReference

// Once the text is laid out, places each SVGA effect over the character at its index.
class MsgBindUtilDrawMsgClosure10(
    private val textView: SpXTextView,
    private val effectIndexMap: AtomicReference<HashMap<Int, String>?>,
    private val svgaMap: HashMap<String, SVGAVideoEntity>?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        effectIndexMap.get()!!.keys.sorted().forEach { key ->
            val svgaKey = effectIndexMap.get()!![key]
            val svgaEntity = svgaMap!![svgaKey]
            // Each overlay covers one character, so index 4 covers the range 4 to 5. The entity
            // passed is null when the key has no entry in svgaMap.
            MsgBindUtil.addSvgaOverlay(textView, key, key + 1, svgaEntity, svgaKey!!)
        }
    }
}
