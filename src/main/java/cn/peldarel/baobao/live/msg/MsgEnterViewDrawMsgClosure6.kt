/*
 * A layout listener that, once MsgEnterView has laid out its new text, overlays each recorded SVGA
 * animation at its character offset. Offsets are handled in ascending order.
 */
package cn.peldarel.baobao.live.msg

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.concurrent.atomic.AtomicReference

class MsgEnterViewDrawMsgClosure6(
    private val enterView: MsgEnterView,
    private val effectIndexMap: AtomicReference<HashMap<Int, String>?>,
    private val effectMap:  HashMap<String, SVGAVideoEntity>?):ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // Removed on the first call, so each drawMsg places its overlays once.
        enterView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        //按下标从小到大依次添加效果
        val sort = effectIndexMap.get()!!.keys.sorted()
        for(index in sort) {
            //找到对应tag的view，如果有，先删去
            val tag = effectIndexMap.get()!![index]
            // Any existing view tagged with the same key is removed so an animation is not stacked
            // twice.
            var targetView = (enterView.parent as? ConstraintLayout)?.findViewWithTag<SVGAImageView>(tag)
            if(targetView != null) {
                (enterView.parent as? ConstraintLayout)?.removeView(targetView)
            }
            // Each overlay spans the single character at index.
            MsgBindUtil.addSvgaOverlay(enterView, index, index + 1, effectMap!![tag], tag!!)
        }
    }
}
