/*
 * Shows the current user's linked accounts in a two-column grid and lets them log in as another
 * one. Setup in onCreateView inflates the layout, wires the adapter and back button, then requests
 * the list for BBAccount's newUid. Tapping an account that isn't the current one opens a confirm
 * dialog. Confirming calls the account-login endpoint, and on success it reports FMAgentEt data
 * and hands the LoginData to callback.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.AccountList
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.SwitchAccountFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.data.LoginData
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class SwitchAccountFragment: BaseFragment() {


    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var mBinding: SwitchAccountFragmentBinding

    private val userService = RetrofitClient.retrofit.create(UserService::class.java)
    private val mCommonService = RetrofitClient.retrofit.create(CommonService::class.java)

    private val adapter = CommonRecyclerViewAdapter<User>()

    /**
     * Set by the host to receive the LoginData after a successful switch; if null, the switch
     * still runs but nobody is notified.
     */
    var callback: ICallback<Any>? = null

    //账号列表数据
    private var accountList: AccountList? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.switch_account_fragment,
            null,
            false
        )
        // Must follow the binding assignment, because initView reads mBinding.
        initView()
        return mBinding.root
    }

    private fun initView() {
        mBinding.title.text = getString(R.string.switch_account_title)
        mBinding.list.layoutManager = GridLayoutManager(context, 2)
        mBinding.list.adapter = adapter
        val delegate = CommonMultiTypeDelegate<User>()
        delegate.registViewType(User::class.java, R.layout.account_item)
        adapter.multiTypeDelegate = delegate

        // Items come from AccountList.userList, so the cast to User matches the single registered
        // view type.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            showSwitchDialog(quickAdapter.getItem(position) as User)
        }

        //返回按钮
        RxView.clicks(mBinding.backButton).subscribe {
            requireActivity().finish()
        }

        // Runs last, so the adapter and click listener are in place before any data arrives.
        getAccountList()
    }

    /**
     * 更新账号列表数据
     */
    private fun updateAccountList(list: AccountList?) {
        this.accountList = list
        // A null list is passed straight to the adapter.
        adapter.setNewData(list?.userList)
    }

    /**
     * 显示切换账号确认弹窗
     */
    private fun showSwitchDialog(user: User) {
        // 如果是本人账号，不执行任何操作
        if (user.isSelf == 1) {
            // An account flagged isSelf == 1 is the one already logged in, so tapping it does
            // nothing.
            return
        }
        DialogHelper.showTwoButtonDialog(
            requireContext(),
            null,
            "是否要退出当前账号，切换账号到：${user.userBase.bbid}（BBID）登录",
            Runnable { switchAccount(user) },
            null,
            getString(R.string.switch_account_yes)
        )
    }

    /**
     * 加载账号列表
     */
    fun getAccountList() {

        // Without a newUid no request is made and the grid stays empty.
        val uid=BBAccount.instance.newUid?:return
        userService.sysAccountlist(uid)
            .subscribe(
                { accountList: AccountList ->
                    if (accountList.hasError) {
                        // A response with hasError leaves the list as it was.
                        return@subscribe
                    }
                    updateAccountList(accountList)
                }
            ) {
            }
    }

    /**
     * 切换账号
     */
    private fun switchAccount(user: User) {
        userService.sysAccountlogin(user.userBase.uId)
            .subscribe(
                { login: LoginData ->
                    if (login.hasError) {
                        // On failure the server's user message is shown and callback is not
                        // called.
                        BdUtilHelper.showToastMessage(context, login.error.usermsg)
                        return@subscribe
                    }
                    // The report is started before the host is told about the login.
                    sysUptd()
                    callback?.callback(login)
                }
            ) {
            }
    }


    /**
     * 上报 FMAgentEt 数据
     */
    private fun sysUptd() {
        mCommonService.sysUptd(FMAgentEt.blackBox2, FMAgentEt.riskId)
            .subscribe(
                { }
            ) { }
    }
}
