/*
 * Shows a synthesized magic gift in a bottom-anchored dialog and lets the user buy it with coins.
 * createContentView inflates the binding, creates the LiveService and wires the close and price
 * clicks. setupContent binds the data only if the binding already exists. A price click checks the
 * cached coin balance before calling magicBuy. callback reports true after a successful purchase
 * and false when the user confirms closing.
 */
package cn.peldarel.baobao.live.magic

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.MagicSynthese
import cn.peldarel.baobao.live.databinding.MagicCloseConfirmDialogBinding
import cn.peldarel.baobao.live.databinding.MagicSyntheseDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class MagicSynTheseDialog(context: Context, private val data: MagicSynthese) : WheelBaseDialog(context) {

    lateinit var mBinding: MagicSyntheseDialogBinding
    lateinit var mLiveService: LiveService
    /**
     * Stays null until setupContent copies data into it, and buyMagic returns early while it is
     * null.
     */
    private var synthese: MagicSynthese? = null
    /**
     * Receives true after a successful purchase and false after a confirmed close; the dialog
     * dismisses itself in both cases.
     */
    var callback: ((Boolean) -> Unit)? = null
    override fun setupContent() {
        synthese = data
        // setupContent may run before createContentView, and reading the lateinit binding too
        // early would throw.
        if (::mBinding.isInitialized) {
            mBinding.setSyntheseData(synthese)
        }
    }

    override fun createContentView() {
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        this.width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_650)
        // The vertical offset is applied only when layout params exist; otherwise the dialog just
        // sits at the bottom gravity.
        this.layoutParams?.let {
            it.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_26)
        }
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.magic_synthese_dialog, null, false) as MagicSyntheseDialogBinding
        setContentRoot(mBinding.root)
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        RxView.clicks(mBinding.close).subscribe { _ ->
            showCloseConfirm()
        }

        // The price text doubles as the buy button.
        RxView.clicks(mBinding.priceText).subscribe { _ ->
            buyMagic()
        }
    }

    /**
     * Opens a centered confirm dialog. Cancel and the dismiss area close only that dialog. Confirm
     * also reports false and closes this dialog.
     */
    private fun showCloseConfirm() {
        val dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.magic_close_confirm_dialog, null, false) as MagicCloseConfirmDialogBinding
        val d = DialogHelper.showCenteredViewDialog(hostContext, dialogBinding.root, Gravity.CENTER)
        RxView.clicks(dialogBinding.cancelView).subscribe { _ ->
            d!!.dismiss()
        }

        RxView.clicks(dialogBinding.confirmView).subscribe { _ ->
            if (callback != null) {
                callback?.invoke(false)
            }
            d!!.dismiss()
            dismiss()
        }

        RxView.clicks(dialogBinding.dismissView).subscribe { _ ->
            d!!.dismiss()
        }
    }

    private fun buyMagic() {
        if (synthese == null) {
            return
        }
        // The balance check runs only when the user has live data. Without it, the request goes
        // straight to magicBuy. Example: a balance of 50 against a price of 80 shows the charge
        // prompt and sends no request.
        if (BBAccount.getUser()?.userZhibo != null) {
            val coinNum = BBAccount.getUser()!!.userZhibo!!.coinNum;
            if (coinNum < synthese!!.coinNum) {
                DialogHelper.showConfirmDialog(hostContext, null, hostContext.resources.getString(R.string.live_no_enough_coin),
                        {openCharge(this) },
                        null,
                        hostContext.resources.getString(cn.peldarel.adk.R.string.live_to_charge),
                        null,
                        true);
                return;
            }
        }
        // A response error shows its message and leaves the dialog open. Success toasts, reports
        // true and dismisses. Thrown failures go to MagicBuyErrorHandler.
        mLiveService.magicBuy(synthese!!.magicGiftId, synthese!!.strMagicGiftId)
                .subscribe({
                    if (it.hasError) {
                        ToastUtil.showToast(hostContext, it.error.usermsg)
                        return@subscribe
                    }
                    ToastUtil.showToast(hostContext, hostContext.getString(R.string.magic_buy_done))
                    if (callback != null) {
                        callback?.invoke(true)
                    }
                    dismiss()
                }, MagicBuyErrorHandler)
    }

    /**
     * Opens the pay page from the parent dialog's host context, passing
     * ProfileConfig.horoscopeResult.
     */
    private fun openCharge(parent: WheelBaseDialog) {
        ProfileRouter.openPayPage(parent.hostContext, ProfileConfig.horoscopeResult)
    }
}
