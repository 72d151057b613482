/*
 * Shows a bottom-anchored dialog that binds one MagicCardPrivilege into its layout and closes when
 * either of its two buttons is tapped. createContentView inflates the layout, sizes and places the
 * window and wires the clicks. setupContent then hands the data to the binding, so mBinding must
 * already have been set by createContentView.
 */
package cn.peldarel.baobao.live.magiccard

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.MagicCardPrivilege
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MagiccardPrivilegeDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

/**
 * Suppresses the lint check on the Disposable returned by each RxView subscribe call, which is not
 * kept.
 */
@SuppressLint("CheckResult")
class MagiccardPrivilegeDialog(private val data: MagicCardPrivilege, context: Context) :
    WheelBaseDialog(context) {
    lateinit var liveService: LiveService
    lateinit var mBinding: MagiccardPrivilegeDialogBinding
    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.magiccard_privilege_dialog,
            null,
            false
        )
        contentRoot = mBinding.root
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // The safe call skips the vertical offset when layoutParams is null.
        layoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_73)
        width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_572)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_689)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        RxView.clicks(mBinding.cancel).subscribe { onCancelClick(it) }
        RxView.clicks(mBinding.ok).subscribe { onOkClick(it) }
    }

    /**
     * Both handlers ignore the click event value and only dismiss the dialog.
     */
    private fun onCancelClick(any: Any) {
        dismiss()
    }

    private fun onOkClick(any: Any) {
        dismiss()
    }

    override fun setupContent() {
        mBinding.data = data
    }
}
