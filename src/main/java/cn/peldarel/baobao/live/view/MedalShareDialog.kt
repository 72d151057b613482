/*
 * Shows a centered dialog for one medal, with buttons that open the medal's web page or share it
 * to WeChat, Moments, QQ or Qzone. newInstance stores the medal in the arguments bundle, and
 * onCreate reads it back and turns its share block into shareData. onCreateView inflates the
 * binding, sets up the window, binds the medal and wires the clicks. Each share button passes its
 * platform's item to share, which reports the outcome by toast and usually dismisses. onDismiss
 * then forwards to any listener set through setOnDismissListener.
 */
package cn.peldarel.baobao.live.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.MedalData
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.databinding.MedalShareLayoutBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class MedalShareDialog : BaseDialogFragment() {

    /**
     * Filled in onCreate from the arguments; it is null if the argument holds null.
     */
    private var medal: MedalData? = null
    /**
     * Stays null when the medal has no share block, so every share button then does nothing,
     * because share returns on a null item.
     */
    private var shareData: ShareData? = null
    /**
     * Optional outside listener, called after the fragment's own dismiss handling.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so instances must
        // come from newInstance.
        medal = requireArguments().getSerializable("medal") as MedalData?
        if (medal?.share != null) {
            shareData = medal!!.share!!.toShareData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before bindData and bindClicks, which both read mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.medal_share_layout, container, false)
        setHeight(WindowManager.LayoutParams.MATCH_PARENT)

        setDimAmount(0.1f)
        setAnimationStyle(R.style.dialog_center_style)
        setCancelOnTouchOutside(false)
        setGravity(Gravity.CENTER)

        bindData()

        bindClicks()

        return mBinding.root
    }


    /**
     * lateinit, so any access before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MedalShareLayoutBinding

    private fun bindData() {
        mBinding.setMedal(medal)
    }

    private fun bindClicks() {
        RxView.clicks(mBinding.detail).subscribe {
            // With a null medal, WebViewData receives a null URL.
            BaseRouter.openWebPage(requireContext(), WebViewData(medal?.h5Url))
        }

        // Each platform button passes its own item from shareData, so a missing item makes that
        // button do nothing.
        RxView.clicks(mBinding.shareWeixin).subscribe { share(shareData?.weixin, SharePlatform.WX) }
        RxView.clicks(mBinding.shareMoments).subscribe { share(shareData?.moments, SharePlatform.WX_TIMELINE) }
        RxView.clicks(mBinding.shareQq).subscribe { share(shareData?.qq, SharePlatform.QQ) }
        RxView.clicks(mBinding.shareQzone).subscribe { share(shareData?.qzone, SharePlatform.QZONE) }

        RxView.clicks(mBinding.close).subscribe { dismiss() }
    }

    @SuppressLint("CheckResult")
    private fun share(shareItem: ShareItem?, platform: Int) {
        // Buttons whose share item is absent are ignored without any toast.
        if (shareItem == null) return
        RxShare.share(requireActivity(), shareItem, platform)
                .subscribe({
                    // CANCEL only shows a toast and keeps the dialog open. The other listed
                    // statuses show a toast and dismiss, and any status not listed is treated as
                    // success.
                    when (it.status) {
                        OauthStatus.CANCEL -> BdUtilHelper.showToast(context, getString(R.string.share_cancel))
                        OauthStatus.UNINSTALLED -> {
                            // The not-installed toast names the app behind the platform; any other
                            // platform gets no toast but still dismisses.
                            if (platform == SharePlatform.QQ || platform == SharePlatform.QZONE) {
                                BdUtilHelper.showToast(context, "QQ未安裝")
                            }else if(platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE){
                                BdUtilHelper.showToast(context, "微信未安裝")
                            }
                            dismiss()
                        }
                        OauthStatus.FAIL -> {
                            BdUtilHelper.showToast(context, getString(R.string.share_fail))
                            dismiss()
                        }
                        else -> {
                            BdUtilHelper.showToast(context, getString(R.string.share_success))
                            dismiss()
                        }
                    }
                }, {
                    // A stream error is handled the same way as a FAIL status.
                    BdUtilHelper.showToast(context, getString(R.string.share_fail))
                    dismiss()
                })

     // WeChat shares close the dialog right away
     if(platform == SharePlatform.WX || platform == SharePlatform.WX_TIMELINE){
       dismiss()
     }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, so the listener fires once the fragment's own dismiss handling is
        // done.
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Can be set at any time before dismissal; passing null clears it.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(data: MedalData): MedalShareDialog {
            val fragment = MedalShareDialog()
            val bundle = Bundle()
            // This key must match the one read in onCreate.
            bundle.putSerializable("medal", data)
            fragment.arguments = bundle
            return fragment
        }
    }

}
