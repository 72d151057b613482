/*
 * Pairs a room list with a list id and a user list, and offers only the rooms as the wrapper's
 * page.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.RoomList
import cn.peldarel.adk.data.UserList
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class LiveLatestData(var roomList: RoomList?, var listId: String, var userList: UserList) : IPageWapper<RoomData>() {
    override fun pageData(): IPage<RoomData>? {
        // Returns null when roomList is null.
        return roomList
    }

}
