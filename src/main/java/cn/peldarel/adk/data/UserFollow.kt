/*
 * Holds a user's follow, fan and friend counts as a serializable record; the two explicit getters
 * give method access to fields that @JvmField exposes only as plain fields.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserFollow(
    @JvmField var hasFollow: Int = 0,
    @JvmField var hasFollowed: Int = 0,
    var followNum: Int = 0,
    @JvmField var fansNum: Int = 0,
    @JvmField var fansNewNum: Int = 0,
    val friendNum: Int = 0,
    var isFriend: Int = 0
) :
    Serializable {
    fun getFansNum(): Int = fansNum
    fun getHasFollow(): Int = hasFollow
}
