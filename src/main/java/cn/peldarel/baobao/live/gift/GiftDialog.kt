/*
 * Runs a live room's gift panel as a full-height dialog fragment. Arguments and the setter methods
 * fill the room, target-user and panel-user fields, and setupBinding turns them into the panel's
 * starting tab and click handlers. The panel then calls back through the IGiftTabInterface methods
 * when a gift is picked or sent. Requests go to CommonService or LiveService, chosen by gift id,
 * tab or gift type. A successful send hides the doodle hint and clears the panel input, and may
 * close the dialog. Owners hear about closing through two IGiftDissmissListener hooks, and
 * updateRoomData feeds a PK activity code to the panel through pkActivityLive.
 */
package cn.peldarel.baobao.live.gift

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.HitGift
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WishItem
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.gift.GiftSelected
import cn.peldarel.baobao.gift.IGiftDissmissListener
import cn.peldarel.baobao.gift.IGiftTabInterface
import cn.peldarel.baobao.live.FollowGuideManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.GiftDialogLayoutBinding
import cn.peldarel.baobao.live.doodle.DoodleGiftDialog
import cn.peldarel.baobao.live.second.SecondDialog
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.common.webview.WebviewUtil
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.adk.base.mananger.StategyManager
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Room data and the send target can arrive after creation through updateRoomData, setSendTarget
 * and setUserInfo; the header only draws the target and count in onResume.
 */
class GiftDialog : NewBaseDialogFragment(), IGiftTabInterface {
    private var room: RoomData? = null
    private var pageType = 0
    private var fromType = 0
    private var user: User? = null
    private var wishItem: WishItem? = null
    /**
     * Count formatted into the header title next to the target's nickname.
     */
    private var displayNum = 0
    private var showPack: String? = null
    /**
     * The header stays hidden while this is true; setSendTarget clears it, and setUserInfo sets it
     * from its argument.
     */
    private var bolHideUserInfo = true
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private var mBinding: GiftDialogLayoutBinding? = null
    /**
     * Supplies the panel's guard flag and coin count, and seeds DoodleGiftDialog with that coin
     * count.
     */
    private var panelUser: User? = null
    private var firstChecked = false
    /**
     * Filled by onGiftSelected only on the path that shows the doodle hint, and handed to
     * DoodleGiftDialog when the hint is clicked.
     */
    private var doodleGift: GiftItemData? = null
    private var secondDismissListener: IGiftDissmissListener? = null

