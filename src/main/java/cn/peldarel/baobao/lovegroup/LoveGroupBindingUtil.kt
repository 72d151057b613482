/*
 * Converts a name plate's color into a stroke color for the text view, making it fully opaque when
 * the stored value has no alpha.
 */
package cn.peldarel.baobao.lovegroup

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.core.widget.StrokeTextView
import cn.peldarel.adk.data.NamePlate

object LoveGroupBindingUtil {
    @BindingAdapter("mOuterColor")
    @JvmStatic
    fun applyOuterColor(view: StrokeTextView, plate: NamePlate?){
        plate?.apply {
            val bg = (this.namePlateColor and 0xffffffL.inv()).toInt()
            var color = (this.namePlateColor and 0xffffffL).toInt()
            // The bits above the low 24 become alpha; if they are zero, 0xFF000000 is used
            // instead, so 0x00FF0000 becomes 0xFFFF0000.
            color = color or if (bg == 0) -0x1000000 else bg
            view.outColor = color
        }
    }

}
