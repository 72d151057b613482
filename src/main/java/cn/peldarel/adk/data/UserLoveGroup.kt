/*
 * Holds a fan count and a name plate, and turns the count into display text.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class UserLoveGroup(
    val fansNum: Int,
    val namePlate: NamePlate
) : Serializable {
    /**
     * Any count above zero is shown as its number, so 12 gives "12"; zero or a negative count
     * gives the fixed placeholder text.
     */
    fun getLoveGroupDesc(): String {
        return if (fansNum > 0) {
            fansNum.toString()
        } else {
            "暂无"
        }
    }
}
