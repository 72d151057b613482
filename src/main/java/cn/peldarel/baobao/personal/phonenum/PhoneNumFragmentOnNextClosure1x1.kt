/*
 * Handles the CommonData result of a submit call by working directly on the fragment's progress
 * view, model status and saved phone, and by ending the host activity on success.
 */
package cn.peldarel.baobao.personal.phonenum

import android.app.Activity
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.CommonData

internal class PhoneNumFragmentOnNextClosure1x1(private val fragment: PhoneNumFragment) :
        (CommonData) -> Unit {

    /**
     * 处理提交结果：出错时提示错误信息；成功时将状态置为 0、清空缓存的手机号，并以 RESULT_OK 结束页面
     */
    override fun invoke(data: CommonData) {
        // Progress is dismissed before the error check, so it closes on both paths.
        fragment.dismissProgress()
        if (data.hasError) {
            BdUtilHelper.showToast(fragment.requireContext(), data.error.usermsg)
            return
        }
        fragment.mModel.status = 0
        // Both resets happen before the activity finishes.
        fragment.setSavedPhone(null)
        (fragment.requireActivity() as BaseActivity).finishWithResult(BBResult(Activity.RESULT_OK, null))
    }
}
