/*
 * Drives the normal live-room page: it builds the gift dialog, handles the coronation gift button
 * during PK, smashes gold eggs and starts the speaker ripple animation from RTC volume reports.
 * Most methods read shared state from mData, room, mActivity and mBinding, so these must be set
 * before any method runs. The gift dialog is created lazily for the current room and shown through
 * the activity's fragment manager. Gift mode hides the message list, operation views and banner
 * while a gift flow is open, and setGiftMode(false) brings them back.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.GiftList
import cn.peldarel.adk.data.LevelGoldEgg
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.widget.Pandamate
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftDialog
import cn.peldarel.baobao.gift.IDissmissListener
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.adapter.LiveMsgListAdapter
import cn.peldarel.baobao.live.adapter.LiveUserListAdapter
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.guard.GuardDialog
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.ProfileRouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.agora.rtc.IRtcEngineEventHandler
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmField

/**
 * Acts as the listener for GoldEggDialog callbacks and as an ILiveBanner, so other components can
 * call back into this page.
 */
class NormalLivingView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(ctx, attrs, defStyle), GoldEggDialog.IGoldEggInterface, ILiveBanner {

    lateinit var viewModel: LiveViewModel
    lateinit var mBinding: LivingNormalPageLayoutBinding
    lateinit var memberAdapter: LiveUserListAdapter
    lateinit var msgListAdapter: LiveMsgListAdapter

    /**
     * Snapshot of room state; its zfmInfo, myCoronate and goldEggList fields drive the volume, PK
     * gift and egg logic below.
     */
    var mData: LiveGetMsgData? = null
    private var hasLoaded: Boolean = false
    private var room: RoomData? = null
    private var giftList: GiftList? = null
    var mActivity: LivingActivity? = null
    /**
     * True only while a gift dialog opened from a profile is showing; the dismiss listener clears
     * it and then notifies the activity once.
     */
    private var giftFromProfile: Boolean = false
    /**
     * Mirrors the last value passed to setGiftMode.
     */
    private var bannerHidden: Boolean = false
    private var goldEggDialog: GoldEggDialog? = null
    private var giftDialog: GiftDialog? = null
    private var guardDialog: GuardDialog? = null
    private var fmCallUpShown: Boolean = false
    private var pkDialog: PkBaseDialog<PkInfo>? = null
    private var liveService: LiveService = LiveService()
    lateinit var mContext: Context

    lateinit var pageListener: LivingPageListener
    private var fadeState: Int = 0
    /**
     * Passed as the second argument of GiftDialog.newInstance when the dialog is first built.
     */
    private var from: Int = 0

    // Starts the diffuse animation around the speaking anchor when the volume is loud enough.
    fun setAudioVolumeInfo(audioVolumeInfos: Array<IRtcEngineEventHandler.AudioVolumeInfo>) {
        var volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo? = null
        // If link-mic is off and nobody else is on the mic, no speaker needs highlighting, so the
        // report is ignored.
        if (mData?.zfmInfo?.bolEnableLm == 0
                && (mData?.zfmInfo?.rUserList?.userList == null || mData!!.zfmInfo!!.rUserList.userList.size == 0)) {
            return
        }
        if (mData != null) {
            // When the viewer is the anchor, Agora reports the local speaker as a single entry
            // with uid 0.
            if (mData!!.room.isSelf == 1) {
                if (audioVolumeInfos.size == 1 && audioVolumeInfos[0].uid == 0) {
                    volumeInfo = audioVolumeInfos[0]
                }
            } else if (mData!!.room.user.userZFm != null) {
                // Otherwise, find the anchor's own entry by their Agora uid among all reported
                // speakers.
                for (info in audioVolumeInfos) {
                    if (info.uid == mData!!.room.user.userZFm.agrUId) {
                        volumeInfo = info
                        break
                    }
                }
            }
        }

        // Agora volumes run from 0 to 255. For example, 35 is ignored and 60 starts the animation;
        // this method only starts it and never stops it.
        if (volumeInfo != null && volumeInfo!!.volume > 40) {
            if (!mBinding.diffuseView.isRunning()) {
                mBinding.diffuseView.start()
            }
        }
    }

