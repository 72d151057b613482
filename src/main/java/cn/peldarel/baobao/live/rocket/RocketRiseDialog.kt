/*
 * Shows a bottom-anchored dialog that asks the user to confirm a rocket rise within a 15-second
 * countdown. setupContent binds the constructor values into the layout and starts the timer.
 * Confirming posts event 3012 and closes the dialog, unless the rocket info holds fewer cards than
 * required. In that case a short-of-card dialog opens, and its charge callback does the same.
 * Confirming the give-up prompt, or letting the timer run out, posts event 3013 and closes the
 * dialog. dismiss also cancels the timer and the short-of-card dialog, so every exit path tears
 * down both.
 */
package cn.peldarel.baobao.live.rocket

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.widget.TbCountDownTimer
import cn.peldarel.adk.data.RewardItem
import cn.peldarel.adk.data.RocketInfo
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RocketRiseDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import kotlin.math.floor

@SuppressLint("CheckResult")
class RocketRiseDialog(
    context: Context,
    private val requiredCards: Int,
    private val info: RocketInfo,
    private val currentRewardItem: RewardItem,
    private val nextRewardItem: RewardItem
) : WheelBaseDialog(context) {
    lateinit var mLiveService: LiveService
    lateinit var mBinding: RocketRiseDialogBinding
    private var dialog: Dialog? = null

    private var countDownTimer: TbCountDownTimer? = null

    /**
     * Each exit path ends here: a confirm with enough cards, a successful charge, and cancelRise
     * from give-up or timeout. The dialog field is only ever assigned the short-of-card dialog,
     * and it is closed together with this one.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        dialog?.dismiss()
    }
    override fun setupContent() {
        mBinding.rocketInfo = info
        mBinding.currentReward = currentRewardItem
        mBinding.nextReward = nextRewardItem
        mBinding.cardNum.text = requiredCards.toString()
        // The first text shows 15 before any tick arrives, matching the 15 * 1000 ms duration
        // passed to the timer below.
        mBinding.timerText.text = String.format(context.getString(R.string.rocket_rise_timer), 15)
        countDownTimer = object : TbCountDownTimer(15 * 1000L, 1000L) {
            override fun onFinish() {
                cancelRise()
            }

            // The remaining time is rounded down to whole seconds. For example, 14 980 ms gives
            // 14.98, which floors to 14, so the label drops to 14 on the first tick.
            override fun onTick(millisUntilFinished: Long) {
                mBinding.timerText.text = String.format(
                    context.getString(R.string.rocket_rise_timer),
                    floor(millisUntilFinished / 1000f).toInt()
                )
            }
        }
        countDownTimer?.start()
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate<RocketRiseDialogBinding>(
            LayoutInflater.from(context),
            R.layout.rocket_rise_dialog,
            null, false
        )
        this.contentRoot = mBinding.root
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // Tapping outside does not close the dialog. The only ways out are the two buttons or the
        // timer.
        setCanceledOnTouchOutside(false)
        gravity = Gravity.BOTTOM
        width = context.resources.getDimensionPixelOffset(R.dimen.default_gap_654)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_627)
        // If layoutParams is null, the vertical offset is skipped and only the bottom gravity
        // applies.
        layoutParams?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_229)
        RxView.clicks(mBinding.confirm).subscribe {
            // 投入火箭 放大，先要判断下卡片
            onConfirmRise()
        }
        RxView.clicks(mBinding.giveUp).subscribe {
            showGiveUpDialog()
        }
    }

    private fun showGiveUpDialog() {
        // The prompt opens over this dialog while the countdown keeps running. The timer can
        // therefore finish and post 3013 before the user answers.
        DialogHelper.showConfirmDialog(
            context,
            null,
            context.getString(R.string.rocket_giveup_rise),
            {
                // Confirming the give-up prompt ends the rise the same way a timeout does.
                cancelRise()
            },
            {
                // the countdown is no longer running, so the rise has timed out
                if (!(countDownTimer != null && countDownTimer!!.isRunning)) {
                    val appContext = TbadkApplication.getAppContext()
                    ToastUtil.showToast(
                        appContext,
                        appContext.getString(R.string.rocket_rise_timeout)
                    )
                }
            }
        )
    }

    private fun onConfirmRise() {
        // For example, cardNum 2 with requiredCards 5 opens the short-of-card dialog with the gift
        // id and 5. A cardNum of 5 or more skips it and proceeds at once.
        if (info.cardNum < requiredCards) {
            val gid = info.giftId
            val requiredCard = requiredCards
            val callback = ICallback<Boolean> { hasCharged ->
                if (hasCharged) {
                    // A successful charge posts the same event as the direct path and then closes
                    // both dialogs through dismiss.
                    EventBus.getDefault().post(EventBusMessage(3012))
                    dismiss()
                }
            }
            // Kept in the field so that dismiss also closes it when this dialog ends for any
            // reason.
            dialog = RocketShortOfCardDialog(context, gid, requiredCard, callback)
            dialog?.show()
        } else {
            EventBus.getDefault().post(EventBusMessage(3012))
            dismiss()
        }
    }

    private fun cancelRise() {
        // Used both by the timer's onFinish and by the give-up confirmation.
        EventBus.getDefault().post(EventBusMessage(3013))
        dismiss()
    }


}
