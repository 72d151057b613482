package cn.peldarel.baobao.live.fatebox

import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.data.FateboxDraw
import com.opensource.svgaplayer.SVGACallback
import kotlinx.coroutines.launch

class FateboxInfoFragmentPlayZhuaAnmiationOnCompleteClosure1x3(private val fragment: FateboxInfoFragment, private val draw: FateboxDraw) :
    SVGACallback {
    override fun onRepeat() {

    }

    override fun onPause() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    /**
     * Runs once the claw animation ends: the claw placeholder is shown again and the drawing flag is
     * cleared before the result is shown and the box info is refreshed.
     */
    override fun onFinished() {
        fragment.mBinding.zhuaImage.visibility = View.VISIBLE
        fragment.isDrawing = false
        fragment.showDrawDialog(this@FateboxInfoFragmentPlayZhuaAnmiationOnCompleteClosure1x3.draw)
        fragment.lifecycleScope.launch {
            val info =
                fragment.liveService.zgFateboxInfo2(fragment.room!!.zId)
            // The toast is shown only while the fragment is still attached; on an error after
            // detach, the errored info is dropped.
            if (info.hasError) {
                if (fragment.isAdded && !fragment.isDetached && !fragment.isRemoving) {
                    ToastUtil.showToast(fragment.requireContext(), info.error.usermsg)
                }
            } else {
                fragment.update(info)
            }
        }
    }

}
