/*
 * Handles a CommonData result for the fragment. On hasError it toasts data.error.usermsg, and
 * otherwise it calls finishActivity on the fragment.
 */
package cn.peldarel.baobao.chat.msg

import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal class MsgFragmentOnMenuDelFriendClosure1x1(private val fragment: MsgFragment) : Function1<CommonData, Unit> {
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToast(fragment.getContext(), data.error.usermsg)
        } else {
            fragment.finishActivity()
        }
    }
}
