/*
 * Pairs a user with a score and a rank; scoreStr adds a fixed text suffix, so 120 becomes "120积分".
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class CricketRank(val userInfo: UserBase, val score: Int, val rank: Int){
    fun scoreStr():String{
        return "${score}积分"
    }
}
