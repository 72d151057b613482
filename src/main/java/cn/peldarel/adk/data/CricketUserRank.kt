/*
 * Holds the user's own score and rank with a ranking list, and offers helpers that pick the top
 * three entries and the user's own entry by position.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class CricketUserRank(val myScore: Int, val myRank: Int, var rankList:List<CricketRank>):CommonData(){

    val wrappeList: List<Any> get() {
        val size = 3.coerceAtMost(rankList.size)
        val list = ArrayList<Any>()
        if (rankList.size > 0) {
            // Up to the first three entries go into one nested CricketUserRank item with zeroed
            // score and rank, followed by the rest, so five entries give 1 + 2 items.
            list.add(CricketUserRank(0,0,rankList.subList(0,size)))
            list.addAll(rankList.subList(size,rankList.size))
        }else{
           list.addAll(rankList)
        }

        return list
    }

    fun getSelf(): CricketRank? {
        // myRank is 1-based and must lie within the list, so myRank 2 returns rankList[1], while
        // 0, negative values or ranks past the end return null.
        if (rankList.isNotEmpty() && myRank <= rankList.size && myRank >= 1) {
            return rankList[myRank - 1]
        }
        return null
    }

    fun rankOne(): CricketRank? {
        return if (rankList.isNotEmpty()) rankList.first() else null
    }

    fun rankTwo(): CricketRank? {
        return if (rankList.size >= 2) rankList[1] else null
    }

    fun rankThree(): CricketRank? {
        return if (rankList.size >= 3) rankList[2] else null
    }
}
