package cn.peldarel.baobao.live.view

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper

/**
 * Shows a generic toast for any failure of the apply request, such as a network error.
 */
internal object FmApplyErrorHandler : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        BdUtilHelper.showToastMessage(TbadkApplication.getContext(), "网络异常，请稍后重试")
    }
}
