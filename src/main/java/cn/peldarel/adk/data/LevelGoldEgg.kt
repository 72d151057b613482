/*
 * Describes one egg option with a price, button texts, a level and a selection flag, and derives
 * its drawable from the level.
 */
package cn.peldarel.adk.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import cn.peldarel.adk.R
import java.io.Serializable

@Keep
data class LevelGoldEgg(
        var price: Int = 0,
        var btnText: String? = null,
        var btnDesc: String? = null,
        var level: Int = 0,
        var mIsSelected:Boolean = false) : Serializable {
    @get:DrawableRes
    val resId:Int
        get(){
            // Level 1 maps to the purple egg and 2 to the red one; any other value, including the
            // default 0, falls through to gold.
            return when(level){
                1->R.drawable.egg_purple
                2->R.drawable.egg_red
                else->R.drawable.egg_gold
            }
        }
}
