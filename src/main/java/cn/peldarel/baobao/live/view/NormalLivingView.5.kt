/*
 * Renders the audio-room waiting-user area of a live page and routes taps on it by the viewer's
 * role to a wait dialog, a confirm-to-kick prompt, an apply request or a waiting-list request. All
 * of it reads shared state (mData, mRoom, mActivity, mBinding, mContext), so those must be
 * assigned before these methods run. Moderation actions build a BBBaseHttpMessage from a numeric
 * command plus zId and yUId params and send it through mActivity. Applying first asks for
 * RECORD_AUDIO, then for mActivity's approval, then for user confirmation, and only then calls the
 * service.
 */
package cn.peldarel.baobao.live.view

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.RelativeLayout
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.base.message.BBBaseHttpMessage
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.fm.FmWaitDialog
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.baobao.live.pk.PkRejectDialog
import cn.peldarel.devlib.image.BBImageLoader
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer

class NormalLivingView(context: Context): RelativeLayout(context), GoldEggDialog.IGoldEggInterface,ILiveBanner  {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned, and every method here reads at least one of them.
     */
    lateinit var mViewModel: LiveViewModel
    lateinit var mBinding: LivingNormalPageLayoutBinding
    lateinit var mContext: Context
    /**
     * Latest room message data; the FM methods return early when it or its user is null.
     */
    var mData: LiveGetMsgData? = null
    var hasLoaded = false
    var mRoom: RoomData? = null
    var mActivity: LivingActivity? = null
    var fadeState = 0
    private var pkDialog: PkBaseDialog<PkInfo>? = null
    private var pkRejectDialog: PkRejectDialog? = null
    private var pkInfo: PkInfo? = null

    var fmCallUpShown: Boolean = false


    /**
     * Example: role 1 with bolEnableLm 0 shows the placeholder icon and zfm_wait1. With wUserCount
     * 4 it loads wUserPic and formats zfm_wait_count with 4. Role 3 with count 0 shows zfm_apply
     * instead. Any role other than 1, 2 or 3 leaves the views unchanged.
     */
    private fun refreshFmState() {
        // Only rooms of zType 3 have this area; mRoom must already be set or the !! throws.
        if (mRoom!!.zType != 3) {
            return
        }
        if (mData == null || mData!!.user == null) {
            return
        }
        if (mData!!.zfmInfo == null) {
            return
        }
        var userZFm =  mData!!.user?.userZFm ?: return
        // Role 2 ignores zfmInfo's counts and always shows the connecting state.
        when (mData!!.user.userZFm.userRole) {
            1 -> {
                if (mData!!.zfmInfo!!.bolEnableLm == 0) {
                    mBinding.fmWuserPic.setImageResource(R.drawable.icon_dengdailianmai)
                    mBinding.fmWuserText.setText(R.string.zfm_wait1)
                    return
                }
                if (mData!!.zfmInfo!!.wUserCount == 0) {
                    mBinding.fmWuserPic.setImageResource(R.drawable.icon_dengdailianmai)
                    mBinding.fmWuserText.setText(R.string.zfm_wait)
                    return
                }
                BBImageLoader.loadImage(mBinding.fmWuserPic, mData!!.zfmInfo!!.wUserPic)
                mBinding.fmWuserText.text = mContext.getString(R.string.zfm_wait_count, mData!!.zfmInfo!!.wUserCount)
            }
            2 -> { //连麦
                mBinding.fmWuserPic.setImageResource(R.drawable.icon_dengdailianmai)
                mBinding.fmWuserText.setText(R.string.zfm_connecting)
            }
            3 -> {
                if (mData!!.zfmInfo!!.wUserCount == 0) {
                    mBinding.fmWuserPic.setImageResource(R.drawable.icon_dengdailianmai)
                    mBinding.fmWuserText.setText(R.string.zfm_apply)
                    return
                }
                BBImageLoader.loadImage(mBinding.fmWuserPic, mData!!.zfmInfo!!.wUserPic)
                mBinding.fmWuserText.text = mContext.getString(R.string.zfm_wait_count, mData!!.zfmInfo!!.wUserCount)
            }
        }
    }

