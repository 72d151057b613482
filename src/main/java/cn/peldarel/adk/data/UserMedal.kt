/*
 * Holds a medal count, a history URL and a medal list, with getters that return null instead of
 * failing on short or missing lists.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedList

@Keep
data class UserMedal(
    @JvmField var medalNum: Int = 0,
    @JvmField var historyUrl: String? = null,
    @JvmField var medalList: LinkedList<MedalData>? = null
) : Serializable {

    /**
     * Returns null when the list is null or empty, so the index 0 lookup is never reached on an
     * empty list.
     */
    fun getFirstMedal(): MedalData? {
        return if (!medalList.isNullOrEmpty()) {
            medalList?.get(0)
        } else null
    }

    /**
     * Returns null unless the list holds at least two entries; getThirdMedal applies the same
     * check for three.
     */
    fun getSecondMedal(): MedalData? {
        return if (!medalList.isNullOrEmpty()) {
            if (medalList!!.size >= 2) {
                medalList?.get(1)
            } else null
        } else null
    }

    fun getThirdMedal(): MedalData? {
        return if (!medalList.isNullOrEmpty()) {
            if (medalList!!.size >= 3) {
                medalList?.get(2)
            } else null
        } else null
    }

    /**
     * Caps the length at three, so a 5-item list gives its first 3 and a 2-item list gives both. A
     * null or empty list gives null, not an empty list. The result is a subList view backed by
     * medalList.
     */
    fun getMemdalAtMostThree(): List<MedalData>? {
        val maxLength = 3.coerceAtMost(medalList?.size ?: 0)
        return if(maxLength > 0) {
            medalList!!.subList(0, maxLength)
        } else null
    }

    /**
     * A medal count above zero is shown as its number; zero or less gives the placeholder text.
     */
    fun getMedalDesc(): String {
        return if (medalNum > 0) {
            medalNum.toString()
        } else {
            "暂无"
        }
    }
    fun getMedalList(): LinkedList<MedalData>? = medalList
    fun getMedalNum(): Int = medalNum
}
