/*
 * Carries a live session's data; two getters recompute their values from the room, share and link
 * fields on each read.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

data class LiveBaseData(
    var room: RoomData,
    var share: LiveShareData?,
    var rtcEnable: Int = 0,
    var rtcId: String,
    var rtcGroup: String,
    var rtcPlace: String,
    var tcRtcParam: TcRTCParam? = null,
    var watchId: String,
    val zRoomLinks: LinkedList<ZRoomLink>? = null,
    val joinTime: Long,
    var newUserRose: NewUserRose? = null,
    var noBeautyCameraCertUrl:String? = null,
    var freeDanNum:Int = 0,
    val freeGiftConf: FreeGiftConf? = null
) : CommonData() {

    /**
     * First link whose bolInZRoom equals 1; null if the list is null or no link matches.
     */
    val outterRoomLink: ZRoomLink?
        get() = this.zRoomLinks?.firstOrNull { it.bolInZRoom == 1 }

    val shareData:ShareData?
        get() {
            // Null when share is null.
            val avatar = share?.toShareData(room.user?.userBase?.portraitMid())
            return avatar
        }

}
