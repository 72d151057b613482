/*
 * Pairs a draw's id with its bolJoined integer value.
 */
package cn.peldarel.baobao.live.data

data class DrawResultContent(
    var drawId: Int,
    var bolJoined: Int
)
