/*
 * Carries one isHost Int, which is 0 by default.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserReplyData(@JvmField var isHost:Int = 0): Serializable {
    fun isHost(): Int = isHost
}