    /**
     * Holds the activity code worked out in updateRoomData; the observer in onCreateView passes
     * each value to the panel.
     */
    private val pkActivityLive = BBMutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        // newInstance puts only type, from, user and room, so with its bundle wishItem and
        // showPack read as null and firstChecked as false.
        arguments?.let { bundles ->
            pageType = bundles.getInt("type", -1)
            fromType = bundles.getInt("from")
            room = bundles.getSerializable("room") as RoomData?
            panelUser = bundles.getSerializable("user") as User?
            wishItem = bundles.getSerializable("wishItem") as WishItem?
            showPack = bundles.getString("showPack")
            firstChecked = bundles.getBoolean("bolFirstChecked")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.gift_dialog_layout, container, false)
        mContext = context
        setBackgroundRes(R.color.transparent)

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Dereferences dialog with !!, so the fragment must be shown as a dialog; the keyboard
        // stays hidden and does not resize the window.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        dialog!!.setOnShowListener {
            // The flag on the FollowGuideManager singleton stays true while this dialog is up, and
            // onDismiss clears it.
            FollowGuideManager.getInstance().isShownFollow = true
        }
        // Must follow the inflate above, because setupBinding dereferences mBinding with !!.
        setupBinding()

        pkActivityLive.observe(viewLifecycleOwner) {
            BBLog.debugLog("giftdialog GiftPanelLayout__ $it")
            mBinding?.panel?.setPkActivity(it)
        }

        return mBinding!!.root
    }

    override fun onDestroyView() {
        (mBinding!!.root as ViewGroup).removeAllViews()

        super.onDestroyView()
        // Disposing here stops the two-second timer started for gift 54 once the view is gone.
        timerDisposable?.dispose()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        FollowGuideManager.getInstance().isShownFollow = false
        // dismissListener2 receives doodleShown before the flag is reset. So when both listeners
        // are set and the hint was clicked, it gets true and secondDismissListener gets false;
        // with only the second listener set, that listener gets the real value.
        if (dismissListener2 != null) {
            dismissListener2?.onDismissEnd(doodleShown)
            doodleShown = false
        }
        if (secondDismissListener != null) {
            secondDismissListener?.onDismissEnd(doodleShown)
        }
        // Every dismissal calls the panel's dismissLianSongDialog and clears its typed input.
        mBinding!!.panel.dismissLianSongDialog()
        mBinding!!.panel.clearInput()
    }

    override fun onResume() {
        super.onResume()

        // The title below uses user!!, so a visible header needs the target set by setSendTarget
        // or setUserInfo.
        mBinding!!.tabHeader.root.visibility = if (bolHideUserInfo) View.GONE else View.VISIBLE
        mBinding!!.tabHeader.setUser(user)
        if (!bolHideUserInfo) {
            mBinding!!.tabHeader.titleText.text = String.format(mContext!!.getString(R.string.zfm_send_gift), displayNum, user!!.userBase.nickName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onTabReset() {
        // Any error-free reply closes the dialog; a hasError reply or a thrown error leaves it
        // open without a message.
        commonService.zgFirstpayLuckwheelinfo(
            SysInit.deviceId
        ).subscribe({
            if (!it.hasError) {
                // A bolShow of 0 makes GiftManager reload its latest gifts; any other value
                // forwards the whole reply as EventBusMessage 3022.
                if (it.bolShow == 0) {
                    GiftManager.getInstance().reloadLatest()
                } else {
                    val msg = EventBusMessage(3022)
                    msg.data1 = it
                    EventBus.getDefault().post(msg)
                }
                dismiss()
            }
        }, {
        })
    }

    override fun onGiftItemSent(data: GiftItemData?, liansong: Int, zWealLev: Int, zGuardLev: Int, num: Int, llString: String?) {
        // When the profile is incomplete, the portrait picker opens instead and nothing is sent.
        if (UserHelper.isProfileIncomplete()) {
            ProfileRouter.openPortraitPicker(requireContext(), 2, false)
            return
        }

        // data is dereferenced with !!, so a null item throws here.
        if (data!!.giftId == 54) {
            mBinding!!.panel.refreshSelectedPage()
            // The timer's callbacks are empty; the disposable is kept only so that onDestroyView
            // can dispose it.
            timerDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .subscribe({
                }, {
                })
        } else if (data.giftId == 96) {
            // this gift may only be sent once at a time
            if (GiftManager.getInstance().isBeetleShown()) {
                BdUtilHelper.showToastFromResource(mContext, R.string.beetle_out)
                return
            }
            // The flag is set before the request. sendGifts sets it back to false only in the
            // zSgift throwable callback, not on a hasError reply.
            GiftManager.getInstance().setBeetleShown(true)
            mBinding!!.panel.refreshSelectedPage()

        }
        // Both special cases fall through to the same send as every other gift.
        sendGifts(data, liansong, zWealLev, zGuardLev, num, llString)
    }

    override fun onHitGiftSelected(
        gift: HitGift?, zWealLev: Int, zGuardLev: Int, num: Int
    ) {
        // A type 4 gift goes to zSprops and only reports back, through an alert or a toast; other
        // types are sent and then handled as a sent gift.
        if (gift!!.gift!!.type == 4) {
            commonService.zSprops(
                room!!.zId,
                gift.gift!!.giftId
            ).subscribe({
                if (!it.hasError) {
                    if (!TextUtils.isEmpty(it.alertTip)) {
                        // The pack data refreshes only when the confirm dialog's Runnable runs,
                        // not when the reply arrives.
                        DialogHelper.showConfirmDialog(mContext!!, null, it.alertTip, Runnable { mBinding!!.panel.refreshPackData() }, "确认", true, true)
                    }
                } else
                    BdUtilHelper.showToast(mContext, it.error.usermsg)
            }, {
                BdUtilHelper.showToast(mContext, it.message ?: "")
            })
        } else {
            // A type 9 gift uses magicSend with the item's userMagicGiftId and no levels or count;
            // other types use zSpackGift with them. Both calls need user to be non-null.
            val observable = if (gift.gift!!.type != 9) {
                commonService.zSpackGift(room!!.zId,
                    System.currentTimeMillis(),
                    gift.gift!!.giftId,
                    zGuardLev,
                    zWealLev,
                    num,
                    user!!.userBase.uId
                )
            } else {
                commonService.magicSend(room!!.zId,
                    System.currentTimeMillis(),
                    gift.gift!!.giftId,
                    gift.gift!!.userMagicGiftId, user!!.userBase.uId)

            }
            observable.subscribe({
                if (!it.hasError) {
                    onGiftSent(gift.gift)

                    // A gift flagged to hide after sending closes the dialog; otherwise only the
                    // pack data is reloaded.
                    if (gift.gift!!.isHideDialogAfterSend()) {
                        dismiss()
                    } else {
                        mBinding!!.panel.refreshPackData()
                    }
                } else {
                    BdUtilHelper.showToast(mContext, it.error.usermsg)
                }

            }, {
                BdUtilHelper.showToast(mContext, it.message ?: "")
            })
        }
    }

    override fun onGiftSelected(selected: GiftSelected?) {
        if (selected == null) {
            return
        }
        // Stored even when the room check below returns early.
        selectedGift = selected.classicGift
        // the doodle guide is only offered in rooms of type 0
        if (room != null && room!!.zType != 0) {
            mBinding?.isVisible = false
            dismissListener2?.onDismissStart(false)
            return
        }

        if (selected.classicGift != null) {
            // The hint shows only when the gift doesn't hide the guide and syncext carries a
            // doodleGiftConf; this is the only path where onDismissStart receives true.
            if (!selected.classicGift!!.isHideTuyaGuide() && StategyManager.getInstance().syncext != null
                && StategyManager.getInstance().syncext?.doodleGiftConf != null
            ) {
                mBinding?.isVisible = true
                dismissListener2?.onDismissStart(true)
                doodleGift = selected.classicGift
                return
            }
        }

        mBinding?.isVisible = false
        dismissListener2?.onDismissStart(false)
    }

    override fun onTabTextChanged(text: String?) {
        if (text.isNullOrEmpty()) return
        // Text that SchemaUtil handles stops here. Any other non-empty text opens as a bottom web
        // dialog two-thirds of the screen high, so a 2400 px screen gives 1600.
        if (SchemaUtil.handleSchema(requireContext(), text, true, this)) return
        WebviewUtil.openWebDialog(
            requireContext(), text, ScreenUtil.getScreenHeight() * 2 / 3, Gravity.BOTTOM
        )
    }

    override fun onGiftItemSelected(data: GiftItemData) {
        if (room == null) return
        // With a room, SecondDialog is built for the item and this dialog closes; with no room,
        // nothing happens.
        SecondDialog(requireContext(), data, room!!)
        dismiss()
    }

    private fun sendGifts(
        data: GiftItemData?, liansong: Int, zWealLev: Int, zGuardLev: Int, number: Int, llString: String?) {
        // A null gift or null room sends nothing and shows nothing.
        if (data == null || room == null)
            return

        // Gifts of the PK tab (the panel's tab 1, passed as liansong) use zSpkgift and all others
        // use zSgift, with the same arguments.
        if (liansong == 1) {
            // This call passes an empty string where uId or llString is null, while zSgift below
            // passes the nulls through.
            commonService.zSpkgift(
                room!!.zId,
                System.currentTimeMillis(),
                data.giftId,
                zGuardLev,
                zWealLev,
                user?.userBase?.uId ?: "",
                fromType,
                number,
                llString ?: "",
                SysInit.deviceId
            )
                .subscribe({
                    // Both branches share this outcome: onGiftSent runs, then the dialog closes
                    // only for hide-after-send gifts; a hasError reply toasts the server's
                    // usermsg.
                    if (!it.hasError) {
                        onGiftSent(data)
                        if (data.isHideDialogAfterSend()) {
                            dismiss()
                        }
                    } else
                        BdUtilHelper.showToast(context, it.error.usermsg)
                }, {
                    BdUtilHelper.showToast(context, it.message ?: "")
                })
        } else {
            liveService.zSgift(
                room!!.zId,
                System.currentTimeMillis(),
                data.giftId,
                zGuardLev,
                zWealLev,
                user?.userBase?.uId,
                fromType,
                number,
                llString,
                SysInit.deviceId
            )
                .subscribe({
                    if (!it.hasError) {
                        onGiftSent(data)
                        if (data.isHideDialogAfterSend()) {
                            dismiss()
                        }
                    } else
                        BdUtilHelper.showToast(context, it.error.usermsg)
                }, {
                    // Only a thrown failure clears the gift-96 flag set in onGiftItemSent.
                    if (data.giftId == 96) {
                        GiftManager.getInstance().setBeetleShown(false)
                    }
                    BdUtilHelper.showToast(context, it.message ?: "")
                })
        }
    }

    private fun onGiftSent(data: GiftItemData?) {
        // Each successful send tells dismissListener2 the hint is off, hides the hint and clears
        // the typed input.
        if (dismissListener2 != null) {
            dismissListener2?.onDismissStart(false)
        }
        mBinding!!.isVisible = false
        mBinding!!.panel.clearInput()

        // GiftManager reloads its latest gifts only for gifts with a non-empty pricePreText.
        if (data != null && !TextUtils.isEmpty(data.pricePreText)) {
            GiftManager.getInstance().reloadLatest()
        }
    }


    /**
     * The header shows this target and count from the next onResume on.
     */
    fun setSendTarget(user: User?, number: Int) {
        this.user = user
        displayNum = number
        bolHideUserInfo = false
    }

    fun setUserInfo(target: User?, hideUserInfo: Boolean, round: User?) {
        user = target
        bolHideUserInfo = hideUserInfo
        // Passes round on, so the panel's guard flag and coin count follow it.
        updateUser(round)
    }

    fun updateRoomData(data: LiveGetMsgData?) {
        // With bolBattle 1 the code is 4. Otherwise it is -1 when bolRtcZRoom is 0 or rtcZRoom is
        // missing, and rtcZRoom.activity in every other case. For example, bolBattle 0,
        // bolRtcZRoom 1 and activity 2 give 2, and null data gives -1.
        val bolBattle = data?.bolBattle == 1
        val activity: Int? = if (bolBattle) {
            4
        } else {
            if (data?.bolRtcZRoom == 0 || data?.rtcZRoom == null) -1 else data!!.rtcZRoom!!.activity
        }
        pkActivityLive.value = activity
        // A null room replaces the old one, which skips the panel refresh and makes later
        // sendGifts calls return early.
        room = data?.room
        room?.let { r ->
            mBinding?.panel?.refreshData(r.isSelf == 1, firstChecked)
        }
    }

    fun updateUser(round: User?) {
        panelUser = round
        // panelUser is stored in every case; before the view exists, setupBinding applies it when
        // the view is built.
        if (mBinding != null) {
            if (round != null) {
                mBinding!!.panel.mBolGuard = round.userGuard.bolGuard
                mBinding!!.panel.updateCoinNum(round.userZhibo.coinNum)
            }
        }
    }

    private var doodleShown = false

    private var selectedGift: GiftItemData? = null
    private fun setupBinding() {
        // The start is the saved last_gift_tab value, or 0 if unset. A wish overrides it (type 1
        // gives 0, 2 gives 4, 3 gives 5, other types keep the saved value); otherwise a non-empty
        // showPack gives 5, otherwise firstChecked gives 0. For example, a saved 2 with showPack
        // set and no wish gives 5.
        var defaultSet = SharedPreferenceHelper.getInt2("last_gift_tab", 0)
        if (wishItem != null) {
            mBinding!!.giftItem = wishItem!!.gift()
            defaultSet = when (wishItem!!.type) {
                1 -> 0
                2 -> 4
                3 -> 5
                else -> defaultSet
            }
        } else if (!TextUtils.isEmpty(showPack)) {
            defaultSet = 5
        } else if (firstChecked) {
            defaultSet = 0
        }

        mBinding!!.number = defaultSet
        mBinding!!.panel.mBolShowPack = !TextUtils.isEmpty(showPack)

        if (pageType >= 0)
            mBinding!!.panel.setPageType(pageType)

        panelUser?.let { user ->
            mBinding!!.panel.mBolGuard = user.userGuard.bolGuard
            mBinding!!.panel?.setUser(panelUser)
        }
        // From here on, the panel's picks and sends come back through this fragment's
        // IGiftTabInterface methods.
        mBinding!!.panel.mListener = this
        // Clicking the header avatar posts EventBusMessage 3004 for the target, with the flag
        // false.
        mBinding!!.tabHeader.iconView.setOnClickListener { postUserEvent(user, false) }
        mBinding!!.panel.refreshData(room?.isSelf == 1, firstChecked)
        mBinding!!.hint.setOnClickListener {
            // Beyond the room check, the click dereferences panelUser and dismissListener2 with
            // !!, so both must be set.
            if (room == null) return@setOnClickListener

            // Set before dismiss, so that onDismiss reports true to dismissListener2.
            doodleShown = true
            DoodleGiftDialog(
                requireContext(),
                room!!.zId,
                panelUser!!.userZhibo.coinNum,
                mBinding!!.panel.getDooleGifts(),
                doodleGift
            ).setOnDismissListener {
                // When the doodle dialog closes, dismissListener2 hears onDismissStart(false).
                dismissListener2!!.onDismissStart(false)
            }
            dismiss()
        }

        // Taps on the transparent area or on the panel's blank view close the dialog.
        mBinding!!.transView.setOnClickListener { dismiss() }
        mBinding!!.panel.getBlankView().setOnClickListener { dismiss() }
    }

    private var dismissListener2: IGiftDissmissListener? = null
    private var timerDisposable: Disposable? = null

    /**
     * Assigned in onCreateView and used for toasts, the alert dialog and the header string.
     */
    private var mContext: Context? = null

    companion object {
        /**
         * The user argument becomes panelUser, not the send target; the target comes from
         * setSendTarget or setUserInfo.
         */
        fun newInstance(type: Int, from: Int, room: RoomData?, user: User?): GiftDialog {
            val dialog = GiftDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("from", from)
            bundle.putSerializable("user", user)
            bundle.putSerializable("room", room)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun postUserEvent(data: User?, bolAutoFllow: Boolean) {
        // Carries the user as data1 and the flag as data2.
        val msg = EventBusMessage(3004)
        msg.data1 = data
        msg.data2 = bolAutoFllow
        EventBus.getDefault().post(msg)
    }

    /**
     * This listener gets the onDismissStart calls about the hint and the first onDismissEnd
     * report.
     */
    fun setDismissListener(dismissListener: IGiftDissmissListener?) {
        this.dismissListener2 = dismissListener
    }

    /**
     * This listener only gets onDismissEnd, after the first listener has been told.
     */
    fun setSecondDismissListener(dismissListener: IGiftDissmissListener?) {
        this.secondDismissListener = dismissListener
    }
}
