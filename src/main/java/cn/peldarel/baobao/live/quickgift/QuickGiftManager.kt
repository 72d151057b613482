/*
 * Sends a live room's configured quick gift with one tap: it checks the viewer's coin balance,
 * asks whether to keep confirming, and groups fast repeat sends into a combo. sendQuickGift looks
 * up the gift and either prompts or calls sendGift directly. sendGift updates the combo counters,
 * posts the gift request and starts the countdown ring and a floating "X n" label. The combo state
 * lives on a shared instance. It is reset by a delayed handler message three seconds after the
 * last comboable send, or at once when the request fails.
 */
package cn.peldarel.baobao.live.quickgift

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.Uniqid
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.QuickComboNumBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import kotlin.jvm.JvmField

class QuickGiftManager {
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private val prefKey = "isQuickSendGift"
    /**
     * A value of 0 means the confirmation dialog is shown before sending and 1 means gifts go out
     * directly; the value survives restarts through KVStore.
     */
    private var quickGiftState = KVStore.getInt(prefKey, 0)

    /**
     * comboCount is the number sent with each request, and comboId groups requests that belong to
     * the same combo.
     */
    private var comboCount = 1
    private var comboId = 0
    private var comboActive = false

    /**
     * Matches the 3000 ms ring animation in startCircleAnim, so the ring fills just as the combo
     * expires.
     */
    private val comboDelay = 3000.toLong()
    private val comboMessageWhat = 1

    // Ends the current combo when no further gift is sent within the combo delay
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            if (msg.what == comboMessageWhat) {
                setComboCount(1)
                comboActive = false
            }
        }
    }

    companion object {
        /**
         * Exposes the shared manager as a static field to Java callers; startCircleAnim also reads
         * comboCount through it.
         */
        @JvmField
        var instance: QuickGiftManager = QuickGiftManager()
    }

    fun sendQuickGift(context: Context, data: LiveGetMsgData, quickgiftBtn: ConstraintLayout, quickGiftCountdown: CircularProgressBar) {
        var qId = data.zConf.quickGiftId
        // If the configured gift id is not known to GiftManager, the tap does nothing.
        var quickGiftData = GiftManager.getInstance().getGiftById(qId) ?: return
        // A gift that costs more than the viewer's coin balance is never sent; instead a dialog
        // offers to open the charge page.
        if (quickGiftData.price > data.user.userZhibo.coinNum) {
            DialogHelper.showTwoButtonDialog(context, content = context.resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin),
                    runnable = Runnable {
                        openChargePage(context)
                    }, ok = context.getString(cn.peldarel.adk.R.string.live_to_charge))
            return
        }
        // Item 0 stores state 1 so later taps skip this dialog, item 1 keeps prompting, and item 2
        // (cancel) only dismisses.
        if (quickGiftState == 0) {
            DialogHelper.showItemsDialog(context, String.format(context.getString(R.string.quick_gift_tip), quickGiftData.price, quickGiftData.name), arrayOf<CharSequence>(context.getString(R.string.quick_send_yes1), context.getString(R.string.quick_send_yes2), context.getString(R.string.cancel))) { dialog, which ->
                when (which) {
                    0 -> {
                        setQuickGiftState(1)
                        sendGift(quickGiftData, data.room, quickgiftBtn, quickGiftCountdown)
                    }
                    1 -> {
                        setQuickGiftState(0)
                        sendGift(quickGiftData, data.room, quickgiftBtn, quickGiftCountdown)
                    }
                }
                dialog?.dismiss()
            }

        } else {
            sendGift(quickGiftData, data.room, quickgiftBtn, quickGiftCountdown)
        }
    }

    private fun openChargePage(context: Context) {
        ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
    }

    private fun sendGift(data: GiftItemData, data1: RoomData, layout1: ConstraintLayout, bar: CircularProgressBar) {
        // The count is raised before comboActive is recomputed. For example, a first comboable
        // send keeps count 1 and gets a new id, while a second send within 3 s sends count 2 with
        // the same id.
        if (comboActive && data.canCombo == 1) {
            comboCount += 1
        }

        // A gift that cannot combo leaves comboActive false, so the next send starts a fresh
        // comboId without raising the count.
        if (!comboActive) {
            comboId = Uniqid.nextId()
        }
        comboActive = data.canCombo == 1
        if (data.canCombo == 1) {
            // Clearing the pending message restarts the 3-second window on every comboable send.
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(comboMessageWhat, comboDelay)
        }

        // Requires the room to have a non-null user, whose uId is sent as the receiver.
        liveService.zSgift(data1.zId, System.currentTimeMillis(), data.giftId, comboCount, comboId, data1.user!!.userBase.uId, 0, SysInit.getDeviceId())
                .subscribe({
                    if (it.hasError) {
                        BdUtilHelper.showToastMessage(TbadkApplication.getContext(), it.error.usermsg)
                    }

                }, {
                    // A failed request ends the combo at once, so the next tap starts over at
                    // count 1 with a new id.
                    handler.removeCallbacksAndMessages(null)
                    setComboCount(1)
                    comboActive = false
                    it.message?.let { msg -> BdUtilHelper.showToastMessage(TbadkApplication.getContext(), msg) }
                })
        // The animation starts as soon as the request is subscribed and does not wait for the
        // server's reply.
        startCircleAnim(layout1, bar)
    }

    private fun startCircleAnim(layout1: ConstraintLayout, bar: CircularProgressBar) {
        bar.progress = 0f
        bar.setProgressWithAnimation(100f, 3000L)
        // A new label view is inflated for every send, so rapid taps can show several floating
        // labels at the same time.
        var binding = DataBindingUtil.inflate<QuickComboNumBinding>(LayoutInflater.from(bar.context), R.layout.quick_combo_num, null, false)
        binding.numView.text = "X" + instance.comboCount
        var lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        lp.topToTop = R.id.quick_gift
        lp.leftToLeft = R.id.quick_gift
        lp.rightToRight = R.id.quick_gift
        layout1.addView(binding.root, lp)
        var alpha = ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f)
        alpha.duration = 200
        var translateAnim = ObjectAnimator.ofFloat(binding.root, "translationY", binding.root.y, -bar.context.resources.getDimensionPixelOffset(R.dimen.default_gap_200).toFloat())
        translateAnim.duration = 1000
        var scaleAnim = AnimatorSet()
        scaleAnim.interpolator = LinearInterpolator()
        // The label rises for 1000 ms and then fades out over 200 ms.
        scaleAnim.playSequentially(translateAnim, alpha)
        scaleAnim.start()
        scaleAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Removing the label when the animation ends keeps old labels from building up in
                // the layout.
                layout1.removeView(binding.root)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
    }

    fun setComboCount(d: Int) {
        comboCount = d
    }

    /**
     * Writes the new value through to KVStore so the choice outlasts this manager.
     */
    fun setQuickGiftState(c: Int) {
        quickGiftState = c
        KVStore.putInt(prefKey, c)
    }
}
