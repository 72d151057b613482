/*
 * Screen for entering and submitting an invitation code. onCreate sets mBinding before
 * bindListeners runs, because every listener reads it. The text watcher switches the done button's
 * label between confirm and cancel, and tapping the button submits the trimmed code through
 * ProfileService. On success the activity finishes with the code as its result, while a server
 * error or a network failure keeps it open and shows a toast.
 */
package cn.peldarel.baobao.personal.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.InvitecodeActivityBinding
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

class InviteCodeActivity : BaseActivity() {
    /**
     * The Retrofit service is created once per activity instance and used for the bind call.
     */
    private val profileService = RetrofitClient.retrofit.create(ProfileService::class.java)
    lateinit var mBinding: InvitecodeActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.invitecode_activity)
        bindListeners()
    }

    private fun bindListeners() {
        mBinding.apply {
            contentEdit.addTextChangedListener(textWatcher)
            RxView.clicks(backButton)
                .subscribe { onBackClick(it) }
            RxView.clicks(doneButton)
                .subscribe {
                    onSubmitClick(it)
                }
            RxView.clicks(clearButton)
                .subscribe { onClearClick(it) }
        }
        ViewHelper.showKeyboard(mBinding.contentEdit)
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input counts as empty, which matches the trim in
                // submitInviteCode.
                if (s.toString().trim().isNotEmpty()) {
                    mBinding.doneButton.apply {
                        text = "确定"
                    }
                } else {
                    mBinding.doneButton.apply {
                        text = "取消"
                    }
                }
            }
        }

    private fun onBackClick(obj: Any) {
        finish()
    }

    private fun onSubmitClick(obj: Any) {
        submitInviteCode()
    }

    private fun onClearClick(obj: Any) {
        // Setting the text also fires afterTextChanged, which switches the label back to cancel.
        mBinding.contentEdit.setText("")
    }

    private fun submitInviteCode() {
        val trim = mBinding.contentEdit.text.toString().trim()
        // Blank input returns here, before any progress indicator or network call.
        if (trim.isBlank()) return
        showDefaultProgress()
        profileService.uBindinvitecode(trim)
            .subscribe({
                hideProgressBar()
                if (it.hasError) {
                    BdUtilHelper.showToast(this, it.error.usermsg)
                    return@subscribe
                }
                // A result code of -1 equals Activity.RESULT_OK, and the trimmed code is passed
                // back as the result data.
                finishWithResult(BBResult(-1, trim))
            }, {
                hideProgressBar()
                BdUtilHelper.showToast(this, "网络异常，请稍后重试")
            })
    }
}
