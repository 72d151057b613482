/*
 * Scales each gallery item around its center by its distance from the focused position: pos 0
 * keeps full size and pos ±1 shrinks it to 0.42.
 */
package cn.peldarel.baobao.live.view

import android.view.View
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import kotlin.math.abs

class GoldEggDialogInitView9 : GalleryLayoutManager.ItemTransformer {

    override fun transformItem(manager: GalleryLayoutManager?, item: View?, pos: Float) {
        if (pos.isNaN() || item == null) {
            return
        }
        item.pivotX = (item.width / 2.0f)
        item.pivotY = (item.height / 2.0f)
        val scale = 1 - 0.58f * abs(pos)
        item.scaleX = scale
        item.scaleY = scale
    }


}
