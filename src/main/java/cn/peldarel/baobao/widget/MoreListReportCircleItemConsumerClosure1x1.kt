/*
 * Success handler for a CommonData result: shows the report-success toast in the list's context
 * without checking baseData, then passes a fixed label to okConsumer if one is set.
 */
package cn.peldarel.baobao.widget

import cn.peldarel.adk.R
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData
import io.reactivex.functions.Consumer

internal class MoreListReportCircleItemConsumerClosure1x1(
    private val list: MoreList,
    private val okConsumer: Consumer<String?>?
) :
    Function1<CommonData, Unit> {
    override fun invoke(baseData: CommonData) {
        BdUtilHelper.showToast(list.context, list.context.getString(R.string.report_success))
        okConsumer?.accept("举报")
    }
}
