/*
 * Shows a bottom set of share buttons that send the share content from SysInit to WeChat Moments,
 * WeChat, QQ or Qzone through RxShare and report the result as a toast. onCreateView inflates the
 * data-bound layout, then initViews loads the share data and turns each button's click stream into
 * a call to shareItem with a platform constant. Each target handler starts the share and dismisses
 * the dialog at once; cancel only dismisses.
 */
package cn.peldarel.baobao.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.databinding.ShareDialogBinding
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.jakewharton.rxbinding2.view.RxView

class ShareDialog : BaseDialogFragment() {

    lateinit var mBinding: ShareDialogBinding

    /**
     * Null until initViews runs; the share handlers dereference it with !!, so a null from
     * SysInit.getShare() throws on the first share click.
     */
    private var shareData: ShareData? = null

    companion object {
        /**
         * Lets Java callers write ShareDialog.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = ShareDialog()
    }

    private fun initViews() {
        shareData = SysInit.getShare()
        RxView.clicks(mBinding.cancel).subscribe { onCancelClick(it) }
        RxView.clicks(mBinding.shareMoments).subscribe { shareToMoments(it) }
        RxView.clicks(mBinding.shareWechat).subscribe { shareToWeChat(it) }
        RxView.clicks(mBinding.shareQq).subscribe { shareToQq(it) }
        RxView.clicks(mBinding.shareQzone).subscribe { shareToQzone(it) }
    }

    private fun shareToMoments(v: Any) {
        // Each of the four handlers passes the same moments item and differs only in the
        // SharePlatform constant.
        shareItem(shareData!!.moments, SharePlatform.WX_TIMELINE)
        dismiss()
    }

    private fun shareToWeChat(v: Any) {
        shareItem(shareData!!.moments, SharePlatform.WX)
        dismiss()
    }

    private fun shareToQq(v: Any) {
        shareItem(shareData!!.moments, SharePlatform.QQ)
        dismiss()
    }

    private fun shareToQzone(v: Any) {
        shareItem(shareData!!.moments, SharePlatform.QZONE)
        dismiss()
    }

    /**
     * dismiss() runs right after this subscribes, so results can arrive after the dialog is gone,
     * which is why the toasts use the application context. Statuses other than SUCCESS, CANCEL and
     * FAIL show nothing, and a stream error shows the same toast as FAIL.
     */
    private fun shareItem(shareItem: ShareItem, type: Int) {
        RxShare.share(requireActivity(), shareItem, type)
            .subscribe({
                val (status) = it
                when (status) {
                    OauthStatus.SUCCESS -> {
                        BdUtilHelper.showToastMessage(
                            TbadkApplication.requireContext(),
                            TbadkApplication.requireContext().getString(R.string.share_success)
                        )
                    }
                    OauthStatus.CANCEL -> {
                        BdUtilHelper.showToastMessage(
                            TbadkApplication.requireContext(),
                            TbadkApplication.requireContext().getString(R.string.share_cancel)
                        )
                    }
                    OauthStatus.FAIL -> {
                        BdUtilHelper.showToastMessage(
                            TbadkApplication.requireContext(),
                            TbadkApplication.requireContext().getString(R.string.share_fail)
                        )
                    }
                    else -> {

                    }
                }
            }, {
                BdUtilHelper.showToastMessage(
                    TbadkApplication.requireContext(),
                    TbadkApplication.requireContext().getString(R.string.share_fail)
                )
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding must be assigned before initViews, which reads the buttons from it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.share_dialog, container, false)
        initViews()
        return mBinding.root
    }

    private fun onCancelClick(v: Any) {
        dismiss()
    }


}
