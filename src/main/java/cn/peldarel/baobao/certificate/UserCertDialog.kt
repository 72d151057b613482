/*
 * Dialog fragment that shows the head-certification status and routes the user from it. onCreate
 * injects the fragment through ARouter and builds a Retrofit CommonService. onCreateView binds the
 * given mUser and the logged-in BBAccount user, then wires each button to a handler. The certify
 * button branches on the account's headCertStatus. The help and protocol links open web pages
 * whose URLs come from StategyManager's synced config. The empty area and the close button both
 * dismiss the dialog.
 */
package cn.peldarel.baobao.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.UserCertDialogBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView

class UserCertDialog : BaseDialogFragment() {

    lateinit var mBinding: UserCertDialogBinding

    private lateinit var commonService: CommonService

    /**
     * Read only once in onCreateView, so it must be set before the view is created. Assigning it
     * later does not update the layout.
     */
    @JvmField
    var mUser: User? = null

    private fun onHeadCertClick() {
        // Status 1 starts the certification, 5 opens profile editing, the others only show a hint
        when (BBAccount.user?.userBase?.headCertStatus) {
            1 -> {
                // On success, the local status becomes 2 and displayUser is re-bound so the layout
                // shows the pending state without a reload. The error callback does nothing.
                ProfileRouter.openUserCert(requireActivity() as BaseActivity, BBAccount.user)
                    .subscribe(
                        {
                            BBAccount.user!!.userBase.headCertStatus = 2
                            mBinding.displayUser = BBAccount.user
                        }) {

                    }
            }

            3 -> {
                ToastUtil.showToast(requireContext(), getString(R.string.has_cert))
            }

            2 -> {
                ToastUtil.showToast(requireContext(), getString(R.string.cering))
            }

            4 -> {
                ToastUtil.showToast(requireContext(), getString(R.string.cert_too_many))
            }

            5 -> {
                ProfileRouter.openEditProfile(requireContext(), BBAccount.user)
            }
        }
    }

    private fun onHelpClick() {
        // If any link in the config chain is null, no page opens. The same holds for
        // onArticleClick with articleUrl.
        StategyManager.getInstance().syncext?.headCert?.helpUrl?.apply {
            BaseRouter.openWebPage(requireContext(), WebViewData(this))
        }
    }

    private fun onArticleClick() {
        StategyManager.getInstance().syncext?.headCert?.articleUrl?.apply {
            BaseRouter.openWebPage(requireContext(), WebViewData(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        val bundle = arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.user_cert_dialog, container, false)
        mBinding.currentUser = mUser
        // Two users are bound: currentUser is the passed-in mUser, and displayUser is the live
        // account user, which onHeadCertClick refreshes.
        mBinding.displayUser = BBAccount.user
        RxView.clicks(mBinding.certButton).subscribe { onHeadCertClick() }
        RxView.clicks(mBinding.emptySpace).subscribe { onCancelClick() }

        RxView.clicks(mBinding.helpButton).subscribe { onHelpClick() }
        RxView.clicks(mBinding.closeButton).subscribe { onCloseButtonClick() }
        RxView.clicks(mBinding.protocolText).subscribe { onArticleClick() }
        return mBinding.root
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onCloseButtonClick() {
        dismiss()
    }
}
