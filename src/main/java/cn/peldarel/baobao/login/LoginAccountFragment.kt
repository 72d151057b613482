/*
 * Shows the accounts tied to a phone login in a two-column grid, adding a blank entry when the
 * phone is not registered. Picking an entry posts a phone-login request with device and app
 * details. On success it fires sysUptd and passes the reply to callback.
 */
package cn.peldarel.baobao.login

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.adk.data.UserBase
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.SwitchAccountFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.data.LoginData
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class LoginAccountFragment : BaseFragment() {
    /**
     * The setter copies userList and adds an empty UserBase unless bolPhoneRegistered is 1. For
     * example, two users with bolPhoneRegistered 0 give three items, the last blank. A null value
     * gives only the blank item.
     */
    var loginData: LoginData? = null
        set(value) {
            field = value
            val newData = arrayListOf<UserBase>()
            value?.userList?.let {
                newData.addAll(it)
            }
            if (value?.bolPhoneRegistered == 1) {
                //手机是注册过得什么都不显示

            } else {
                newData.add(UserBase())
            }

            adapter.setNewData(newData)
        }

    /**
     * Receives the LoginData reply of a successful sysPhonelogin.
     */
    var callback: ICallback<LoginData>? = null

    /**
     * Assigned in onCreateView before initViews reads it; any earlier access throws.
     */
    lateinit var mBinding: SwitchAccountFragmentBinding

    /**
     * Back-button clicks go to onBack; if this is null, the click does nothing.
     */
    var subFragmentCallback: ISubFragmentCallback? = null

    private val userService = RetrofitClient.retrofit.create(UserService::class.java)
    /**
     * Built with the fragment, so the loginData setter works even before the view exists.
     */
    private val adapter = CommonRecyclerViewAdapter<UserBase>()
    private val mCommonService = RetrofitClient.retrofit.create(CommonService::class.java)

    private fun initViews() {
        mBinding.title.text = getString(R.string.switch_account_title)
        mBinding.list.layoutManager = GridLayoutManager(context, 2)
        mBinding.list.adapter = adapter
        val delegate = CommonMultiTypeDelegate<UserBase>().apply {
            registViewType(UserBase::class.java, R.layout.login_account_item)
        }
        adapter.setMultiTypeDelegate(delegate)
        // The blank entry (empty uId) switches at once; a real account first asks for confirmation
        // showing its bbid.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val userBaseData = baseQuickAdapter.getItem(i) as UserBase
            if (TextUtils.isEmpty(userBaseData.uId)) {//空的
                //直接切换
                switchAccount(userBaseData)
            } else {
                DialogHelper.showTwoButtonDialog(
                    requireContext(),
                    null,
                    "是否要切换账号到：${userBaseData.bbid}（BBID）登录",
                    { switchAccount(userBaseData) },
                    null, getString(R.string.switch_account_yes)
                )

            }
        }
        RxView.clicks(mBinding.backButton).subscribe {
            subFragmentCallback?.onBack()
        }
    }

    private fun switchAccount(user: UserBase) {
        val params = hashMapOf<String,String>()
        // yUId is sent only for a real account, so the blank entry logs in without naming one.
        if (!TextUtils.isEmpty(user.uId)) {
            params["yUId"] = user.uId!!
        }
        // Throws if loginData was never set.
        params["phoneLoginToken"] = loginData!!.phoneLoginToken
        params["tdBlackBox"] = FMAgentEt.blackBox2
        params["deviceOp"] = Build.VERSION.RELEASE
        // Null device or version values are sent as empty strings.
        params["deviceId"] = DeviceIDMananger.getInstance().getDeviceId() ?: ""
        params["deviceOs"] = "Android"
        params["apiVersion"] = PackageInfoMananger.getInstance().getVersionName() ?: ""
        params["appName"] = AppConfig.appName
        params["channel"] = AppInfoUtil.getChannel()
        // A reply with hasError shows its user message; a failed request shows the error text.
        userService.sysPhonelogin(params)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                } else {
                    // Runs before the callback; its outcome does not affect the result passed on.
                    sysUptd()
                    callback?.callback(it)
                }
            }, { e ->
                BdUtilHelper.showToast(context, e.message ?: e.toString())
            })

    }

    /**
     * Reports blackBox2 and riskId; both success and failure are discarded.
     */
    private fun sysUptd() {
        mCommonService.sysUptd(
            FMAgentEt.blackBox2,
            FMAgentEt.riskId
        )
            .subscribe({
            }, {
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent, and initViews needs it, so this assignment
        // must come first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.switch_account_fragment, null, false)
        initViews()
        return mBinding.root

    }
}
