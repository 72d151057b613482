/*
 * Serializable outcome of one PK round; either side's result array may be null.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class PkRound(
    val round: Int,
    var result: Array<Int>?, // 己方结果
    var yResult: Array<Int>?, // 对手结果
    val bolFirstKill: Int
) : Serializable {
    /**
     * True only when bolFirstKill is 2.
     */
    fun showFirstKill():Boolean{
        return this.bolFirstKill == 2
    }
}
