/*
 * Modal dialog that shows a warning parsed from a live message's JSON content. Tapping its button
 * sends a request for the current room. The dialog closes only when the response has no error;
 * otherwise it shows the server's user message as a toast. Construction does everything in order:
 * parse, inflate and bind, show, then size and center the window.
 */
package cn.peldarel.baobao.live.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.WarningMsg
import cn.peldarel.baobao.live.databinding.NewWarningDialogBinding
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

class NewWarningDialog(context: Context, msg: LiveMsgData) : Dialog(context, R.style.share_dialog_center_style) {
    lateinit var mBinding: NewWarningDialogBinding

    /**
     * The parse result may be null, and it is handed to the binding as is.
     */
    private val warningMsg: WarningMsg?

    private val liveService: LiveService

    init {
        warningMsg = BBJsonUtil.fromJsonString(msg.content, WarningMsg::class.java)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // With cancel disabled, back presses and outside taps cannot close it, so the button's
        // success path is the only dismiss here.
        setCancelable(false)
        initView()
        window?.setContentView(mBinding.root)
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Width is default_gap_522 pixels, and height -2 is WRAP_CONTENT.
        window?.setLayout(getContext().resources.getDimensionPixelOffset(R.dimen.default_gap_522), -2)
        val params = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = params
    }

    fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_warning_dialog, null, false)
        mBinding.warning = warningMsg
        // Each tap starts a new request. Request failures are swallowed, which leaves the dialog
        // open.
        RxView.clicks(mBinding.button).subscribe {
            liveService.zGeneratemsg(LiveMessageManager.getInstance().roomId, 89)
                .subscribe({
                    if (it.hasError) {
                        BdUtilHelper.showToast(context, it.error.usermsg)
                    } else {
                        dismiss()
                    }
                }, {})
        }
    }

}
