/*
 * Exposes the room list as a page of RoomData, with hasMore, pageKey and pageValue as paging
 * state.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage

class NewRoomList(
    var room: List<RoomData>,
    var roomNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<RoomData> {

    override val list: List<RoomData>
        get() = room
}