    /**
     * Dispatch on the same role values that refreshFmState uses for display.
     */
    private fun showFmDialog() {
        // Every field used by the role branches is checked here except zfmInfo, which role 3
        // checks itself.
        if (mData == null || mData!!.room == null || mData!!.user == null || mData!!.user?.userZFm == null) {
            return
        }
        when (mData!!.user?.userZFm!!.userRole) {
            1 ->{
                var dialog = FmWaitDialog(mContext)
                dialog.setData(mData!!.zfmInfo)
                // The ops group and message list are hidden only while the wait dialog is up; the
                // dismiss listener restores them and clears the binding's visible flag. It is
                // attached before show() so no dismissal is missed.
                mBinding.opsGroup.visibility = View.GONE
                mBinding.msgList.visibility = View.GONE
                mBinding.setVisible(true)
                dialog.setOnDismissListener(object :DialogInterface.OnDismissListener{
                    override fun onDismiss(di: DialogInterface) {
                        mBinding.opsGroup.visibility = View.VISIBLE
                        mBinding.msgList.visibility = View.VISIBLE
                        mBinding.setVisible(false)
                    }

                })
                dialog.show()
            }
            2 -> { //连麦
                // The kick runs later from the confirm button, so mData is checked again at that
                // point; the id passed is the user's own uId from mData.
                DialogHelper.showConfirmDialog(mContext, null, resources.getString(R.string.close_lianmai_prompt), Runnable { if(mData!=null) kickUser(mData!!.user.userBase.uId)  })
            }
            3 -> {
                if (mData!!.zfmInfo == null) {
                    return
                }
                // No one waiting leads to an apply request; otherwise the waiting list is fetched.
                if(mData!!.zfmInfo!!.wUserCount==0) {
                    fmApply()
                }else {
                    fmWUserList()
                }
            }
        }
    }
    /**
     * If audio permission is denied, or checkCanApply returns false, the chain stops silently with
     * no dialog or toast.
     */
    fun fmApply() {

        RxPermissions(mActivity!!)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe(Consumer {
                if(!it){
                    return@Consumer
                }
                if(!mActivity!!.checkCanApply()){
                    return@Consumer
                }

                DialogHelper.showConfirmDialog(mContext, null, "申请连麦", Runnable {

                    // Binding to the activity lifecycle drops the result if the activity is gone;
                    // network errors show a generic toast and server-reported errors show
                    // their own message.
                    mLiveService.zfmApply(BBAccountMananger.sharedInstance().uId,mRoom!!.zId).bindToLifecycle(mActivity!!).subscribe(Consumer {
                        if (it.hasError) {
                            BdUtilHelper.showToast(mContext, it.error.usermsg)
                        }
                    }, Consumer<Throwable> { BdUtilHelper.showToast(mContext, "网络异常，请稍后重试") })
                })
            })

    }

    /**
     * Sends only the room id after confirmation; no result is handled here.
     */
    private fun cancelLianmai() {
        DialogHelper.showConfirmDialog(mContext, null, "取消连麦", Runnable {
            var msg = BBBaseHttpMessage<Any>(1023063)
            msg.addParam("zId", mRoom!!.zId)
            mActivity!!.sendMessage(msg)
        })

    }

    /**
     * Takes the room id from mRoom, whereas forbidUser and unforbidUser take it from mData.room,
     * so those two need mData to be non-null.
     */
    fun kickUser(uid: String) {
        var livePkMsg = BBBaseHttpMessage<Any>(1023056)
        livePkMsg.addParam("zId", mRoom!!.zId)
        livePkMsg.addParam("yUId", uid)

        mActivity!!.sendMessage<Any>(livePkMsg)
    }

    fun forbidUser(uid: String) {
        var livePkMsg = BBBaseHttpMessage<Any>(1023057)
        livePkMsg.addParam("zId", mData!!.room.zId)
        livePkMsg.addParam("yUId", uid)
        mActivity!!.sendMessage<Any>(livePkMsg)
    }

    fun unforbidUser(uid: String) {
        var livePkMsg = BBBaseHttpMessage<Any>(1023058)
        livePkMsg.addParam("zId", mData!!.room.zId)
        livePkMsg.addParam("yUId", uid)
        mActivity!!.sendMessage<Any>(livePkMsg)
    }

    /**
     * Requested for the current account in this room; a response without an error is handed on to
     * forwardZfmUserList.
     */
    private fun fmWUserList() {

        // Errors thrown by the request show a generic toast; a response with hasError shows its own message.
        mLiveService.zfmWuserList(BBAccountMananger.sharedInstance().uId, mRoom!!.zId)
            .bindToLifecycle(mActivity!!).subscribe(Consumer {
                if (it.hasError) {
                    BdUtilHelper.showToast(mContext, it.error.usermsg)
                } else {
                    forwardZfmUserList(it)
                }
            }, Consumer<Throwable> { BdUtilHelper.showToast(mContext, "网络异常，请稍后重试") })

    }


}
