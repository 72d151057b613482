/*
 * Data binding adapters for whisper views: a counter that shows its tag text at zero, and a
 * background color built from a numeric value.
 */
package cn.peldarel.whisper

import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.widget.AnimTextView
import kotlin.jvm.JvmStatic

object WhisperBindingUtil {
    @BindingAdapter("num")
    @JvmStatic
    fun setNum(view: AnimTextView, num: Int) {
        var szKey = view.tag as String
        val szNum = view.text.toString()
        if (num == 0) {
            view.text = szKey
        } else {
            // Animates only on change: showing "5", num 6 animates to "6", while num 5 just sets
            // "5".
            if (num.toString() != szNum) {
                view.animateText("$num")
            } else {
                view.text = num.toString()
            }
        }

    }

    @BindingAdapter("bgcolor")
    @JvmStatic
    fun setBackgroundColor(v: View, nbColor: Long) {
        v.setBackgroundColor(toArgbColor(nbColor))
    }

    @JvmStatic
    fun toArgbColor(nbColor: Long): Int {
        if (nbColor == 0L) {
            return TbadkApplication.getInstance().resources.getColor(R.color.white)
        }

        // Keeps the top byte of the low 32 bits; for 0x336699 it is 0, so it becomes 0xff000000
        // and the result is 0xff336699.
        var alpha = nbColor.toInt().and((0xffffff).inv())

        // a missing alpha byte means fully opaque
        if (alpha == 0){
            alpha = 0xff shl 24
        }

        return nbColor.toInt().and((0xffffff)) or alpha
    }
}
