/*
 * Serializable CommonData pairing lastMId, a Long defaulting to 0, with a family list defaulting
 * to null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable

@Keep
data class FamilyMsg(
        var lastMId: Long = 0,
        var familyList: FamilyList? = null
) : CommonData(), Serializable
