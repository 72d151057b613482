/*
 * Shows a frameless share popup that sends one fixed ShareItem to WX, WX_TIMELINE, QQ or QZONE.
 * onCreateView inflates the layout and wires the four buttons through bindClickListeners. Each tap
 * calls share, which subscribes to RxShare and turns the OauthStatus result into a callback code,
 * a toast and, except on cancel, dismissal. newInstance takes a User and stores it in the fragment
 * arguments.
 */
package cn.peldarel.baobao.share

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.RecommendMyselfBinding
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmStatic

@SuppressLint("CheckResult")
class RecommendMyselfDialog : BaseDialogFragment() {
    /**
     * Public and settable by the host; every report goes through a null-safe call, so leaving it
     * unset just skips reporting.
     */
    var shareCallback: IShareCallback? = null
    /**
     * Assigned in onCreateView before bindClickListeners runs, which reads its buttons.
     */
    lateinit var mBinding: RecommendMyselfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.popup_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommend_myself, container, false)
        bindClickListeners()
        return mBinding.root
    }

    fun bindClickListeners() {
        setCancelOnTouchOutside(true)
        setDimAmount(0.6f)
        // One ShareItem is built per call and reused by every button, so the link, title and
        // description are the same on all four platforms.
        val shareItem = ShareItem("https://app.example/wap/h5bbAct/extendPage/index.html#/",
                "推荐你看 抱抱直播", "我在抱抱直播等你哦~")



        // The binding's button names do not say which platform they serve: fourth maps to WX,
        // fifth to WX_TIMELINE, second to QQ and third to QZONE.
        RxView.clicks(mBinding.fourth).subscribe {
            share(shareItem, SharePlatform.WX)
        }
        RxView.clicks(mBinding.fifth).subscribe {
            share(shareItem, SharePlatform.WX_TIMELINE)
        }
        RxView.clicks(mBinding.second).subscribe {
            share(shareItem, SharePlatform.QQ)
        }
        RxView.clicks(mBinding.third).subscribe {
            share(shareItem, SharePlatform.QZONE)
        }

    }

    @SuppressLint("CheckResult")
    private fun share(shareItem: ShareItem?, platform: Int) {
        // The callers shown always pass a constructed item, but the guard keeps the nullable
        // parameter from reaching RxShare.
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
                        // Cancel leaves the dialog open so the user can try another platform.
                        OauthStatus.CANCEL -> {
                            shareCallback?.onCancel()
                            BdUtilHelper.showToastMessage(context, getString(R.string.share_cancel))
                        }
                        // The not-installed toast depends on the platform's app family; the dialog
                        // closes either way.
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
                    // This handler keeps stream errors from reaching RxJava's global error handler
                    // and treats them like FAIL.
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
        fun newInstance(data: User): RecommendMyselfDialog {
            // The User is kept in the arguments under the "user" key, so it is kept when the
            // fragment is re-created.
            val fragment = RecommendMyselfDialog()
            val args = Bundle()
            args.putSerializable("user", data)
            fragment.arguments = args
            return fragment
        }
    }
}
