/*
 * Shows the current user's child accounts in a two-column grid and lets the user switch to one or
 * add a new one. onCreateView inflates the layout, then initView wires the grid and click handlers
 * and triggers the first getChildList load. A successful load goes through setChildList, which may
 * append a placeholder cell that opens the add flow. Switching and adding each ask for
 * confirmation in a dialog, call CommonService, and hand a successful response to the optional
 * callback.
 */
package cn.peldarel.baobao.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.SysChildList
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.AddAccountItemBinding
import cn.peldarel.baobao.profile.databinding.SwitchAccountFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

class SwitchChildAccountFragment : BaseFragment() {

    lateinit var mBinding: SwitchAccountFragmentBinding
    lateinit var addImage: AddAccountItemBinding
    /**
     * Gets the successful response of either a child login or a child add; while it is null, the
     * safe call skips notifying.
     */
    var callback: ICallback<Any>? = null
    private val mCommonService =
        RetrofitClient.retrofit.create(CommonService::class.java)

    // Placeholder entry (no userBase) that shows the "add account" cell
    private var addAccountUser: User? = User()

    private var sysChildList: SysChildList? = null
    private val adapter = CommonRecyclerViewAdapter<User>()

    private fun setChildList(data: SysChildList?) {
        sysChildList = data
        // The placeholder is appended only when bolCanAddChild is 1; the + builds a new list with
        // it last, so two children give three cells, the third being the add cell.
        if (data != null && data.bolCanAddChild == 1) {
            // A null userBase is what the item click handler uses to send this cell to addAccount
            // instead of switchAccount.
            addAccountUser!!.userBase = null
            data.userList = data.userList + addAccountUser!!
        }
        adapter.setNewData(data?.userList)
    }

    private fun switchAccount(user: User) {
        // isSelf of 1 marks the account already in use, so tapping it shows no dialog.
        if (user.isSelf == 1) {
            return
        }
        DialogHelper.showTwoButtonDialog(requireContext(), null,
            "是否要退出当前账号，切换账号到：${user.userBase.bbid}（BBID）登录",
            {
                // Runs only after the confirm button is pressed, logging in with the tapped user's
                // uId.
                mCommonService.sysChildlogin(user.userBase.uId)
                    .subscribe(
                        {
                            if (it.hasError) {
                                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                            } else {
                                // sysUptd is only started here and its result is not awaited
                                // before the callback runs.
                                sysUptd()
                                callback?.callback(it)
                            }
                        },
                        {
                        }
                    )
            }, null, getString(R.string.switch_account_yes)
        )
    }

    private fun addAccount() {
        DialogHelper.showTwoButtonDialog(requireContext(), null,
            getString(R.string.add_account_tip),
            {
                mCommonService.sysChildadd().subscribe(
                    {
                        if (it.hasError) {
                            BdUtilHelper.showToastMessage(context, it.error.usermsg)
                        } else {
                            // Reloads the list so the newly added child appears as a cell.
                            getChildList()
                            callback?.callback(it)
                        }
                    },
                    { }
                )
            }, null, getString(R.string.add_account_yes)
        )
    }

    private fun initView() {
        mBinding.title.text = getString(R.string.switch_child_account_title)
        val layoutManager = GridLayoutManager(context, 2)
        mBinding.list.layoutManager = layoutManager
        mBinding.list.adapter = adapter

        val multiTypeDelegate = CommonMultiTypeDelegate<User>()
        multiTypeDelegate.registViewType(User::class.java, R.layout.account_item)
        adapter.setMultiTypeDelegate(multiTypeDelegate)

        // Inflated without a parent; its root only gets the click subscription below.
        addImage = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.add_account_item, null, false
        ) as AddAccountItemBinding
        // Real accounts carry a userBase while the placeholder does not, which decides between
        // adding and switching.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position ->
            val user = adapter.getItem(position) as User?
            if (user?.userBase == null) {
                addAccount()
            } else {
                switchAccount(adapter.getItem(position) as User)
            }
        }

        RxView.clicks(addImage.root).subscribe {
            addAccount()
        }

        RxView.clicks(mBinding.backButton).subscribe {
            requireActivity().finish()
        }
        // Loads once per view creation; getChildList is public, so outside code can also refresh
        // the grid.
        getChildList()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding must be set before initView, which reads the lateinit binding and would throw
        // otherwise.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.switch_account_fragment, null, false
        )
        initView()
        return mBinding.root
    }

    fun getChildList() {
        mCommonService.sysChildlist().subscribe(
            {
                // A response with hasError leaves the grid showing whatever it held before.
                if (!it.hasError) {
                    setChildList(it)
                }
            },
            {
            }
        )
    }

    private fun sysUptd() {
        // Sends FMAgentEt's blackBox2 and riskId; both the result and any error are dropped.
        mCommonService.sysUptd(
            FMAgentEt.blackBox2,
            FMAgentEt.riskId
        ).subscribe(
            {
            },
            {
            }
        )
    }
}