    fun clickGiftButton() {
        mBinding.giftButton.performClick()
    }

    fun hideGiftTip(view: View) {
        showGiftDialog()
        mBinding.giftButton.clearAnimation()
        mBinding.giftTip.setVisibility(View.GONE)
        // Stores the per-user key so the tip is recorded as seen for this account.
        SharedPreferenceHelper.saveBoolean(giftTipKey, true)
        setGiftMode(true)
    }

    fun chargeMoney() {
        if (mActivity != null) {
            ProfileRouter.startPage(mActivity!!, ProfileConfig.CHARGE)
        }
    }

    fun onPKGift(view: View) {
        // Status 0 does nothing, 1 tries to send the coronation gift, 2 warns that gifting needs
        // the anchor to be leading, and 3 means the cooldown is still running.
        val status = if (mData?.myCoronate?.giftBtnStatus == null) null else mData?.myCoronate?.giftBtnStatus
        if (status == null || status != 0) {
            if (status == null || status != 1) {
                if (status == null || status != 2) {
                    if (status != null && status == 3) {
                        BdUtilHelper.showToast(mActivity!!, "冷却中，请稍等")
                    }
                } else {
                    BdUtilHelper.showToast(mActivity!!, "主播领先时才能赠送加冕道具")
                }
            } else {
                val coinNum = BBAccountMananger.sharedInstance().userProfile.userZhibo.coinNum
                val minCoin = StategyManager.sharedInstance().strategy.coronateConfig.giftInfo.price

                // Example: with a price of 100 and a balance of 80, a confirm dialog offers the
                // charge page instead of sending.
                if (minCoin > coinNum) {
                    DialogHelper.showConfirmDialog(mContext,
                            "",
                            resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin),
                            Runnable(::chargeMoney),
                            null,
                            resources.getString(cn.peldarel.adk.R.string.live_to_charge),
                            resources.getString(cn.peldarel.adk.R.string.cancel),
                            true)
                    return
                }
                // Sends one unit of the coronation gift configured in the strategy.
                mActivity?.sendGift(StategyManager.sharedInstance().strategy.coronateConfig.giftInfo, 1)
            }
        }
    }

    /**
     * A given data value targets that user with the action; otherwise the room's anchor becomes
     * the default recipient.
     */
    fun showGiftDialog(fg: Boolean = false, data: UserProfileData? = null, action: Int = 0) {
        giftFromProfile = fg

        if (giftDialog == null) {
            initGiftDialog()
        }

        if (data != null && giftDialog != null) {
            giftDialog?.setTargetUser(data, action)
        } else {
            if (room?.user != null) {
                giftDialog?.setDefaultUser(room!!.user, true)
            }
        }

        // Shows only once the anchor is known and the fragment is not already added, because
        // adding an added fragment again throws. mActivity must be set.
        if (room?.user != null && giftDialog != null && !giftDialog!!.isAdded) {
            giftDialog?.setFromProfile(fg)
            giftDialog?.show(mActivity!!.supportFragmentManager, "giftdialog")
        }

    }

    /**
     * Dismisses only the dialogs that are currently added, so calling it when nothing is open is
     * harmless.
     */
    fun dismissDialogs() {
        if (giftDialog?.isAdded == true) {
            giftDialog?.dismiss()
        }
        if (guardDialog?.isAdded == true) {
            guardDialog?.dismiss()
        }
    }

    private fun initGiftDialog() {
        // Does nothing while room is null, so showGiftDialog then shows no dialog.
        if (giftDialog == null && room != null) {
            giftDialog = GiftDialog.newInstance(0, from, room!!)
            giftDialog?.setGiftList(giftList)
            giftDialog!!.setDismissListener(object : IDissmissListener {
                override fun onDismiss() {
                    if (giftFromProfile) {
                        giftFromProfile = false
                        (mActivity as LivingActivity).onGiftDialogDismiss()
                    }
                }
            })
        }
    }

    fun openGiftDialog(user: UserProfileData, i: Int) {
        setGiftMode(true)
        showGiftDialog(false, user, i)
    }

    /**
     * Whenever the flag changes, the message list, operation group, tips and banner are shown or
     * hidden together.
     */
    fun setGiftMode(isGiftMode: Boolean) {
        bannerHidden = isGiftMode
        if (!isGiftMode) {
            mBinding.msgList.setVisibility(View.VISIBLE)
            scheduleUpdate()
            mBinding.opsGroup.setVisibility(View.VISIBLE)
            mBinding.opsTips.setVisibility(View.VISIBLE)
            mBinding.banner.setVisibility(View.VISIBLE)
        } else {
            mBinding.msgList.setVisibility(View.GONE)
            mBinding.opsGroup.setVisibility(View.GONE)
            mBinding.opsTips.setVisibility(View.GONE)
            mBinding.banner.setVisibility(View.GONE)
        }
    }

    override fun onGoldEggCancel() {
        mActivity!!.onGoldEggCancel()
    }

    override fun onSmashEgg(data: LevelGoldEgg) {
        // Needs room and goldEggDialog to be non-null. The request is bound to the activity
        // lifecycle so the callbacks stop once it ends.
        liveService.smashEgg(BBAccountMananger.sharedInstance().uId, room!!.zId, data.level)
                .bindToLifecycle(mActivity!!)
                .subscribe(Consumer { data1 ->
                    if (data1.hasError) {
                        // A server-side error shows its message and closes the dialog without
                        // playing the animation.
                        BdUtilHelper.showToast(mContext, data1.error.usermsg)
                        goldEggDialog!!.dismiss()
                        return@Consumer
                    }
                    if (goldEggDialog != null && goldEggDialog!!.isDetached) {
                        return@Consumer
                    }
                    val resId: Int
                    // Picks the done animation from the last saved level, falling back to the
                    // server's default level. For example, a saved 2 plays zjd_3_done, and any
                    // value other than 1, 2 or 3 plays zjd_done.
                    val index = SharedPreferenceHelper.getInt("GOLD_EGG_LAST_SELECTION", mData!!.goldEggList!!.defaultLevel)
                    when (index) {
                        1 -> resId = R.drawable.zjd_2_done
                        2 -> resId = R.drawable.zjd_3_done
                        3 -> resId = R.drawable.zjd_1_done
                        else -> resId = R.drawable.zjd_done
                    }
                    // The dialog closes when the animation ends, unless it was already removed.
                    Pandamate.play(resId, goldEggDialog!!.getEggView(), null, Runnable {
                        if (goldEggDialog != null && goldEggDialog!!.isAdded) {
                            goldEggDialog!!.dismiss()
                        }
                    })
                    // Refreshes the account so the coin balance reflects the smash.
                    BBAccountMananger.sharedInstance().refreshAccount()
                }, Consumer<Throwable> { goldEggDialog?.setSmashEnabled(true) })
        // Runs right after subscribing, which blocks repeat taps during the request; only the
        // error consumer enables the button again.
        goldEggDialog!!.setSmashEnabled(false)
    }

    /**
     * Restores only the banner and leaves bannerHidden and the other views unchanged.
     */
    override fun showBanner() {
        mBinding.banner.setVisibility(View.VISIBLE)
    }

    companion object {
        /**
         * The key is built from the account uid and fixed when the companion object is first
         * initialized.
         */
        @JvmField
        var giftTipKey = BBAccountMananger.sharedInstance().userProfile.uId.toString() + "giftkey"
    }
}
