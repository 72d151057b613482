/*
 * Paged room data: the room linked list is served as IPage's list, and the paging fields default
 * to 0 and empty strings.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import java.util.LinkedList

data class RoomList(
    @JvmField var room: LinkedList<RoomData>,
    var roomNum: Int = 0,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<RoomData> {

    /**
     * Returns the room list itself, so later changes to room show through here.
     */
    override val list: List<RoomData>
        get() = room

    fun getRoom(): LinkedList<RoomData> = room
}
