/*
 * Shows a dialog fragment with platform share buttons plus QR code, chat, copy and cancel actions.
 * newInstance packs the share data, an optional room and two flags into arguments, and onCreate
 * reads them back. onCreateView then binds the flags into the layout and calls bindClicks, which
 * wires each button through RxView. The platform buttons route through shareItem, which runs
 * RxShare and reports to the optional IShareCallback with onSuccess plus an integer code, onCancel
 * or onFail, then shows a toast. Arguments must be set before onCreate, since requireArguments
 * throws when they are absent.
 */
package cn.peldarel.baobao.share

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.databinding.LiveShareLayoutBinding
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.AndroidUtils
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class LiveShareDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            data: ShareData,
            hasChat: Boolean = false,
            hasCopy: Boolean = false,
            room: RoomData? = null
        ): LiveShareDialog {
            // The room may be stored as null, and both flags default to false when the caller
            // omits them.
            val dialog = LiveShareDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putSerializable("room", room)
            bundle.putBoolean("hasChat", hasChat)
            bundle.putBoolean("hasCopy", hasCopy)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * hasChat and hasCopy only feed the binding variables; bindClicks wires the chat and copy
     * handlers regardless of their values.
     */
    private var hasChat: Boolean = false
    private var hasCopy: Boolean = false
    lateinit var mBinding: LiveShareLayoutBinding
    private var shareData: ShareData? = null
    private var room: RoomData? = null
    /**
     * Assigned by the host after creation; every report is null-safe, so the dialog also runs
     * without one. It is not stored in arguments, so a recreated fragment starts with it null.
     */
    var callback: IShareCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate so they are ready before onCreateView binds the flags.
        shareData = requireArguments().getSerializable("data") as ShareData?
        hasChat = requireArguments().getBoolean("hasChat")
        hasCopy = requireArguments().getBoolean("hasCopy")
        room = requireArguments().getSerializable("room") as RoomData?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // bindClicks reads mBinding, so it must run after this assignment.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.live_share_layout, container, false)
        mBinding.setHasChat(hasChat)
        mBinding.setHasCopy(hasCopy)
        bindClicks()
        return mBinding.root
    }

    fun bindClicks() :Unit{
        // Touching outside the dialog cancels it; each button then gets its own click
        // subscription.
        setCancelOnTouchOutside(true)
        RxView.clicks(mBinding.qrcode)
            .subscribe(Consumer {
                // Without a room the QR button does nothing; with one it opens the QR dialog using
                // the Qzone web URL and closes this dialog.
                if (room == null) return@Consumer
                LiveRouter
                    .showQrcodeDialog(requireContext(), room!!, shareData!!.qzone.webUrl)
                dismiss()
            })
        RxView.clicks(mBinding.weixin)
            .subscribe(Consumer {
                shareItem(shareData?.weixin, SharePlatform.WX)
            })
        RxView.clicks(mBinding.moments)
            .subscribe(Consumer {
                shareItem(shareData?.moments, SharePlatform.WX_TIMELINE)
            })
        RxView.clicks(mBinding.qq)
            .subscribe(Consumer {
                shareItem(shareData?.qq, SharePlatform.QQ)
            })
        RxView.clicks(mBinding.qzone)
            .subscribe(Consumer {
                shareItem(shareData?.qzone, SharePlatform.QZONE)
            })
        RxView.clicks(mBinding.chat)
            .subscribe(Consumer {
                // Posts event code 6008 with the host activity on the default EventBus and closes;
                // what happens next is up to subscribers of that code.
                val message = EventBusMessage(
                    6008,
                    requireActivity()
                )
                EventBus.getDefault().post(message)
                dismiss()
            })
        RxView.clicks(mBinding.cancel)
            .subscribe(Consumer {
                dismiss()
            })
        RxView.clicks(mBinding.copy)
            .subscribe(Consumer {
                // The bbid is copied as text only when BBAccount.user is not null; otherwise the
                // click does nothing.
                if (BBAccount.user != null) {
                    val user = BBAccount.user!!
                    AndroidUtils.copyToClipboard(user.userBase.bbid.toString())
                    BdUtilHelper.showToastMessage(context, "已复制到剪贴板")
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun shareItem(item: ShareItem?, platform: Int) {
        // A null item for the chosen platform makes the button a no-op, with no callback and no
        // toast.
        if (item == null) return
        // WeChat shares are reported to the callback before the share result arrives
        if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE) {
            // At this point WX reports 2 and WX_TIMELINE reports 4, before RxShare has run.
            callback?.onSuccess(if (platform == SharePlatform.WX) 2 else 4)
        }

        RxShare.share(requireActivity(), item, platform)
            .subscribe(
                Consumer { result ->
                    when (result.status) {
                        // Cancel reports onCancel and shows a toast but leaves the dialog open;
                        // every other outcome dismisses it.
                        OauthStatus.CANCEL -> {
                            callback?.onCancel()
                            BdUtilHelper.showToastMessage(context, getString(R.string.share_cancel))
                        }
                        OauthStatus.UNINSTALLED -> {
                            callback?.onFail()
                            // Each of the four platforms that reach shareItem falls into one of
                            // these two install toasts.
                            if (platform == SharePlatform.QQ || platform == SharePlatform.QZONE) {
                                BdUtilHelper.showToastMessage(context, "QQ未安裝")
                            } else if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE) {
                                BdUtilHelper.showToastMessage(context, "微信未安裝")
                            }
                            dismiss()
                        }

                        OauthStatus.FAIL -> {
                            callback?.onFail()
                            BdUtilHelper.showToastMessage(context, getString(R.string.share_fail))
                            dismiss()
                        }

                        else -> {
                            // On success QQ reports 3 and QZONE reports 5. Any other platform,
                            // including both WeChat ones, reports 0, so a successful WeChat share
                            // also sends 0 after its earlier 2 or 4.
                            if (platform == SharePlatform.QQ) {
                                callback?.onSuccess(3)
                            } else if (platform == SharePlatform.QZONE) {
                                callback?.onSuccess(5)
                            } else {
                                callback?.onSuccess(0)
                            }
                            BdUtilHelper.showToastMessage(context, getString(R.string.share_success))
                            dismiss()
                        }
                    }

                }, Consumer {
                    // A stream error is handled like FAIL: it reports onFail, shows the failure
                    // toast and dismisses the dialog.
                    callback?.onFail()
                    BdUtilHelper.showToastMessage(context, getString(R.string.share_fail))
                    dismiss()
                }
            )
    }
}
