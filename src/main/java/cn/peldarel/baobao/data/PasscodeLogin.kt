/*
 * Serializable pair of a counter and a date string, both empty by default.
 */
package cn.peldarel.baobao.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PasscodeLogin(
        var count: Int = 0,
        var date: String = ""
) : Serializable {
}
