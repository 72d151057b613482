/*
 * Shows the response's user message as a toast when it has an error, then reports true to the
 * callback whether or not it failed.
 */
package cn.peldarel.baobao.live.utils

import android.view.View
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.data.CommonData

internal class LiveBindingUserUtilBindWeekLevelClosure1x1(
    private val view: View,
    private val callback: ICallback<Boolean>
) : (CommonData) -> Unit {
    override fun invoke(t: CommonData) {
        if (t.hasError) {
            ToastUtil.showToast(view.getContext(), (t.error.usermsg))
        }
        callback.callback(true)
    }
}
