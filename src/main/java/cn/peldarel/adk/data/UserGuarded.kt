/*
 * Holds a guard count with an optional URL and top user; guardDesc shows the count, or a fixed
 * placeholder text when the count is zero or below.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserGuarded(
    val myGuardUrl: String?,
    val guardNum: Int,
    val topUser: UserBase?
) : Serializable {

    val guardDesc: String
        get() {
            if (guardNum > 0) {
                return "$guardNum"
            }
            return "暂无"
        }
}
