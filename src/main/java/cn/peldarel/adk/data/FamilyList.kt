/*
 * Serializable family count plus a list of family chat data, which may be null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FamilyList(
        var familyNum: Int = 0,
        var family: ArrayList<FamilyChatData>? = null
) : Serializable
