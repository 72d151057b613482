/*
 * Supplies `pkRoomList` as the IPageWapper page, next to an optional list of other rooms.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.adk.data.RoomData
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class PkListData(var pkRoomList: PkList,var otherPkRooms:List<RoomData>? = null) : IPageWapper<PkRoom>() {
    override fun pageData(): IPage<PkRoom> {
        return pkRoomList
    }
}
