/*
 * Holds the travel-visa state for one live room and sends visa gifts from it. The caller sets room
 * before use, because refresh, fetchHostRecord and sendGift all stop early while it is null.
 * Loaded visa info is published through visaInfo. selectGift checks the chosen gift against the
 * user's coin balance. It then either asks for confirmation or, once the user has picked the
 * remembering option, calls sendGift directly. Rule dialogs are registered with LiveDialogStatics
 * while shown and unregistered by their dismiss listener.
 */
package cn.peldarel.baobao.live.travel

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adp.framework.Uniqid
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.live.view.RuleDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.asBaseActivity
import io.reactivex.Observable

class TravelViewModel() : ViewModel() {
    private val travelService: TravelService = RetrofitClient.retrofit.create(TravelService::class.java)

    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    var room : RoomData? = null

    /**
     * Kept between selectGift and the confirmation dialog's callback, so sendGift sends whichever
     * gift was chosen last.
     */
    private var selectedGift: GiftItemData? = null

    val visaInfo : MutableLiveData<TravelVisaInfo> = MutableLiveData()

    val hostRecord : MutableLiveData<TravelHostRecord> = MutableLiveData()

    val sendRecord : MutableLiveData<TravelVisaSendRecord> = MutableLiveData()

    /**
     * Confirmation dialog from selectGift, held so onQuickSendChosen can dismiss it after any
     * choice.
     */
    private var dialog: Dialog? = null

    fun refresh(context: Context) {
        val room = room ?: return
        // A failed response shows the server's user message as a toast and leaves visaInfo
        // unchanged.
        travelService.info(room.zId).subscribe({
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                visaInfo.value = it
            }
        }) { }
    }

    fun fetchHostRecord(context: Context): Observable<TravelHostRecord>? {
        // Returns null rather than an empty stream when no room is set; the send record below
        // needs no room.
        val room = room ?: return null
        return travelService.hostrecord(room.zId)
    }

    fun fetchSendRecord(context: Context): Observable<TravelVisaSendRecord> {
        return travelService.userrecord()
    }

    fun selectGift(context: Context, giftId: Int) {
        selectedGift = GiftManager.getInstance().getGiftById(giftId)
        if (selectedGift == null) return

        // The gift is still stored when the room is the user's own, but nothing is sent.
        if (room?.isSelf == 1) return

        // A missing price or unknown user counts as 0. For example, price 100 with no user gives
        // 100 > 0 and opens the recharge prompt instead of sending.
        if ((selectedGift?.price ?: 0) > (BBAccount.user?.userZhibo?.coinNum ?: 0)) {
            DialogHelper.showTwoButtonDialog(
                context,
                null,
                String.format(
                    context.resources.getString(R.string.rocket_short_of_coin),
                    selectedGift?.name
                ),
                { openProfile(context) },
                null,
                context.getString(cn.peldarel.adk.R.string.live_to_charge),
                null,
                true
            )
            return
        }

        // This flag is written only by the first option of the confirmation dialog.
        if (!KVStore.getBool("quick_send_travel", false)) {
            val sendText = String.format(
                context.getString(R.string.meet_exchange_card),
                selectedGift?.price ?: 0
            )
            dialog = DialogHelper.showCenterListDialog(
                context, sendText, arrayListOf(
                    context.getString(R.string.meet_quick_send_yes1),
                    context.getString(R.string.meet_quick_send_yes2),
                    context.getString(R.string.cancel)
                )
            ) { _, _, position ->
                onQuickSendChosen(position)
            }
        } else {
            sendGift()
        }
    }

    private fun sendGift() {
        val room = room ?: return
        val selectedGift = selectedGift ?: return

        val zId = room.zId
        val timestamp = System.currentTimeMillis()
        val giftId = selectedGift.giftId
        val uniqId = Uniqid.nextId()
        // Requires the room to carry its host user; a null user throws here.
        val to = room.user!!.userBase.uId
        // Sends one unit of the gift to the room's host, and a success result changes no state
        // here.
        liveService.zSgift(zId, timestamp, giftId, 1, uniqId, to, 0, SysInit.getDeviceId())
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(TbadkApplication.getAppContext(), it.error.usermsg)
                }
            }) {  }
    }

    // Position 0 also remembers the choice so later sends skip this dialog
    private fun onQuickSendChosen(position: Int) {
        // Position 2, the cancel entry, sends nothing and only dismisses.
        when (position) {
            0 -> {
                KVStore.putBool("quick_send_travel", true)
                sendGift()
            }
            1 -> {
                sendGift()
            }
        }
        dialog?.dismiss()
    }

    fun showRuleDialog(context: Context, ruleUrl: String?) {
        if (ruleUrl == null) return

        val dialog = RuleDialog(
            context, ruleUrl,
            R.layout.dialog_travel_rule,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_1000)
        )
        dialog.setOnDismissListener(this::onRuleDismissed)
        // The key is the class's simple name, the same key onRuleDismissed unregisters.
        LiveDialogStatics.register(RuleDialog::class.java.simpleName, dialog)
        dialog.show()
    }

    fun showHostDialog(baseContext: Context, visa: TravelVisa) {
        val activity = baseContext.asBaseActivity()
        // The dialog opens only inside a LivingActivity and only after visa info has loaded.
        if (activity !is LivingActivity) return
        if (visaInfo.value == null) return

        TravelHostDialog(baseContext, visa).show()
    }

    private fun openProfile(context: Context) {
        ProfileRouter.openPayPage(context, ProfileConfig.horoscopeResult)
    }

    private fun onRuleDismissed(dialog: DialogInterface) {
        LiveDialogStatics.unregister(RuleDialog::class.java.simpleName)
    }
}
