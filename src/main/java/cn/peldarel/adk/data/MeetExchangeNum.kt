/*
 * Holds one exchange option: its id, count, coin count and selection flag.
 */
package cn.peldarel.adk.data

data class MeetExchangeNum(
        var exchangeId: Int,
        var num: Int,
        var coinNum: Int,
        var isSelect: Int
)
