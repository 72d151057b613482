/*
 * Serializable CommonData holder for one family chat, its patriarch user list and a user; every
 * field defaults to null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable
import java.util.LinkedList

@Keep
data class FamilyInfo(
        var family: FamilyChatData? = null,
        var patriarchUserList: LinkedList<User>? = null,
        var user: User? = null
) : CommonData(), Serializable
