/*
 * Apply-request result callback: when the returned data reports an error, it toasts that error's
 * user message in the room view's context, and success does nothing.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal class FmApplyResultHandler(private val view: RoomPageView) : Function1<CommonData, Unit> {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(view.context, data.error.usermsg)
        }
    }
}
