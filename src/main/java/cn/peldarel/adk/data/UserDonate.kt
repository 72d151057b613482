package cn.peldarel.adk.data

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import java.io.Serializable

@Keep
data class UserDonate (
    var rank: Int = 0,
    var num:Long = -1,
    var todayToHostNum:Int = 0
): Serializable {

    /**
     * Recomputed on every read; the assigned backing value is ignored (and never serialized).
     */
    @Transient
    var bg: Drawable? = null
    get() {
        val context = TbadkApplication.getContext()
        // Overwritten by the when below, so this first lookup never reaches the caller.
        var drawable = ContextCompat.getDrawable(context, R.drawable.user_index_1)
        // the badge depends on the rank; ranks above 3 share one badge
        drawable = when (rank) {
            1 -> ContextCompat.getDrawable(context, R.drawable.user_index_1)
            2 -> ContextCompat.getDrawable(context, R.drawable.user_index_2)
            3 -> ContextCompat.getDrawable(context, R.drawable.user_index_3)
            else -> ContextCompat.getDrawable(context, R.drawable.user_index_4)
        }
        return drawable
    }

    /**
     * Derived from num on each read; anything assigned is ignored.
     */
    var numStr:String? = null
    get(){
        // Above 9999 shows tens of thousands with one decimal, e.g. 12345 gives "1.2万"; the
        // default -1 prints as "-1".
        return if (num > 9999) {
            String.format("%.1f万", num / 10000f)
        } else {
            num.toString()
        }
    }

}
