/*
 * Serializable new-user task whose desc falls back to endTime as text when showText is null or
 * blank.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NewUserTask(
    val picUrl: String?,
    val showText: String?,
    val endTime: Int = 0,
    val h5Url: String?,
) : Serializable {
    val desc: String? get() {
        return if(showText.isNullOrBlank()) {
            return endTime.toString()
        } else {
            showText
        }
    }
}
