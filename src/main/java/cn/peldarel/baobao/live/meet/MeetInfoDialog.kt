/*
 * Runs a live-room card-drawing dialog. It loads meet info for the current room, lets the user buy
 * cards with coins through a row of generated radio buttons, and draws items from five card slots.
 * Tapping a slot's original view sends a draw request; on success it fills the paired result card
 * and flips the two views using one shared pair of animators. Tapping a result card that is
 * already shown draws again in place. All slots share the flipping flag, the pending item and one
 * Handler, so only one draw or flip runs at a time and each new one cancels any scheduled auto
 * flip-back; after every successful draw or purchase the meet info is fetched again to refresh
 * counts.
 */
package cn.peldarel.baobao.live.meet

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.MeetExchangeNum
import cn.peldarel.adk.data.MeetInfo
import cn.peldarel.adk.data.MeetItem
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.FollowGuideManager
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.MeetInfoDialogBinding
import cn.peldarel.baobao.live.databinding.MeetNoticeToastBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Silences lint for the Disposable returned by each subscribe call in this class, since none of
 * them is kept.
 */
@SuppressLint("CheckResult")
class MeetInfoDialog(context: Context, data: LiveGetMsgData) :
    WheelBaseDialog(context), IFlipCallbak {

    /**
     * Holds the room and user used by every request; donate, syncMeetInfo and both draw methods
     * dereference it with !!.
     */
    private var data: LiveGetMsgData? = data
    /**
     * Assigned in createContentView; any use before that throws.
     */
    lateinit var mLiveService: LiveService
    lateinit var mBinding: MeetInfoDialogBinding
    /**
     * Loaded once and retargeted on every flip: the out animator turns the visible view away and
     * the in animator brings the other view in. Only the out animator's end drives the state
     * changes.
     */
    private var cardOutAnimator: AnimatorSet? = null
    private var cardInAnimator: AnimatorSet? = null
    /**
     * Origin view and result card of the slot last drawn successfully; onFlipStart, onFlipEnd and
     * resumePendingFlip read them with !!, so those must only run after a draw.
     */
    private var originCard: View? = null
    private var resultCard: MeetBaseResultCard? = null
    private var toastBinding: MeetNoticeToastBinding? = null
    private var popupDialog: Dialog? = null
    /**
     * Item whose card shortfall was covered through MeetRemindDialog while a flip was running; it
     * is drawn when that flip ends and cleared by the next draw that starts.
     */
    private var pendingItem: MeetItem? = null
    /**
     * True from the start of a draw request until the request fails, its flip animation ends, or
     * onFlipStart runs; while true, new draws and coin exchanges are ignored.
     */
    private var flipping = false
    /**
     * Null until the first syncMeetInfo succeeds; flipOrginCard and flipResultCard read cardNum
     * through !!.
     */
    private var meetInfo: MeetInfo? = null
    /**
     * Window for throttleFirst on card taps: taps at 0, 500 and 900 ms let through only those at 0
     * and 900.
     */
    private val throttleMillis = 800L

    /**
     * Keeps both views visible while the animators run. flipState is set right away, before the
     * animation ends, from whether second is a MeetBaseResultCard.
     */
    private fun flipCards(first: View, second: View) {
        flipping = true
        // Any auto flip-back still queued would otherwise fire mid-animation.
        handler.removeCallbacksAndMessages(null)
        // A listener is added on every call, so without this each earlier call's end handler would
        // also run and hide the wrong views.
        cardOutAnimator?.removeAllListeners()
        cardInAnimator?.removeAllListeners()
        first.visibility = View.VISIBLE
        second.visibility = View.VISIBLE
        cardOutAnimator!!.setTarget(first)
        cardInAnimator!!.setTarget(second)
        cardInAnimator?.start()
        cardOutAnimator?.start()
        flipState = if (second is MeetBaseResultCard) {
            FlipSTATE.FRONT_SIDE
        } else {
            FlipSTATE.BACK_SIDE
        }
        cardOutAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                flipping = false
                // Only after the animation is the outgoing view hidden, leaving one of the slot's
                // two views shown.
                first.visibility = View.GONE
                second.visibility = View.VISIBLE
                // A queued item is drawn first; a draw started there sets flipping, which turns
                // the 4000 ms callback below into a no-op if it fires during that draw.
                if (resumePendingFlip()) return
                // a shown result card turns back by itself after a while
                if (flipState == FlipSTATE.FRONT_SIDE) {
                    // The flipping check at run time skips the flip-back if a draw started within
                    // the 4000 ms; dismiss and every new draw also remove this callback from the
                    // handler.
                    handler.postDelayed({
                        if (!flipping) {
                            flipCards(second, first)
                        }
                    }, 4000)
                }
            }
        })
    }


    // draws the item that was bought while a flip was running
    private fun resumePendingFlip(): Boolean {
        // The side now shown picks the method: the original side draws with a flip, the result
        // side draws in place.
        val nextItem = pendingItem ?: return false
        if (flipState == FlipSTATE.BACK_SIDE) {
            flipOrginCard(nextItem, originCard!!, resultCard!!)
        } else {
            flipResultCard(nextItem, originCard!!, resultCard!!)
        }
        return false
    }

    /**
     * FRONT_SIDE means a result card is showing and BACK_SIDE the original cards. The setter keeps
     * the mask in step: on FRONT_SIDE the result card is raised and the mask shown, and mask
     * clicks call onFlipEnd; on BACK_SIDE the mask is hidden.
     */
    var flipState: FlipSTATE = FlipSTATE.BACK_SIDE
        set(value) {
            field = value
            if (value == FlipSTATE.FRONT_SIDE) {
                resultCard?.bringToFront()
                mBinding.mask.visibility = View.VISIBLE
            } else {
                mBinding.mask.bringToFront()
                mBinding.mask.visibility = View.GONE
            }
        }

    /**
     * Called with each fresh server response. The radios are built only from the first non-empty
     * list, while the tip text, binding and broadcast list are replaced every time.
     */
    private fun applyMeetInfo(info: MeetInfo?) {
        meetInfo = info
        setupExchangeRadios()
        toastBinding?.text = info?.helpTip
        mBinding.setInfo(info)
        mBinding.broadcastView.setData(info?.meetBroadcastList)
    }

    var selectedExchange: MeetExchangeNum? = null
        private set
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the dialog; removeCallbacksAndMessages(null) drops every queued flip-back at once.
     */
    val handler = Handler()

    private fun onExchangeConfirm() {
        // Ignored while a draw or flip runs or before any radio is checked.
        if (flipping || selectedExchange == null) return
        data?.user ?: return
        // A cost above the user's coin balance opens a charge prompt instead: cost 100 against 60
        // coins stops here, while 100 against 100 goes on.
        if (selectedExchange!!.coinNum > data!!.user.userZhibo.coinNum) {
            DialogHelper.showTwoButtonDialog(
                context, null, context.getString(R.string.meet_short_of_coin), {
                    ProfileRouter.openPayPage(
                        context,
                        ProfileConfig.horoscopeResult
                    )
                }, null, context.getString(cn.peldarel.adk.R.string.live_to_charge), null, true
            )
            return
        }
        // Until the user picks the first option once, every exchange asks first. That option
        // stores the flag so later exchanges donate at once, the second option donates this time
        // only, and the third just closes the list.
        if (!KVStore.getBool("quick_send_meet_card", false)) {
            popupDialog = DialogHelper.showCenterListDialog(
                context, String.format(
                    context.getString(R.string.meet_exchange_card),
                    selectedExchange!!.coinNum
                ),
                arrayListOf(
                    context.getString(R.string.meet_quick_send_yes1),
                    context.getString(R.string.meet_quick_send_yes2),
                    context.getString(R.string.cancel)
                )
            ) { _, _, position ->
                when (position) {
                    0 -> {
                        KVStore.putBool("quick_send_meet_card", true)
                        donate()
                    }

                    1 -> {
                        donate()
                    }
                }
                popupDialog?.dismiss()
            }
            return
        }
        donate()
    }

    private fun setupExchangeRadios() {
        // Built once: a group that already has children is left as is, so later info refreshes
        // neither rebuild nor reselect the row.
        if (mBinding.exchangeGroup.childCount > 0) return
        if (meetInfo?.exchangeNumList.isNullOrEmpty()) return

        // Each button's tag carries its MeetExchangeNum, so the listener maps the checked id back
        // to the exchange option; an id with no matching button gives null.
        mBinding.exchangeGroup.setOnCheckedChangeListener { _, checkedId ->
            val checkRadioBtn = mBinding.exchangeGroup.findViewById<RadioButton>(checkedId)
            this.selectedExchange = checkRadioBtn?.tag as MeetExchangeNum?
        }
        try {
            // Stays 0 when no entry has isSelect == 1; if several are flagged, the last one's id
            // is checked.
            var selectedId = 0
            meetInfo?.exchangeNumList?.forEach {
                val radioButton = RadioButton(context).apply {
                    id = View.generateViewId()
                    buttonDrawable = null
                    text = it.num.toString()
                    tag = it
                    if (it.isSelect == 1) {
                        selectedId = id
                    }
                    gravity = Gravity.CENTER
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(R.dimen.default_size_28)
                    )
                    setTextColor(context.resources.getColor(R.color.white))
                    setBackgroundResource(R.drawable.meet_radio_btn)
                }
                // Zero width with weight 1 splits the row evenly, so three options get a third
                // each.
                val layoutParams = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = 1f
                mBinding.exchangeGroup.addView(radioButton, layoutParams)
            }
            // The listener set above is already attached, so this check fills selectedExchange.
            mBinding.exchangeGroup.check(selectedId)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun showRankDialog() {
        mBinding.menu.root.visibility = View.GONE
        if (data?.room == null) return
        // The banner flag stays raised while the rank dialog covers this one, and its dismiss
        // listener clears it.
        FollowGuideManager.instance.isShownBanner = true
        val dialog = MeetRankDialog(context, data!!.room)
        // hide keeps this dialog and its state so show() can bring it back later.
        hide()
        dialog.setOnDismissListener {
            FollowGuideManager.instance.isShownBanner = false
            data?.run {
                // Reopens only if the live message manager is still on this room; after a room
                // switch this dialog stays hidden.
                if (room != null && LiveMessageManager.getInstance().roomId == room!!.zId) {
                    show()
                }
            }
            LiveDialogStatics.unregister(MeetRankDialog::class.java.simpleName)
        }
        dialog.show()
        // Registered under the class simple name; the dismiss listener unregisters the same key.
        LiveDialogStatics.register(MeetRankDialog::class.java.simpleName, dialog)
    }

    /**
     * Same flow as showRankDialog, except the banner flag is not raised before opening, only
     * cleared on dismiss.
     */
    private fun showRecordDialog() {
        mBinding.menu.root.visibility = View.GONE
        if (data?.room == null) return
        val dialog = MeetRecordDialog(data!!.room, context)
        hide()
        dialog.setOnDismissListener {
            FollowGuideManager.instance.isShownBanner = false
            data?.run {
                if (room != null && LiveMessageManager.getInstance().roomId == room!!.zId) {
                    show()
                }
            }
            LiveDialogStatics.unregister(MeetRecordDialog::class.java.simpleName)
        }
        dialog.show()
        LiveDialogStatics.register(MeetRecordDialog::class.java.simpleName, dialog)
    }

    private fun donate() {
        // Buys cards for the checked option in this room.
        mLiveService.zgMeetExchangecard(data!!.room.zId, selectedExchange!!.exchangeId)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                    return@subscribe
                }
                // The toast reads selectedExchange.num at the time the response arrives;
                // syncMeetInfo then reloads the counts after the purchase.
                BdUtilHelper.showToastMessage(context, "获得亲密卡 X" + selectedExchange!!.num)
                syncMeetInfo()
            }, { MeetInfoDialogDonateClosure2(it) })
    }

    private fun openRules() {
        // Needs a rule URL from meet info; the half-height web page uses the same height resource
        // as this dialog.
        if (meetInfo?.ruleUrl == null) return
        mBinding.menu.root.visibility = View.GONE
        BaseRouter.openHalfWebPage(
            context, WebViewData(
                meetInfo!!.ruleUrl
            ), context.resources.getDimensionPixelOffset(R.dimen.default_gap_1020)
        )
    }

    private fun syncMeetInfo() {
        mLiveService.zgMeetInfo(data!!.room.zId).subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
                return@subscribe
            }
            // Each successful response replaces meetInfo, including a cardNum that remind
            // callbacks may have raised locally.
            applyMeetInfo(it)
        }, { MeetInfoDialogSyncMeetInfoClosure2(it) })
    }

    fun flipOrginCard(item: MeetItem?, orginCard: View, resultCard: MeetBaseResultCard) {
        // Returns without effect for a missing item or while a draw or flip is running.
        if (item == null) return

        if (flipping) return
        // A fresh draw drops any queued item.
        pendingItem = null

        // If cardNum is 1 and the item costs 3, the reminder opens; its callback adds 3, so
        // cardNum becomes 4 and the retry passes 4 >= 3 until the next sync replaces the count.
        if (meetInfo!!.cardNum < item.meetCardNum) {
            MeetRemindDialog(context, data!!.room, item, ICallback {
                meetInfo!!.cardNum += item.meetCardNum
                // If a flip started meanwhile, the callback's item waits in pendingItem; otherwise
                // the draw repeats on whichever side is showing.
                if (flipping) {
                    pendingItem = it
                } else if (flipState == FlipSTATE.BACK_SIDE) {
                    flipOrginCard(item, orginCard, resultCard)
                } else {
                    flipResultCard(item, orginCard, resultCard)
                }
            })
            return
        }

        // Set before the request, so repeat taps, the exchange button and queued flip-backs stay
        // out until the response arrives.
        flipping = true
        handler.removeCallbacksAndMessages(null)

        mLiveService
            .zgMeetDraw(data!!.room.zId, item.meetId)
            .subscribe({
                if (it.hasError) {
                    // Clearing flipping on an error lets the card be tapped again.
                    flipping = false
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                    return@subscribe
                }
                it.meetBroadcast?.run {
                    mBinding.broadcastView.addData(this)
                }
                // The result card is filled before the flip, so it appears already populated.
                resultCard.setMeetDraw(it)
                // Records the pair used later for flip-backs and queued draws.
                originCard = orginCard
                this.resultCard = resultCard
                flipCards(orginCard, resultCard)
                syncMeetInfo()
            }, {
                flipping = false
                MeetInfoDialogFlipOrginCardClosure3(it)
            })
    }

    /**
     * Draws again while the result card is showing: the draw goes to resultCard.showDraw and
     * flipping stays true; in the shown code only onFlipStart or an error clears it.
     */
    fun flipResultCard(item: MeetItem?, orginCard: View, resultCard: MeetBaseResultCard) {
        if (item == null) return

        if (flipping) return
        pendingItem = null

        if (meetInfo!!.cardNum < item.meetCardNum) {
            MeetRemindDialog(context, data!!.room, item, ICallback {
                meetInfo!!.cardNum += item.meetCardNum
                if (flipping) {
                    pendingItem = it
                } else if (flipState == FlipSTATE.BACK_SIDE) {
                    flipOrginCard(item, orginCard, resultCard)
                } else {
                    flipResultCard(item, orginCard, resultCard)
                }
            })
            return
        }

        flipping = true
        handler.removeCallbacksAndMessages(null)
        mLiveService.zgMeetDraw(data!!.room.zId, item.meetId)
            .subscribe({
                if (it.hasError) {
                    flipping = false
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                    return@subscribe
                }
                originCard = orginCard
                this.resultCard = resultCard
                // Drops any flip-back that was queued while the request was pending.
                handler.removeCallbacksAndMessages(null)
                resultCard.showDraw(it)
                syncMeetInfo()
            }, {
                flipping = false
                MeetInfoDialogFlipResultCardClosure3(it)
            })
    }

    /**
     * Result cards get this dialog as mCallbak. This callback clears flipping, draws a queued item
     * if there is one, and schedules a flip back to the original card in 4000 ms unless another
     * draw has started by then.
     */
    override fun onFlipStart() {
        flipping = false
        handler.removeCallbacksAndMessages(null)
        if (resumePendingFlip()) return
        handler.postDelayed({
            if (!flipping) {
                flipCards(resultCard!!, originCard!!)
            }
        }, 4000)
    }

    override fun dismiss() {
        super.dismiss()
        // Removing queued callbacks stops a flip-back from touching views after dismissal.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onFlipEnd() {
        // Also reached from mask clicks; turns the shown result card back at once unless a draw or
        // flip is running.
        if (flipping) return
        flipCards(resultCard!!, originCard!!)
    }

    enum class FlipSTATE {
        FRONT_SIDE, BACK_SIDE
    }

    override fun createContentView() {
        // Builds the views and wiring; the animators and toast binding loaded here are later used
        // through !! by flips and help taps.
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_1020)
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.meet_info_dialog,
                null,
                false
            )
        this.setContentRoot(mBinding.root)

        cardInAnimator = AnimatorInflater.loadAnimator(context, R.animator.meet_card_in) as AnimatorSet
        cardOutAnimator = AnimatorInflater.loadAnimator(context,R.animator.meet_card_out) as AnimatorSet
        toastBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.meet_notice_toast, null, false
        )

        RxView.clicks(mBinding.exchange).subscribe { onExchangeConfirm() }
        RxView.clicks(mBinding.mask).subscribe { onFlipEnd() }
        RxView.clicks(mBinding.more).subscribe {
            mBinding.menu.root.visibility = if (mBinding.menu.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        RxView.clicks(mBinding.menu.rule).subscribe { openRules() }
        RxView.clicks(mBinding.menu.rank).subscribe { showRankDialog() }
        RxView.clicks(mBinding.item1.help).subscribe {
            // Shows the tip binding that applyMeetInfo fills, dropped below the help icon and
            // moved left and up by two dimension offsets.
            TipsPopupWindow(toastBinding!!).also {
                it.showAsDropDown(
                    mBinding.item1.help,
                    -context.resources.getDimensionPixelOffset(R.dimen.default_gap_19),
                    -context.resources.getDimensionPixelOffset(R.dimen.default_gap_120)
                )
            }
        }
        RxView.clicks(mBinding.menu.record).subscribe { showRecordDialog() }
        // Each of the five slots wires its original card to flipOrginCard and both faces of its
        // result card to flipResultCard, always passing that slot's own item, origin view and
        // result card.
        RxView.clicks(mBinding.item1.card)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipOrginCard(mBinding.item1.item, mBinding.item1.root, mBinding.result1) }
        RxView.clicks(mBinding.result1.frontView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item1.item, mBinding.item1.root, mBinding.result1) }
        RxView.clicks(mBinding.result1.backView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item1.item, mBinding.item1.root, mBinding.result1) }

        RxView.clicks(mBinding.item2.card.root)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipOrginCard(mBinding.item2.item, mBinding.item2.root ,mBinding.result2) }
        RxView.clicks(mBinding.result2.frontView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item2.item, mBinding.item2.root, mBinding.result2) }
        RxView.clicks(mBinding.result2.backView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item2.item, mBinding.item2.root, mBinding.result2) }

        RxView.clicks(mBinding.item3.card.root)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipOrginCard(mBinding.item3.item, mBinding.item3.root ,mBinding.result3) }
        RxView.clicks(mBinding.result3.frontView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item3.item, mBinding.item3.root, mBinding.result3) }
        RxView.clicks(mBinding.result3.backView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item3.item, mBinding.item3.root, mBinding.result3) }

        RxView.clicks(mBinding.item4.card.root)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipOrginCard(mBinding.item4.item, mBinding.item4.root, mBinding.result4) }
        RxView.clicks(mBinding.result4.frontView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item4.item, mBinding.item4.root, mBinding.result4) }
        RxView.clicks(mBinding.result4.backView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item4.item, mBinding.item4.root, mBinding.result4) }

        RxView.clicks(mBinding.item5.card.root)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipOrginCard(mBinding.item5.item, mBinding.item5.root, mBinding.result5) }
        RxView.clicks(mBinding.result5.frontView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item5.item, mBinding.item5.root, mBinding.result5) }
        RxView.clicks(mBinding.result5.backView!!)
            .throttleFirst(throttleMillis, TimeUnit.MILLISECONDS)
            .subscribe { flipResultCard(mBinding.item5.item, mBinding.item5.root, mBinding.result5) }

        RxView.clicks(mBinding.firstTab)
            .subscribe { mBinding.setTabIndex(0) }
        RxView.clicks(mBinding.secondTab)
            .subscribe { mBinding.setTabIndex( 1) }

        // Makes each result card report onFlipStart and onFlipEnd to this dialog.
        mBinding.result1.mCallbak = this
        mBinding.result2.mCallbak = this
        mBinding.result3.mCallbak = this
        mBinding.result4.mCallbak = this
        mBinding.result5.mCallbak = this
        // Opens on the second tab, index 1.
        mBinding.setTabIndex(1)

        RxView.clicks(mBinding.close).subscribe { dismiss() }
    }

    override fun setupContent() {
        // Until this fetch succeeds, meetInfo is null and the exchange row stays empty.
        syncMeetInfo()
    }
}
