/*
 * Shows a bottom-anchored dialog offering to send `count` of the gift with `giftId`, and sends it
 * through the live service once the user confirms. setupContent looks up the gift and fills the
 * texts from its price times `count`. It reads `mBinding`, so it relies on createContentView
 * having run first. The rise button goes through sendCard, which either routes a short balance to
 * the pay page or, after an optional confirmation list, calls donate. donate reports success
 * through `riseCallback` and closes the dialog.
 */
package cn.peldarel.baobao.live.rocket

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RocketShortOfCardDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * Suppresses the lint warning for the Disposables that the click subscriptions and the gift
 * request subscription discard.
 */
@SuppressLint("CheckResult")
class RocketShortOfCardDialog(context: Context, private var giftId: Int, private var count: Int, private var riseCallback: ICallback<Boolean>) : WheelBaseDialog(context) {

    /**
     * Filled from `giftId` in setupContent; sendCard reads its price and name from here.
     */
    private var giftItem: GiftItemData? = null

    lateinit var mBinding: RocketShortOfCardDialogBinding
    lateinit var mCommonService: LiveService
    private var quickSendDialog: Dialog? = null

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rocket_short_of_card_dialog, null, false)
        contentRoot = mBinding.root
        mCommonService = RetrofitClient.retrofit.create(LiveService::class.java)

        setCanceledOnTouchOutside(false)
        gravity = Gravity.BOTTOM
        width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_654)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_627)

        val lp = layoutParams
        // When `layoutParams` is null the vertical offset is not applied.
        lp?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_229)

        RxView.clicks(mBinding.btnRise).subscribe {
            sendCard()
        }
        RxView.clicks(mBinding.btnClose).subscribe {
            dismiss()
        }

    }

    private fun sendCard(){

        // Total cost is unit price times count, e.g. price 10 and count 5 needs 50 coins.
        val needCoin = giftItem!!.price * count
        val user = BBAccount.getUser()

        // The comparison is strictly greater, so a balance exactly equal to the cost goes on to
        // send.
        if (needCoin > user!!.userZhibo.coinNum) {
            DialogHelper.showConfirmDialog(context, null, String.format(context.resources
                .getString(R.string.rocket_short_of_coin), giftItem!!.name),
                {
                    // The confirm action of the shortage dialog opens the pay page; dismissing it
                    // sends nothing.
                    ProfileRouter.openPayPage(
                        context,
                        ProfileConfig.horoscopeResult
                    )
                }, null, context.getString(cn.peldarel.adk.R.string.live_to_charge), null, true)
        } else {
            // Defaults to false, so until the first list option has been chosen every send asks
            // for confirmation.
            val quickSendKv: Boolean = KVStore.getBoolean("quick_send_rocket_card", false)
            if (quickSendKv) {
                donate()
            } else {
                // Kept so the item click handler below can close this list dialog after any
                // choice.
                quickSendDialog = DialogHelper.showCenterListDialog(
                    context,
                    "是否消耗${needCoin}钻石送出${count}个${giftItem?.name}？",
                    arrayListOf(context.getString(R.string.meet_quick_send_yes1),
                        context.getString(R.string.meet_quick_send_yes2),
                        context.getString(R.string.cancel))
                ) { adapter: BaseQuickAdapter<*, *>, view: View, index: Int ->
                    when (index) {
                        0 -> {
                            // Remember the choice so later sends skip this confirmation
                            KVStore.setBoolean("quick_send_rocket_card", true)
                            donate()
                        }
                        // Sends this time without storing the flag, so the next send asks again.
                        1 -> {
                            donate()
                        }
                        2 -> {
                            // Do nothing
                        }
                    }
                    // Runs for every index, including cancel.
                    quickSendDialog?.dismiss()
                }
            }
        }
    }

    override fun setupContent() {
        // Resolved once per setup; sendCard reuses this object instead of looking the gift up
        // again.
        giftItem = GiftManager.getInstance().getGiftById(giftId)
        mBinding.giftItem = giftItem
        mBinding.btnText.text = "快速升空"
        // For count 3 the sub text reports 3 sent and 3 rocket tickets added.
        val subBtnText = "送${count}个，增加${count}个火箭券"
        mBinding.btnSubText.text = subBtnText
        // The tip is formatted with the total cost, e.g. price 10 and count 5 gives 50.
        mBinding.descText.text =
            String.format(context.getString(R.string.rocket_charge_tip), giftItem!!.price*count)
    }

    private fun donate() {
        // Requests `count` of this gift in the room currently held by LiveMessageManager, stamped
        // with the current time in milliseconds.
        val data = mCommonService.zSgift(
            LiveMessageManager.getInstance().getRoomId(), System.currentTimeMillis(), giftId,
            1, 0, null, count, null, null
        )

        // Errors reported in the response body are shown as a toast, and transport failures are
        // shown as a toast with the failure message.
        data.subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                // Only a response without an error notifies the caller and closes; after an error
                // the dialog stays open for another try.
                riseCallback.callback(true)
                dismiss()
            }
        }, {
            // Falls back to the throwable's string form when it has no message.
            ToastUtil.showToast(context, it.message ?: it.toString())
        })

    }

}
