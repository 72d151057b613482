/*
 * Data-binding adapter that draws a rank border behind a portrait container. Ranks 1, 2 and 3 each
 * get their own border drawable, and any other rank clears the background.
 */
package cn.peldarel.baobao.live.pkrank

import android.widget.RelativeLayout

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.PkRankTop
import cn.peldarel.baobao.live.R

object PkRankUtil {
    @JvmStatic
    @BindingAdapter("pk_portrait_border")
    fun setPortraitBorder(view: RelativeLayout, top: PkRankTop?) {
        // A null top changes nothing, so whatever background was set earlier stays.
        if (top != null) {
            try {
                // Non-numeric or null rank strings throw here and are swallowed, and the
                // background is cleared.
                val rank = java.lang.Integer.parseInt(top.rank)
                if (rank == 1) {
                    view.setBackgroundResource(R.drawable.rank_1_border)
                } else if (rank == 2) {
                    view.setBackgroundResource(R.drawable.rank_2_border)
                } else if (rank == 3) {
                    view.setBackgroundResource(R.drawable.rank_3_border)
                } else {
                    view.setBackgroundResource(0)
                }
            } catch (ignored: Exception) {
                view.setBackgroundResource(0)
            }
        }
    }
}
