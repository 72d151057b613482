/*
 * Saves a fetched expression list to the expression manager, and skips any list that reports an
 * error.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.data.ExpressionListData
import cn.peldarel.adk.expression.ExpressionManager

internal object MainTabActivitySysInitDoneClosure : (ExpressionListData) -> Unit {
    override fun invoke(it: ExpressionListData) {
        if (!it.hasError) {
            ExpressionManager.getInstance().saveExpressionList(it)
        }
    }
}
