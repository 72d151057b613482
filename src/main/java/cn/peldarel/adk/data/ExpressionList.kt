/*
 * Wraps one page of ExpressionInfo items and its paging fields so it satisfies IPage.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

@Keep
class ExpressionList(
    val num: Int,
    val expressionInfo: List<ExpressionInfo>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<ExpressionInfo> {
    /**
     * Returns expressionInfo itself, so list and expressionInfo always refer to the same instance.
     */
    override val list: List<ExpressionInfo> get() = expressionInfo
}
