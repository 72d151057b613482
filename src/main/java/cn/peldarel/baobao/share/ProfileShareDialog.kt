/*
 * Shows a frameless share popup for one User passed through fragment arguments, letting the viewer
 * send that user's share item to one of four platforms or open the user's QR code page.
 * newInstance stores the User under the "user" key, onCreate reads it back, and onCreateView
 * inflates the layout and wires the buttons, so the user must be in the arguments before any
 * button is tapped. Each platform tap goes through share, which subscribes to RxShare and turns
 * the OauthStatus result into a callback code, a toast and, except on cancel, dismissal.
 */
package cn.peldarel.baobao.share

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.peldarel.adk.R
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.User
import cn.peldarel.adk.databinding.UserShareLayoutBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmStatic

@SuppressLint("CheckResult")
class ProfileShareDialog: BaseDialogFragment() {
    /**
     * Receives the result codes from share; it can only be assigned inside this class, and every
     * use is a null-safe call, so an unset callback just skips reporting.
     */
    var shareCallback: IShareCallback? = null
        private set
    /**
     * Read from the arguments in onCreate; the click handlers force-unwrap it, so newInstance must
     * have been given a non-null User.
     */
    private var user: User? = null
    /**
     * Assigned in onCreateView before bindClickListeners runs, which reads its buttons.
     */
    lateinit var mBinding: UserShareLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame so the popup style resource controls the
        // look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.popup_dialog_style)
        user = requireArguments().getSerializable("user") as User?

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_share_layout, container, false)
        bindClickListeners()
        return mBinding.root
    }

    fun bindClickListeners() {
        // Tapping outside closes the dialog, and the window behind it is dimmed to 60%.
        setCancelOnTouchOutside(true)
        setDimAmount(0.6f)
        // Each share button converts the user's share data to a ShareItem at tap time, so a null
        // item makes share return without doing anything.
        RxView.clicks(mBinding.shareWx).subscribe {
            share(user!!.share.toShareItem(), SharePlatform.WX)
        }
        RxView.clicks(mBinding.shareWxMoments).subscribe {
            share(user!!.share.toShareItem(), SharePlatform.WX_TIMELINE)
        }
        RxView.clicks(mBinding.shareQq).subscribe {
            share(user!!.share.toShareItem(), SharePlatform.QQ)
        }
        RxView.clicks(mBinding.shareQzone).subscribe {
            share(user!!.share.toShareItem(), SharePlatform.QZONE)
        }

        // This button leaves the share flow: it opens the QR code page for the same user and then
        // closes this dialog.
        RxView.clicks(mBinding.shareQrCode).subscribe {
            ProfileRouter.openQrCode(requireContext(), user!!)

            dismiss()
        }
    }

    @SuppressLint("CheckResult")
    private fun share(shareItem: ShareItem?, platform: Int) {
        if (shareItem == null) {
            return
        }
        if (platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE) {
            shareCallback?.onSuccess(
                    if (platform == SharePlatform.WX) 2
                    else 4)
        }
        RxShare.share(requireActivity(), shareItem, platform)
                .subscribe({ r ->
                    when (r.status) {
                        // Cancel only shows a toast; the dialog stays open so another platform can
                        // be picked.
                        OauthStatus.CANCEL -> {
                            shareCallback?.onCancel()
                            BdUtilHelper.showToastMessage(context, getString(R.string.share_cancel))
                        }
                        // The toast names the app family of the chosen platform; any other
                        // platform gets no toast, but the dialog still closes.
                        OauthStatus.UNINSTALLED -> {
                            shareCallback?.onFail()
                            when {
                                platform == SharePlatform.QQ || platform == SharePlatform.QZONE -> {
                                    BdUtilHelper.showToastMessage(context, "QQ未安裝")
                                }
                                platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE -> {
                                    BdUtilHelper.showToastMessage(context, "微信未安裝")
                                }
                            }
                            dismiss()
                        }
                        OauthStatus.FAIL -> {
                            shareCallback?.onFail()
                            BdUtilHelper.showToastMessage(context, getString(R.string.share_fail))
                            dismiss()
                        }
                        else -> {
                            if (platform == SharePlatform.QQ) {
                                shareCallback?.onSuccess(3)
                            } else if (platform == SharePlatform.QZONE) {
                                shareCallback?.onSuccess(5)
                            } else {
                                shareCallback?.onSuccess(0)
                            }
                            BdUtilHelper.showToastMessage(context, getString(R.string.share_success))
                            dismiss()
                        }
                    }
                }, {
                    // Supplying this error handler keeps a stream error from reaching RxJava's
                    // global error handler; it is treated like FAIL.
                    shareCallback?.onFail()
                    BdUtilHelper.showToastMessage(context, getString(R.string.share_fail))
                    dismiss()
                })
    }

    companion object {
        /**
         * 创建新的弹窗实例
         */
        @JvmStatic
        fun newInstance(data: User): ProfileShareDialog {
            // The User goes into the arguments rather than a field so it is kept when the fragment
            // is re-created and can be read back in onCreate under the same key.
            val fragment = ProfileShareDialog()
            val args = Bundle()
            args.putSerializable("user", data)
            fragment.arguments = args
            return fragment
        }
    }
}
