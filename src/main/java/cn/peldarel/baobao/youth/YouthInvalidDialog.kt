/*
 * Shows a centered dialog where the user types a code whose characters are mirrored into four
 * display boxes, then sends it to YouthService.closeYouth when the title view is tapped. A
 * successful reply sets bolYouthOpened to 0 on SysInit.conf, reports -1 to the callback registered
 * through setCallback, and dismisses the dialog. A reply flagged with an error clears the input
 * and toasts the server's user message. A failed request only shows a toast.
 */
package cn.peldarel.baobao.youth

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

class YouthInvalidDialog : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): YouthInvalidDialog{
            return YouthInvalidDialog()
        }
    }

    lateinit var mBinding: YouthExpireDialogBinding
    private var callback: ICallback<Int>? = null
    private var service: YouthService = RetrofitClient.retrofit.create(YouthService::class.java)
    /**
     * Box order maps to character position: index 0 shows the first typed character, and so on.
     */
    private val passwordViews = ArrayList<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnimationStyle(R.style.YouthDialogAnimation)
        setGravity(Gravity.CENTER)
        // The dialog is as wide as the screen minus the l_90 dimension.
        setWidth(ScreenUtil.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.l_90))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.youth_expire_dialog, container, false)
        setCancelOnTouchOutside(false)
        setDismissOnBackKey(true)
        passwordViews.add(mBinding.pwdOne)
        passwordViews.add(mBinding.pwdTwo)
        passwordViews.add(mBinding.pwdThree)
        passwordViews.add(mBinding.pwdFour)
        mBinding.noticeText.text = getString(R.string.youth_invalid_dialog_message)
        // The title view acts as the submit button; the emitted click value is passed along but
        // submit ignores it.
        RxView.clicks(mBinding.titleText).subscribe { submit(it) }

        // Mirror each typed character into its own password box; enable submit once 4 are entered
        RxTextView.textChanges(mBinding.inputEdit).subscribe {
            passwordViews.forEachIndexed{ i, textView ->
                    var len = it?.length?:0
                    if(i < len){
                        textView.text = it!![i].toString()
                    } else {
                        textView.text = ""
                    }
                    mBinding.titleText.isEnabled = len>=4
            }

        }
        return mBinding.root
    }

    private fun submit(any: Any){

        // The whole field text is sent, including any characters beyond the four shown.
        service.closeYouth(mBinding.inputEdit.text.toString()).subscribe(
            {
                if(it.hasError){
                    // Clearing the field fires textChanges again, which blanks the boxes and
                    // disables submit.
                    mBinding.inputEdit.setText("")
                    BdUtilHelper.showToastMessage(requireContext(), it.error.usermsg)
                } else {
                    val conf = SysInit.conf
                    // If conf is null, nothing is changed and null is stored back.
                    conf?.run {
                        bolYouthOpened = 0
                    }
                    SysInit.conf = conf
                    callback?.callback(-1)
                    dismiss()
                }
            },{ error ->
                context?.let { ctx -> BdUtilHelper.showToastMessage(ctx, error.message ?: error.toString()) }
            }
        )
    }

    /**
     * Without a registered callback, a successful close only dismisses the dialog.
     */
    fun setCallback(callback : ICallback<Int>){
        this.callback = callback
    }
}
