/*
 * Success handler for a reply report. If the CommonData result carries an error, it toasts the
 * server's user message; otherwise it toasts success and passes a fixed label to okConsumer.
 */
package cn.peldarel.baobao.widget

import cn.peldarel.adk.R
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData
import io.reactivex.functions.Consumer

internal class MoreListReportReplyItemConsumerClosure1x1(
    private val list: MoreList,
    private val okConsumer: Consumer<String?>?
) :
    Function1<CommonData, Unit> {
    override fun invoke(baseData: CommonData) {
        // An error result returns here, so okConsumer is called only on success.
        if (baseData.hasError) {
            BdUtilHelper.showToast(list.context, baseData.error.usermsg)
            return
        }

        BdUtilHelper.showToast(list.context, list.context.getString(R.string.report_success))
        okConsumer?.accept("举报")
    }
}
