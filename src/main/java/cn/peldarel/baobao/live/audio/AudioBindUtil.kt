/*
 * Binding adapter that sizes a volume bar from a level value.
 */
package cn.peldarel.baobao.live.audio

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import cn.peldarel.baobao.live.R
import kotlin.jvm.JvmStatic

object AudioBindUtil {


    @JvmStatic
    @BindingAdapter("vol")
    fun setVolume(vol: View, f: Float?) {
        if (f != null) {
            val layoutParams = vol.layoutParams as RelativeLayout.LayoutParams
            // Height is default_gap_16 plus f times default_gap_44, so f = 0 gives the base gap
            // and f = 1 adds the full larger gap; the cast needs a RelativeLayout parent.
            layoutParams.height =
                (vol.context.resources.getDimension(R.dimen.default_gap_16) + f * vol.context.resources.getDimension(R.dimen.default_gap_44)).toInt()
            vol.layoutParams = layoutParams
        }

    }
}
