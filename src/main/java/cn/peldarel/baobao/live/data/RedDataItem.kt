/*
 * Read-only record with ids, coin and user counts, a time string and a status.
 */
package cn.peldarel.baobao.live.data

data class RedDataItem(
        val zId: Long,
        val redId: Int,
        val redCoinNum: Int,
        val redUserNum: Int,
        val coinUserNum: Int,
        val strCTime: String,
        val status: Int) {
}
