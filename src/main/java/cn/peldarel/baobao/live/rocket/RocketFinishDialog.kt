/*
 * Bottom-anchored dialog that shows the gift found for the rocket id it is built with, and closes
 * from either of its two buttons. createContentView inflates the layout, creates the LiveService
 * client, and sets size, position and click handlers. setupContent binds the gift, so it needs
 * mBinding from createContentView first.
 */
package cn.peldarel.baobao.live.rocket

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RocketFinishDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class RocketFinishDialog(context: Context, private val rocketId: Int) : WheelBaseDialog(context) {

    lateinit var mBinding: RocketFinishDialogBinding
    lateinit var liveService: LiveService

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rocket_finish_dialog, null, false)
        setContentRoot(mBinding.root)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.BOTTOM)
        // Width and height come from dimension resources, not from the content.
        setWidth(context.resources.getDimensionPixelOffset(R.dimen.default_gap_654))
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_627))
        // The offset is skipped when the base dialog has no layout params yet.
        layoutParams?.apply {
            y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_229)
        }
        // Click streams are subscribed without keeping the Disposable, hence the CheckResult
        // suppression on the class.
        RxView.clicks(mBinding.btnClose).subscribe { onCloseClick(it) }
        RxView.clicks(mBinding.btnOk).subscribe { onDismissClick(it) }
    }

    override fun setupContent() {
        mBinding.setGift(GiftManager.getInstance().getGiftById(rocketId))
    }

    private fun onDismissClick(v: Any?) {
        dismiss()
    }

    private fun onCloseClick(v: Any?) {
        dismiss()
    }

}
