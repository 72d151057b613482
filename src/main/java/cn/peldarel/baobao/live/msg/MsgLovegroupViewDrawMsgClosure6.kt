/*
 * Re-adds the SVGA overlay animations next to a love-group message view once its layout has
 * finished. After one layout pass the listener removes itself. It then walks the effect map in
 * ascending key order, removes any view in the parent ConstraintLayout tagged with the same bid,
 * and hands the key, key + 1 and the entity for that bid to MsgBindUtil.addSvgaOverlay.
 */
package cn.peldarel.baobao.live.msg

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.concurrent.atomic.AtomicReference

class MsgLovegroupViewDrawMsgClosure6 internal constructor(
    private val owner: MsgLovegroupView,
    private val effectIndexMap: AtomicReference<HashMap<Int, String>?>,
    private val entityMap: HashMap<String, SVGAVideoEntity>?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first makes this run for one layout pass only, so later layouts do not
        // stack duplicate overlays.
        owner.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //先删除原有相同bid的动画，再重新添加
        effectIndexMap.get()!!.keys.sorted().forEach {
            val bid = effectIndexMap.get()!![it]!!
            (owner.parent as? ConstraintLayout)?.findViewWithTag<SVGAImageView>(bid)?.let {
                (owner.parent as? ConstraintLayout)?.removeView(it)
            }
            val svgaVideoEntity = entityMap!![bid]
            MsgBindUtil.addSvgaOverlay(owner, it, it + 1, svgaVideoEntity, bid)
        }
    }
}
