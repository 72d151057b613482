/*
 * A suspend function object given to withContext; it returns the SVGA entities for the collected
 * keys from SVGACacheUtil.prepareSVGA, running on whatever dispatcher the caller chooses.
 */
package cn.peldarel.baobao.live.msg

import cn.peldarel.baobao.SVGACacheUtil
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class MsgEnterViewDrawMsgEffectMapClosure3x1(
    private val svgaKeyList: AtomicReference<ArrayList<String>?>
) : suspend (CoroutineScope) -> HashMap<String, SVGAVideoEntity> {


    override suspend fun invoke(scope: CoroutineScope): HashMap<String, SVGAVideoEntity> {
        return SVGACacheUtil.prepareSVGA(svgaKeyList.get()!!)
    }
}
