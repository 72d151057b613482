/*
 * Serializable membership record in which only btnStatus and room can change, and room stays null
 * unless passed in.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class LoveGroupUser(
    val self: UserBase,
    val namePlate: NamePlate,
    val expireDateStr: String,
    val score: Int,
    val bolLight: Int,
    var btnStatus: Int,
    val btnText: String,
    var room: RoomData? = null
): Serializable
