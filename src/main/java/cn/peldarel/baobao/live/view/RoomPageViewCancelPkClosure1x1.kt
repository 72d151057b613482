/*
 * Cancel-PK result callback: when the data reports an error, it toasts the error's user message in
 * the room view's context; otherwise it does nothing.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal class RoomPageViewCancelPkClosure1x1(private val view: RoomPageView) : Function1<CommonData, Unit> {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(view.context, data.error.usermsg)
        }
    }
}
