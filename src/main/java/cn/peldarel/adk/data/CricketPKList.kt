/*
 * Holds a PK listing with timing values and a rule link, and flattens its groups into one mixed
 * list in which each group's title comes before its entries.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class CricketPKList(val endTime: Int, val reloadSecond: Int,
                         val pkList: List<CricketPKData>, val ruleUrl: String) : CommonData() {

    val wrappedPKList: List<Any> get() {
        val list = ArrayList<Any>()
        for (data in pkList) {
            val l = mutableListOf<Any>()
            l.add(data.title)
            // A group with no entries still gets a CricketNotice after its title.
            if (data.list.isNullOrEmpty()) {
                l.add(CricketNotice())
            }
            l.addAll(data.list)
            list.addAll(l)
        }
        return list
    }

}
