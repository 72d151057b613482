/*
 * Holds the cricket list response; wrappedShowList aligns each cricket's status with the sign flag
 * bolSign before display.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class CricketInfo(val endTime: Int,
       val ruleUrl: String,
       val bolSign: Int,
       val refreshCoinNum: Int,
       val cricketList: List<Cricket>,
       val signList: List<CricketSign>,
) : CommonData() {

    val wrappedShowList: List<Cricket> get() {
        val cricketList = ArrayList<Cricket>()
        this.cricketList.forEach {
            val tempCricketList = ArrayList<Cricket>()
            // Items are changed in place: status 0 with bolSign 1 becomes 2; with bolSign 0 any
            // nonzero status becomes 0; other cases stay.
            if (it.status == 0 && bolSign == 1) {
                it.status = 2
            } else if (bolSign == 0 && it.status != 0) {
                it.status = 0
            }
            tempCricketList.add(it)

            cricketList.addAll(tempCricketList)
        }
        return cricketList
    }
}
