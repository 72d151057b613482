/*
 * A serializable pendant that holds only a picture URL, which can be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserPendant(val picUrl:String?):Serializable
