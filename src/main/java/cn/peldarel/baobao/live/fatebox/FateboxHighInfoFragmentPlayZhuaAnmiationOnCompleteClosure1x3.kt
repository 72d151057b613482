/*
 * Callback for an SVGA animation that acts only in onFinished. It shows the fragment's close
 * image, clears its drawing flag, passes the draw to showDrawDialog and then reloads the high box
 * info, showing a toast if the request reports an error.
 */
package cn.peldarel.baobao.live.fatebox

import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.data.FateboxDraw
import com.opensource.svgaplayer.SVGACallback
import kotlinx.coroutines.launch

class FateboxHighInfoFragmentPlayZhuaAnmiationOnCompleteClosure1x3(
    private val fragment: FateboxHighInfoFragment,
    private val draw: FateboxDraw
) : SVGACallback {

    override fun onStep(i: Int, d: Double) {

    }

    override fun onFinished() {
        fragment.mBinding.imgClose.visibility = View.VISIBLE
        fragment.drawing = false
        fragment.showDrawDialog(draw)
        // Reload the box info after the draw animation ends
        fragment.lifecycleScope.launch {
            val zgFateboxInfo = fragment.liveService.zgFateboxInfo2(fragment.room!!.zId)
            if (zgFateboxInfo.hasError) {
                ToastUtil.showToast(fragment.requireContext(), zgFateboxInfo.error.usermsg)
            }else{
                fragment.setFateboxInfo(zgFateboxInfo.highFateBoxInfo)
            }
        }
    }

    override fun onPause() {

    }

    override fun onRepeat() {

    }
}
