/*
 * Search result entry whose resType comes with optional place, user or family data.
 */
package cn.peldarel.adk.data

import java.util.LinkedList

data class SeResultItem(
    var resType: Int = 0,
    var poiList: LinkedList<PoiData>? = null,
    var user: User? = null,
    var family: FamilyChatData? = null
)
