/*
 * Match-list response whose wrappedPKList flattens sections into one mixed list of titles, notices
 * and matches for display.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class CricketMatchList(val endTime:Int, val reloadSecond:Int, val matchList:List<CricketPKData>, val ruleUrl:String):CommonData(){
    /**
     * Example: section A with two matches and an empty section B give [A, pk, pk, B,
     * CricketNotice].
     */
    val wrappedPKList: List<Any> get() {
        val list = ArrayList<Any>()
        matchList.forEach {
            val temp = mutableListOf<Any>()
            temp.add(it.title)
            //本场没有PK时，插入一条提示
            if(it.list.isNullOrEmpty()){
                temp.add(CricketNotice())
            }
            temp.addAll(it.list)

            list.addAll(temp)
        }

        return list
    }
}
