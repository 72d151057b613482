/*
 * Mutable pairing of a left and a right RoomData under one pkId.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.RoomData

data class PkRoom(
    var bolBattle: Int,
    var pkId: Long,
    var leftZroom: RoomData,
    var rightZroom: RoomData
)
