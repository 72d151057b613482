/*
 * Wraps an expression list for paging, returning the held list itself as the page data.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class ImExpressionListData(var expressionList: ExpressionList) :
    IPageWapper<ExpressionInfo>() {

    override fun pageData(): IPage<ExpressionInfo> {
        return expressionList
    }
}
