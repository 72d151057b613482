/*
 * Pairs a red count and a user with a countdown in seconds.
 */
package cn.peldarel.adk.data

data class RoomRedInfo(val redNum: Int, val countdown: Int, val user: UserBase) {
    var timeDesc: String? = null
        get() = String.format("%1\$02d:%2\$02d", countdown / 60, countdown % 60)
}
