/*
 * Shows a four-box passcode prompt fed by one input field, and checks the typed code with the
 * server when the title text is tapped. Each edit is copied one character per box, and the title
 * text is enabled once four or more characters exist. On success the shared config is marked
 * youth-opened, the callback gets -1 and the dialog closes. On failure the input is cleared and
 * the server's user message is shown. Dismissal also clears the input.
 */
package cn.peldarel.baobao.youth

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.YouthExpireDialogBinding
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

class YouthExpireDialog : BaseDialogFragment() {
    companion object {
        @JvmStatic fun newInstance() = YouthExpireDialog()
    }

    lateinit var mBinding: YouthExpireDialogBinding
    private val youthService = RetrofitClient.retrofit.create(YouthService::class.java)
    /**
     * Optional listener that only the success path calls, always with -1.
     */
    private var callback: ICallback<Int>? = null

    fun setCallback(callback: ICallback<Int>) {
        this.callback = callback
    }

    override fun onDialogDismiss(dialog: DialogInterface) {
        super.onDialogDismiss(dialog)
        // This uses mBinding, so it relies on onCreateView having run first.
        mBinding.inputEdit.setText("")
    }

    private val pwdViews = mutableListOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnimationStyle(R.style.Dialog_Squash)
        setGravity(Gravity.CENTER)
        setWidth(ScreenUtil.getScreenWidth() - (resources.getDimensionPixelOffset(R.dimen.padding_35) ))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.youth_expire_dialog, container, false)
        setCancelOnTouchOutside(false)
        setDismissOnBackKey(true)
        pwdViews.apply {
            // The list is cleared first so that a recreated view does not keep boxes from an
            // earlier binding.
            clear()
            add(mBinding.pwdOne)
            add(mBinding.pwdTwo)
            add(mBinding.pwdThree)
            add(mBinding.pwdFour)
        }

        RxView.clicks(mBinding.titleText).subscribe {
            // Network errors go to the empty handler, so a failed request leaves the dialog as it
            // was.
            youthService.verifyPassword(mBinding.inputEdit.text.toString()).subscribe({ youthConf ->
                if (youthConf.hasError) {
                    mBinding.inputEdit.setText("")
                    BdUtilHelper.showToastMessage(this@YouthExpireDialog.requireContext(), youthConf.error.usermsg)
                }else{
                    with(SysInit.conf) {
                        // If the config is null it stays null and no flag is set, but the callback
                        // and dismiss still run.
                        SysInit.conf = this?.apply {
                            this.bolYouthOpened = 1
                        }
                    }
                    callback?.run {
                        callback(-1)
                    }
                    this@YouthExpireDialog.dismiss()
                }
            }, {})
        }
        RxTextView.textChanges(mBinding.inputEdit).subscribe { t ->
            val len = t?.length ?: 0
            // For example, input "12" gives boxes "1", "2", "", "" and a disabled title. Input
            // "12345" fills the boxes with 1 to 4 and enables the title, and the fifth character
            // shows nowhere.
            pwdViews.forEachIndexed { index, textView ->
                if (index < len) {
                    textView.text = t!![index].toString()
                } else {
                    textView.text = ""
                }
                mBinding.titleText.isEnabled = len >= 4
            }

        }
        return mBinding.root
    }

}
