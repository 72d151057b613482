/*
 * Bundles the data from joining a live room: the room, share data, call parameters, watch id and
 * join time, plus an optional gift list, room links and new-user rose.
 */
package cn.peldarel.adk.data

import cn.peldarel.common.data.ZFmAgrCallParam
import cn.peldarel.devlib.data.CommonData

import java.io.Serializable
import java.util.LinkedList

data class LiveJoinData(
    var room: RoomData,
    var share: LiveShareData,
    var watchId: String,
    var zFmAgrCallParam: ZFmAgrCallParam,
    var privateGiftList: GiftList? = null,
    val zRoomLinks: LinkedList<ZRoomLink>? = null,
    val joinTime: Long,
    var newUserRose: NewUserRose? = null
) : CommonData(), Serializable
