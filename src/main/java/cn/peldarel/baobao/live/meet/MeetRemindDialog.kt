/*
 * Shows a bottom-anchored dialog for one MeetItem that lets the user exchange coins for meet cards
 * in a room. The constructor inflates the layout, shows the dialog, then sizes and positions its
 * window, and the item reaches the binding on a posted task. A click on the right button runs
 * sendMeetCard, which checks the coin balance and asks for confirmation unless a stored flag skips
 * it, then calls donate. On success, donate reports the item through callback and dismisses.
 */
package cn.peldarel.baobao.live.meet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.MeetItem
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.MeetRemindDialogBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class MeetRemindDialog(
    context: Context,
    private val room: RoomData,
    meetItem: MeetItem,
    val callback: ICallback<MeetItem>
) :
    Dialog(context, R.style.meet_remind) {

    private val mContext: Context = context
    private var view: View? = null
    lateinit var mBinding: MeetRemindDialogBinding
    lateinit var mLiveService: LiveService

    init {
        setCanceledOnTouchOutside(true)
        initView()
        window?.setContentView(view)
        show()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The edits to lp below take effect only when they are written back through
        // window.attributes, after the gravity and animation are set.
        val lp = window?.attributes
        // The width is the screen width minus a fixed gap and the height is fixed, which replaces
        // the MATCH_PARENT and WRAP_CONTENT set just above.
        lp?.width =
            ScreenUtil.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.default_gap_120)
        lp?.height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_592)
        lp?.dimAmount = 0.5f
        window?.setGravity(Gravity.BOTTOM)
        // With bottom gravity, y lifts the window this far above the bottom edge.
        lp?.y = context.resources.getDimensionPixelOffset(R.dimen.default_gap_406)
        window?.setWindowAnimations(cn.peldarel.adk.R.style.popup_dialog)
        window?.attributes = lp
        // The right-button click reads this bound item back, so this is the item that sendMeetCard
        // receives.
        view?.post {
            mBinding.item = meetItem
        }

    }

    private fun donate(meetItem: MeetItem) {
        mLiveService.zgMeetExchangecard(room.zId, meetItem.exchangeId).subscribe({

            // On a service error, the message is shown and the dialog stays open with no callback.
            if (it.hasError) {
                BdUtilHelper.showToast(context, it.error.usermsg);
                return@subscribe
            }
            BdUtilHelper.showToast(
                TbadkApplication.getInst(),
                "获得亲密卡 X${meetItem.meetCardNum}个，并已偶遇"
            )
            callback.callback(meetItem)
            dismiss()
        }, {

        })
    }


    private fun sendMeetCard(item: MeetItem) {
        // Only a cost strictly above the balance blocks the send: with 100 coins, an item costing
        // 100 goes ahead, while one costing 101 offers the charge page and stops.
        if (item.coinNum > BBAccount.user!!.userZhibo.coinNum) {
            DialogHelper.showTwoButtonDialog(context, null, context.resources.getString(R.string.meet_short_of_coin),
                {
                    openProfile(this@MeetRemindDialog)
                }, null, context.getString(cn.peldarel.adk.R.string.live_to_charge), null, true);
            return
        }

        // Once option 0 has stored this flag, later sends skip the prompt and donate at once for
        // as long as the flag stays true.
        if (!KVStore.getBoolean("quick_send_meet_card", false)) {
            val ops = arrayListOf(
                mContext.getString(R.string.meet_quick_send_yes1),
                mContext.getString(R.string.meet_quick_send_yes2), mContext.getString(R.string.cancel)
            );
            DialogHelper.showCenterListDialog(
                mContext,
                String.format(mContext.getString(R.string.meet_exchange_card), item.coinNum),
                ops, { adapter, view, position ->
                    when (position) {
                        0 -> {
                            KVStore.putBoolean("quick_send_meet_card", true);
                            donate(item)
                        }
                        1 -> {
                            donate(item)
                        }
                    }
                });
        } else {
            donate(item)
        }
    }

    fun initView() {

        mBinding =
            (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.meet_remind_dialog, null, false) as MeetRemindDialogBinding).apply {
                view = root;
                mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
                RxView.clicks(btnRightLayout).subscribe {
                    sendMeetCard(item!!);
                }
                RxView.clicks(closeButton).subscribe {
                    dismiss()
                }
            }
    }

    /**
     * Opens the pay page from the dialog's context without dismissing the dialog.
     */
    private fun openProfile(meetRemindDialog: MeetRemindDialog) {
        ProfileRouter.openPayPage(
            meetRemindDialog.context,
            ProfileConfig.horoscopeResult
        )
    }
}
