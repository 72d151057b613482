package cn.peldarel.baobao.live

import android.view.View
import cn.peldarel.adk.data.RoomData

/**
 * Told by a room card in a list when its view becomes the active (most visible) one and when it
 * stops being it, so the list can start or stop that room's preview player.
 */
interface RoomPlayerManager {
    fun onActive(room: RoomData, view: View, position: Int)

    fun onDeactivate(room: RoomData, view: View, position: Int)
}
