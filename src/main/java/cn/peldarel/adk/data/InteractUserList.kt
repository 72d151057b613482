/*
 * Mutable CommonData pairing an interaction user count with a LinkedList of InteractUserItemData
 * entries.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

@Keep
data class InteractUserList(
    var interactUserNum: Int,
    var interactUserInfo: LinkedList<InteractUserItemData>
): CommonData() {
}
