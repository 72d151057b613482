/*
 * A dialog built from a live message whose content is parsed as a portrait warning. The init block
 * inflates the binding, installs it as the window content, shows the dialog, then sizes and
 * centres the window. Its buttons close it, open the rule page, or open the portrait picker and
 * then close.
 */
package cn.peldarel.baobao.live.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.PortraitWarning
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WarningDialogBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.json.BBJsonUtil

import com.jakewharton.rxbinding2.view.RxView

class WarningDialog(context: Context, msg: LiveMsgData):Dialog(context, R.style.share_dialog_center_style) {

    lateinit var mBinding: WarningDialogBinding
    /**
     * If parsing yields null, the binding gets a null warning and the rule page is opened with a
     * null url.
     */
    private val warning: PortraitWarning? = BBJsonUtil.fromJsonString(msg.content, PortraitWarning::class.java)

    init {
        setCanceledOnTouchOutside(true)
        // Must run before setContentView because it assigns the lateinit mBinding, and reading
        // that field earlier would throw.
        setupViews()
        window?.setContentView(mBinding.root)
        show()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Width and height both come from dimension resources instead of the layout's own
        // measurements.
        window?.setLayout(getContext().resources.getDimensionPixelOffset(R.dimen.default_gap_522), getContext().resources.getDimensionPixelOffset(R.dimen.default_gap_666))

        val params = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = params
    }

    private fun onCloseClick(obj: Any) {
        dismiss()
    }

    private fun openRule(obj: Any) {
        val data = WebViewData(warning?.ruleUrl)
        BaseRouter.openWebPage(context, data)
    }

    @SuppressLint("CheckResult")
    fun setupViews() {
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.warning_dialog, null, false)
        mBinding.warning = warning

        RxView.clicks(mBinding.btnClose).subscribe { onCloseClick(it) }
        RxView.clicks(mBinding.ruleLink).subscribe { openRule(it) }
        // Dismisses right after requesting the picker, so the dialog does not stay behind it.
        RxView.clicks(mBinding.btnPortrait).subscribe {
            ProfileRouter.openPortraitPicker(context, 1, true)
            dismiss()
        }
    }
}
