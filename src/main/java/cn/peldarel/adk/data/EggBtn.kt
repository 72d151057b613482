/*
 * Describes one egg-smashing purchase option. smashNum and coinNum feed the display strings, while
 * level and mIsSelected choose the drawables. Every derived property is recomputed on each read,
 * so changing a var field changes the next text or image returned. Drawables are loaded through
 * TbadkApplication's context, so that context must exist before they are read.
 */
package cn.peldarel.adk.data

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication

import java.io.Serializable

@Keep
data class EggBtn(
        var smashNum: Int,
        var coinNum: Int,
        val smashTip: String? = null,
        var level: Int = 0,
        var mIsSelected: Boolean = false,
        var eggWaitSvgaUrl: String
) : Serializable, Cloneable {
    /**
     * Makes a shallow copy through Object.clone, which throws CloneNotSupportedException unless
     * the class implements Cloneable.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    val btnText: String
        get() = "${coinNum}钻"

    val bottomDesc: String
        get() = "点击砸蛋即购买" + smashNum + "张砸蛋券，并获赠" + smashNum + "次砸蛋机会"

    val btnDesc: String
        get() = "砸蛋券×$smashNum"

    val btnBackground: Drawable
        get() {
            val resId: Int
            if (!mIsSelected) {
                resId = R.drawable.btn_xy_nor
            } else {
                // When selected, levels 1 and 2 get their own backgrounds. Any other level,
                // including the default 0, uses button_zadan_huang.
                when (level) {
                    1 -> resId = R.drawable.button_zadan_zi
                    2 -> resId = R.drawable.btn_xy_sel
                    else -> resId = R.drawable.button_zadan_huang
                }
            }

            return TbadkApplication.getContext().getResources().getDrawable(resId)
        }

    val miniEgg: Drawable
        get() {
            val resId: Int
            when (level) {
                1 -> resId = R.drawable.egg_purple
                2 -> resId = R.drawable.egg_red
                else -> resId = R.drawable.egg_gold
            }
            return TbadkApplication.getContext().getResources().getDrawable(resId)
        }
}
