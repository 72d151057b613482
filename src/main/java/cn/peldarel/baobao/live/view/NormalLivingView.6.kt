/*
 * Drives the PK and lianmai controls of a normal live page from the latest room message held in
 * mData. refreshLianmaiAnim sets the lianmai animation and waiting count from
 * szroomWList.waitingStatus while fadeState is MODE_LIANMAI. refreshPkButton picks the PK button
 * image and visibility from sysextConfig and the PK stage in part, then opens, dismisses or
 * releases pkDialog for that stage. showPkApplyDialog keeps a single PkApplyDialog per pkId and
 * sends refuse or accept through mLiveService.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.GoldEggList
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveUtil
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.adapter.LiveMsgListAdapter
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.pk.PkApplyDialog
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.baobao.live.pk.PkInviteDialog
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import kotlin.jvm.JvmField

class NormalLivingView : RelativeLayout, GoldEggDialog.IGoldEggInterface, ILiveBanner{

    companion object {
        @JvmField
        var sharedText: String? = null
    }

    /**
     * Last PkInfo with a non-zero part that refreshPkButton handled. Incoming data is compared
     * against it by pkId and part.
     */
    private var pkInfo: PkInfo? = null
    private var userProfile: UserProfileData? = null
    private var goldEggList: GoldEggList? = null
    private var sysextConfig: SysextConfigData? = null
    private var currentIndex: Int = 0
    lateinit var viewModel: LiveViewModel
    lateinit var mBinding: LivingNormalPageLayoutBinding
    lateinit var anchorHeaderBinding: LiveAnchorHeaderLayoutBinding
    lateinit var msgListAdapter: LiveMsgListAdapter
    var mData: LiveGetMsgData? = null
    private var goldEggDialog: GoldEggDialog? = null
    private var pkDialog: PkBaseDialog<PkInfo>? = null
    var mLiveService: LiveService
    private var baseMode: Int = 0
    private val msgScrollBottom = 1
    private val msgCountCheck = 2
    lateinit var mContext: Context
    lateinit var pageListener: LivingPageListener
    /**
     * Compared against LivingActivity.MODE_LIANMAI; no other value changes the lianmai animation.
     */
    private var fadeState: Int = 0
    private var from: Int = 0

    private fun refreshLianmaiAnim() {
        // Accounts whose userType is 1 or 2 return here, so only other user types reach the
        // animation update.
        if(2==BBAccountMananger.sharedInstance().userType){
            return
        }
        if(1==BBAccountMananger.sharedInstance().userType){
            return
        }
        // Returning early when mData or szroomWList is null keeps the !! calls below from
        // throwing.
        mData?:return
        mData!!.szroomWList?:return
        // Outside lianmai mode nothing is touched, so the animation keeps whatever visibility it
        // last had.
        if(LivingActivity.MODE_LIANMAI == fadeState){
            // Status 0 hides the animation. Statuses 1 and 2 show the count but call different
            // animation methods. Any other status leaves the view as it is.
            if(mData!!.szroomWList!!.waitingStatus == 0){
                mBinding.lianmaiAnim.visibility = View.GONE
            }else if(mData!!.szroomWList!!.waitingStatus == 1){
                mBinding.lianmaiAnim.visibility = View.VISIBLE
                mBinding.lianmaiNumber.text = mData!!.szroomWList!!.szroomNum.toString()
                mBinding.lianmaiAnim.b()
            }else if(mData!!.szroomWList!!.waitingStatus == 2){
                mBinding.lianmaiAnim.visibility = View.VISIBLE
                mBinding.lianmaiNumber.text = mData!!.szroomWList!!.szroomNum.toString()
                mBinding.lianmaiAnim.a()
            }
        }

    }


    private fun refreshPkButton() {
        // PK controls are handled only when room.isSelf is non-zero.
        if (mData == null || mData!!.room.isSelf == 0) {
            return
        }
        // Drops a late update for the same PK. For example, if the stored part is 4000 and an
        // incoming message with the same pkId has part 1000, the method returns, so the button and
        // dialog do not go back a stage.
        if (pkInfo != null
                && mData!!.pkInfo != null
                && pkInfo!!.pkId == mData!!.pkInfo!!.pkId
                && pkInfo!!.part > mData!!.pkInfo!!.part) {
            return
        }
        // The button is hidden when there is no config, when bolEnablePk is 0, or when the room's
        // zType is non-zero.
        if(sysextConfig==null||0==sysextConfig!!.bolEnablePk||0!=mData!!.room.zType){
            //无pk
            mBinding.pkBtn.visibility = View.GONE
        }else {
            //有pk
            //显示pk按钮
            if (mData!!.pkInfo?.part == 1000) {
                // At part 1000 with bolInit 1, type 0 and any other type get different icons. With
                // bolInit of any other value, the plain PK icon is used.
                mBinding.pkBtn.setImageResource(
                        if (mData!!.pkInfo!!.bolInit == 1) {
                            if (mData!!.pkInfo!!.type == 0)
                                R.drawable.icon_live_pipeiz
                            else
                                R.drawable.icon_live_yqz
                        } else {
                            R.drawable.icon_live_pk
                        }
                )
            } else if (mData!!.pkInfo?.part == 4000 ||
                    mData!!.pkInfo?.part == 5000) {
                mBinding.pkBtn.setImageResource(R.drawable.btn_pk_end)
            } else {
                mBinding.pkBtn.setImageResource(R.drawable.icon_live_pk)
            }

            // Part 5000 with result 0 hides the button even though an image was just set.
            if (mData!!.pkInfo?.part == 5000 && mData!!.pkInfo!!.result == 0){
                mBinding.pkBtn.visibility = View.GONE
            }else{
                mBinding.pkBtn.visibility = View.VISIBLE
            }

        }

        // Dialog handling runs whether or not the button branch above hid the button.
        if (mData!!.pkInfo != null && mData!!.pkInfo!!.part != 0) {
            when (mData!!.pkInfo!!.part) {
                3000 -> {
                    showPkRejectDialog()
                }
                1000 -> {
                    if (mData!!.pkInfo!!.bolInit == 0) {
                        showPkApplyDialog()
                    }
                }
                else -> {
                    dismissPkDialog()
                }
            }
            // Stored only for a non-zero part, which feeds the stale-update guard above.
            pkInfo = mData!!.pkInfo
        } else {
            // With no active PK, any dialog except a PkInviteDialog is released, so a pending
            // invite stays up.
            if (pkDialog != null && pkDialog !is PkInviteDialog) {
                releasePkDialog()
            }
        }
    }


    private fun showPkApplyDialog() {
        // A dialog of another type is released first, so pkDialog never holds two kinds of dialog
        // at once.
        if(pkDialog != null && pkDialog !is PkApplyDialog) {
            releasePkDialog()
        }
        if(pkDialog != null){
            // the dialog already shows this pk
            if ((pkDialog!!.data as PkInfo).pkId == mData!!.pkInfo!!.pkId) {
                return
            }
        } else {
            // Listeners are attached only when the dialog is created. They read mData when
            // clicked, so they act on the current pkId.
            pkDialog = PkApplyDialog(mContext)
            (pkDialog as PkApplyDialog).setClickListeners(
                    View.OnClickListener {
                        mLiveService.refusePk(BBAccountMananger.sharedInstance().uId, mData!!.pkInfo!!.pkId)
                                .bindToLifecycle(mActivity!!)
                                .subscribe({ }, { })
                        dismissPkDialog()
                    },
                    View.OnClickListener {
                        val data = StategyManager.sharedInstance().syncextData
                        // Accepting requires bolOpenApm to be 1 or a plugged-in headset. Otherwise
                        // a toast is shown and the dialog stays open.
                        if (data?.conf?.bolOpenApm == 1 || LiveUtil.isHeadsetPlugged(mContext)) {
                            mLiveService.acceptPk(BBAccountMananger.sharedInstance().uId, mData!!.pkInfo!!.pkId)
                                    .bindToLifecycle(mActivity!!)
                                    .subscribe({ }, { })
                            dismissPkDialog()
                        } else {
                            BdUtilHelper.showToast(mContext,R.string.please_plug_headerset_pk)
                        }
                    })
        }
        pkDialog!!.bindData(mData!!.pkInfo!!)
        pkDialog!!.bindData(mData!!.pkInfo)
        showPkDialog()
    }
}
