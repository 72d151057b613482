/*
 * Serializable holder of a room count and a linked list of room user entries, with linear scans
 * that find an entry by position index or test the entries' type and status codes.
 */
package cn.peldarel.adk.data

import java.io.Serializable
import java.util.LinkedList

data class SZRoomList (
    @JvmField var szroomNum: Int = 0,
    @JvmField var szroomList: LinkedList<SZRoomUserData> = LinkedList())
    : Serializable {
    /**
     * Returns the first entry whose positionIndex matches, or null when none does or the list is
     * empty.
     */
    fun getDataByPositionIndex(index: Int): SZRoomUserData? {
        for (data in szroomList) {
            if (data.positionIndex == index) {
                return data
            }
        }
        return null
    }


    fun hasGuest(): Boolean {
        for (d in szroomList) {
            // type 2 marks a guest
            if (d.type == 2) {
                return true
            }
        }
        return false
    }

    fun isInLianmai(): Boolean {
        for (d in szroomList) {
            // any user whose type is not 3 means a co-host session is on
            if (d.type != 3) {
                return true
            }
        }
        return false
    }

    fun isRunning(): Boolean {
        // An empty list gives false; otherwise any entry with status 1, 2 or 3 gives true, while 0
        // or 4 does not.
        if (szroomList.isEmpty()) {
            return false
        }
        for (d in szroomList) {
            if (d.status in 1..3) {
                return true
            }
        }
        return false
    }
}
