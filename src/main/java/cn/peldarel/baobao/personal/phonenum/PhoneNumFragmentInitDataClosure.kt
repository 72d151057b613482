/*
 * Callback that takes a nullable Boolean and, using the phone number captured at construction,
 * either opens the keyboard on the fragment's phone input or moves the fragment to its
 * change-number step.
 */
package cn.peldarel.baobao.personal.phonenum

import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.devlib.others.KeyboardUtil

internal class PhoneNumFragmentInitDataClosure(private val mPhoneNum: String?, private val fragment: PhoneNumFragment) :
        (Boolean?) -> Unit {

    /**
     * 结果为空时不处理；手机号有效且结果为 false 时显示换绑手机号界面，否则弹出键盘
     */
    override fun invoke(result: Boolean?) {
        (result ?: return).let {
            // An invalid number takes the keyboard path even when the result is false.
            if (!StringHelper.isPhone(mPhoneNum) || it) {
                KeyboardUtil.showKeyboard(fragment.requireContext(), fragment.mSelectView.phoneInputView, 300)
                return
            }
            fragment.setTitleRes(R.string.personal_profile_phone_change)
            fragment.showStep(2, true)
            fragment.mBindedView.setPhoneNum(mPhoneNum)
        }
    }
}
