/*
 * Wraps a city page and picks which room list supplies the paged data.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class LiveCityData(
    var roomList: RoomList?,
    var userList: UserList? = null,
    var adList: AdListData? = null,
    var listId: String?,
    var recommendList: RoomList?
) : IPageWapper<RoomData>() {

    /**
     * Falls back to recommendList only when roomList has no rooms and recommendList has some;
     * otherwise returns roomList, even if null.
     */
    override fun pageData(): IPage<RoomData>? {
        if (roomList?.room.isNullOrEmpty()) {
            if (
                recommendList?.room?.size ?:0>0
            )

                return recommendList
        }
        return roomList
    }
}
