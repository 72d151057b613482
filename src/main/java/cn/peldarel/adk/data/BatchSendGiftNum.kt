/*
 * Describes one batch gift-count option and derives its label and its selection drawables.
 */
package cn.peldarel.adk.data

import android.graphics.drawable.Drawable
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import java.io.Serializable

data class BatchSendGiftNum(
    val number: Int,
    val text: String,
    var isSelect: Boolean,
    var isFirst: Boolean,
    var numberEditable: Int = 0
) : Serializable {
    fun getBackgroundImage(): Drawable? {
        // Unselected options draw no background, and only the first option gets a distinct one.
        if (!isSelect) return null
        return TbadkApplication.getInst().resources.getDrawable(
            if (isFirst) R.drawable.batch_first_bg else R.drawable.batch_other_bg
        );

    }

    fun getHorizonalText(): String {
        val showNumber = getShowNumber()
        // Example: with number 0, numberEditable 5 shows "5", while numberEditable 0 falls back to
        // text.
        return if (showNumber > 0) showNumber.toString() else text;
    }

    fun getVerticalImage(): Drawable {
        return TbadkApplication.getInst().resources.getDrawable(
            if (isSelect) R.drawable.batch_vertical_sel else R.drawable.batch_vertical_unsel
        )
    }

    fun getShowNumber(): Int {
        // A positive fixed number wins over the user-entered count.
        return if (number > 0) number else numberEditable
    }
}
