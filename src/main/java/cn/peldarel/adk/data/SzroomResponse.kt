/*
 * Pairs two SZRoomList values in one response object extending CommonData.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class SzroomResponse(
    val szroomWList: SZRoomList,
    val szroomRList: SZRoomList
) : CommonData()
