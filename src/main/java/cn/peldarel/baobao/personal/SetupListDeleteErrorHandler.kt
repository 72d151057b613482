/*
 * An RxJava error consumer that shows a "delete failed, retry" toast, kept as one shared companion
 * instance so it can be passed as an onError callback.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil

import io.reactivex.functions.Consumer

internal class SetupListDeleteErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        ToastUtil.showToast(AdpInterface.getContext(), "删除失败，请重试")
    }

    companion object {

        val deleteErrorHandler = SetupListDeleteErrorHandler()
    }
}
