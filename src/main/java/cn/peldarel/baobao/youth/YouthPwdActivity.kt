/*
 * Runs a four-digit password screen for youth mode, with the flow chosen by mType: 0 sets a new
 * password with a confirmation entry, 1 opens or closes the mode depending on conf.bolYouthOpened,
 * and 2 changes the password over three entries. Every edit of pwdInput is mirrored into the four
 * pwdViews, and reaching four characters calls that mode's handler. Handlers move through
 * multi-entry flows by storing the entry, clearing the input and advancing pwdStep. Server calls
 * go through YouthService; success updates conf, writes it back to SysInit.conf and finishes with
 * RESULT_OK, while a reported error shows a toast and calls resetInput.
 */
package cn.peldarel.baobao.youth

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.ConfData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.YouthPwdActivityBinding
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

class YouthPwdActivity : BaseActivity() {

    @JvmField var mType = 0

    lateinit var mBinding: YouthPwdActivityBinding
    // current stage of the multi-step password input
    private var pwdStep = 0
    /**
     * In modifyPwd this keeps the original password for the final modifyPwd request; in setPwd it
     * keeps the first entry that the second must match.
     */
    private var firstPwd: String? = null
    private var secondPwd: String? = null
    private val service: YouthService = RetrofitClient.retrofit.create(YouthService::class.java)
    /**
     * Read once when the activity is built; handlers change this object's flags and then assign it
     * back to SysInit.conf.
     */
    private var conf: ConfData? = SysInit.conf
    /**
     * List order is display order: the view at index i shows character i of the input.
     */
    private val pwdViews = mutableListOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.youth_pwd_activity)
        pwdViews.add(mBinding.pwdOne)
        pwdViews.add(mBinding.pwdTwo)
        pwdViews.add(mBinding.pwdThree)
        pwdViews.add(mBinding.pwdFour)
        mBinding.setType(mType)
        mBinding.pwdInput.requestFocus()
        KeyboardUtil.showKeyboard(this, mBinding.pwdInput, 100)
        // For mType 0, 1 and 2 the switch below replaces this title, so it stays only for other
        // values.
        mBinding.title.text = "请输入密码确认"
        RxView.clicks(mBinding.back).subscribe { finish() }
        // Clearing pwdInput in a handler fires this listener again with empty text, which blanks
        // all four views and does not reach the length check; for example "12" shows "1", "2", "",
        // "".
        RxTextView.textChanges(mBinding.pwdInput).subscribe { s ->
            pwdViews.forEachIndexed { index, textView ->
                if (index < s.length) {
                    textView.text = "${s[index]}"
                } else {
                    textView.text = ""
                }
            }
            // Only an exact length of four triggers a handler, and each handler clears the input
            // or finishes, so one entry is handled once.
            if (s.length == 4) {
                when(mType) {
                    2 -> {
                        modifyPwd(s.toString())
                    }
                    1 -> {
                        // The open/close choice uses the flag as it stands when the fourth digit
                        // is typed.
                        if (conf?.bolYouthOpened == 1) {
                            youthClose(s.toString())
                        } else {
                            openYouth(s.toString())
                        }
                    }
                    0 -> {
                        setPwd(s.toString())
                    }
                }
            }
        }
        when (mType) {
            2 -> {
                mBinding.title.text = "请输入原监护密码"
            }
            1 -> {
                mBinding.title.text = ""
            }
            0 -> {
                mBinding.title.text = "开启青少年模式需设置密码"
            }
        }
    }

    private fun modifyPwd(x: String) {
        // Step 0 sends the entry through openYouth, step 1 takes the new password, and every later
        // step must repeat it before modifyPwd is sent.
        when (pwdStep) {
            0 -> {
                firstPwd = x
                mBinding.pwdInput.setText("")
                service.openYouth(x).subscribe({
                    if (it.hasError) {
                        BdUtilHelper.showToast(this, it.error.usermsg)
                        resetInput()
                        return@subscribe
                    }
                    conf?.bolYouthOpened = 1
                    SysInit.conf = conf

                    // The step advances only in the success callback, so a failure leaves the flow
                    // at step 0 through resetInput.
                    pwdStep = 1
                    mBinding.title.text = "开启青少年模式需设置密码"
                }, {
                    BdUtilHelper.showToast(this, it.message ?: "")
                    resetInput()
                })
            }
            1 -> {
                mBinding.title.text = "请输入密码确认"
                secondPwd = x
                mBinding.pwdInput.setText("")
                pwdStep = 2
            }
            else -> {
                // On mismatch pwdStep stays at 2 and secondPwd is kept, so only the confirmation
                // has to be typed again.
                if (x == secondPwd) {
                    // firstPwd is the step-0 entry and secondPwd the new password; both are set
                    // before pwdStep can reach 2.
                    service.modifyPwd(firstPwd!!, secondPwd!!).subscribe({
                        if (it.hasError) {
                            BdUtilHelper.showToast(this, it.error.usermsg)
                            resetInput()
                            return@subscribe
                        }
                        finishWithResult(BBResult(Activity.RESULT_OK, null))
                    },{

                    })
                } else {
                    BdUtilHelper.showToast(this, "两次密码输入不一致，请重新输入")
                    mBinding.pwdInput.setText("")
                }
            }
        }
    }

    private fun openYouth(x: String) {
        service.openYouth(x).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(this, it.error.usermsg)
                resetInput()
                return@subscribe
            }
            conf?.bolYouthOpened = 1
            SysInit.conf = conf
            finishWithResult(BBResult(Activity.RESULT_OK, null))
        }) {

        }
    }

    /**
     * Sends any multi-entry flow back to its first entry; secondPwd is not cleared, but modifyPwd
     * overwrites it at step 1 before reading it.
     */
    private fun resetInput() {
        mBinding.pwdInput.setText("")
        firstPwd = null
        pwdStep = 0
    }

    private fun setPwd(x: String) {
        // Example: typing 1234 stores it and moves to step 1; typing 1234 again sends setPwd,
        // while 5678 shows a toast, clears the input and keeps firstPwd for another try.
        if (pwdStep == 0) {
            mBinding.title.text = "请输入密码确认"
            firstPwd = x
            mBinding.pwdInput.setText("")
            pwdStep = 1
        } else {
            if (x == firstPwd) {
                service.setPwd(x).subscribe({
                    if (it.hasError) {
                        BdUtilHelper.showToast(this, it.error.usermsg)
                        resetInput()
                        return@subscribe
                    }
                    // Setting bolYouthOpened to 1 makes a later mType 1 entry take the youthClose
                    // path.
                    conf?.bolYouthSet = 1
                    conf?.bolYouthOpened = 1
                    SysInit.conf = conf
                    finishWithResult(BBResult(Activity.RESULT_OK, null))
                },{

                })
            } else {
                BdUtilHelper.showToast(this, "两次密码输入不一致")
                mBinding.pwdInput.setText("")
            }
        }
    }


    private fun youthClose(x: String) {
        service.closeYouth(x).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(this, it.error.usermsg)
                resetInput()
                return@subscribe
            }
            // With the flag back at 0, the next mType 1 entry goes to openYouth instead.
            conf?.bolYouthOpened = 0
            SysInit.conf = conf
            finishWithResult(BBResult(Activity.RESULT_OK, null))
        },{

        })
    }

}
