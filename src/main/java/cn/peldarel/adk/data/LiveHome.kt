/*
 * Holds a header and its rooms, and getList flattens them into one list with the header first.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class LiveHome(
    var iconUrl: String?,
    var title:String,
    var desc:String?,
    var room:List<RoomData>
){
    fun getList():List<Any>{
        return arrayListOf<Any>().apply {
            add(LiveHomeTitleData(iconUrl,title,desc))
            addAll(room)
        }
    }
}
