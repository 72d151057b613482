/*
 * A centered dialog where the user types a new name and submits it through
 * LiveService.lovegroupSettings. onCreateView inflates the binding and wires up the input, submit
 * and close controls. A successful submit shows a toast, reports true to callback and dismisses
 * the dialog. A server error shows the user message from the response and leaves the dialog open.
 * Create the dialog with newInstance so the dim amount reaches onCreate through the arguments.
 */
package cn.peldarel.baobao.live.lovegroup

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LovegroupNameEditDialogBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import kotlin.jvm.JvmStatic

class LoveGroupNameEditDialog : BaseDialogFragment() {
    /**
     * Only ever called with true, after a successful submit, and before the dialog is dismissed.
     */
    var callback: ICallback<Boolean>? = null

    /**
     * Assigned in onCreateView, so initView and editName must not run before it.
     */
    lateinit var mBinding: LovegroupNameEditDialogBinding
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_416))
        setWidth(ScreenUtil.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.default_gap_120))
        setGravity(Gravity.CENTER)
        // Reads the float under the same key newInstance writes; with no arguments the dim amount
        // is 0.
        setDimAmount(arguments?.getFloat("dimAount") ?: 0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.lovegroup_name_edit_dialog, container, false)

        initView()
        return mBinding.root
    }

    /**
     * Sends the current input text as the new name; a response whose hasError is set is treated as
     * a rejection, not as a request failure.
     */
    private fun editName() {
        liveService.lovegroupSettings(
            mBinding.inputView.text.toString()
        ).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error.usermsg)
                return@subscribe
            }
            BdUtilHelper.showToast(context, "提交成功")
            callback?.callback(true)
            dismiss()
        }, {
            // Request failures show a message and keep the dialog open.
            BdUtilHelper.showToast(context, "提交失败")
        })
    }

    fun initView() {
        // The submit button is enabled only while the name input is not empty.
        RxTextView.textChanges(mBinding.inputView).subscribe {
            mBinding.submitButton.isEnabled = !TextUtils.isEmpty(it)
        }

        // Each click starts its own request.
        RxView.clicks(mBinding.submitButton).subscribe {
            editName()
        }

        RxView.clicks(mBinding.closeButton).subscribe {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(dimAmount: Float = 0f): LoveGroupNameEditDialog {
            val args = Bundle()
            args.putFloat("dimAount", dimAmount)
            val dialog = LoveGroupNameEditDialog()
            dialog.arguments = args
            return dialog
        }
    }

}
