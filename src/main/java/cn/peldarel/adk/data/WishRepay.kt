/*
 * Mutable option record with a label, selection flag, maximum repay count and type.
 */
package cn.peldarel.adk.data

data class WishRepay(
    var text: String? = null,
    var isSelect: Int = 0,
    var maxRepayNum: Int = 0,
    var type: Int = 0
)
