/*
 * A profile response built on CommonData that carries the user, optional pendants, and room fields
 * that default to null.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

data class UserProfileResponse(
    val user: User,
    val userPendants: List<UserPendant>?,
    val zroom: RoomData?=null,
    val zroomUnion: ZRoomUnion?=null,
    val bolShowSwitchAccount:Int):CommonData()
