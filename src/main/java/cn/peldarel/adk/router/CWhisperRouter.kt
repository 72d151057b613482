/*
 * Opens the photo list route with the pictures and a starting index, using a center enter
 * animation and no exit animation for the current screen.
 */
package cn.peldarel.adk.router

import android.content.Context

import cn.peldarel.adk.R
import cn.peldarel.adk.data.Pic

import com.alibaba.android.arouter.launcher.ARouter

object CWhisperRouter {
    @JvmStatic
    fun openPhotoList(context: Context, picList: List<Pic>, position: Int) {
        ARouter.getInstance().build("/cw/photoList")
            .withObject("picList", picList)
            .withTransition(R.anim.share_dialog_center_enter, 0)
            .withInt("position", position)
            .navigation(context)
    }
}
