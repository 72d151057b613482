/*
 * Shows a love group dialog for a target user, switching among a panel, fans list and task view
 * through mBinding.tabIndex (0, 1, 2). Arguments are read in onCreate; onCreateView then builds
 * the binding, wires click handlers and starts getPanelData, whose result is cached in panel and
 * drives the help, join and upgrade actions. A successful join or gift send calls getPanelData
 * again, so the panel always shows the latest server state. Each request goes through mLiveService
 * and shows server errors as a toast.
 */
package cn.peldarel.baobao.live.lovegroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.LoveGroupPanel
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.OptionItem
import cn.peldarel.baobao.live.databinding.LovegroupDialogBinding
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.adk.data.LoveGroupUser

class LoveGroupDialog : BaseDialogFragment() {

    /**
     * The show-type values match the tabIndex values used below: 0 for the panel, 1 for fans (set
     * by showFansTab) and 2 for tasks (set by showTask).
     */
    companion object {
        @JvmField
        val DEFAULT_SHOW_TYPE = 0
        private val SHOW_TYPE_FANS = 1
        val SHOW_TYPE_TASK = 2

        @JvmStatic
        fun newInstance(user: User, targetUser: User, showType: Int, isAnchor: Boolean): LoveGroupDialog {
            return LoveGroupDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("self", user)
                    putSerializable("targetUser", targetUser)
                    putInt("showType", showType)
                    putBoolean("isAnchor", isAnchor)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LovegroupDialogBinding
    var targetUser: User? = null
        private set
    private var selfUser: User? = null
    private var showType = DEFAULT_SHOW_TYPE

    private var optionAdapter = CommonRecyclerViewAdapter<OptionItem>()
    private var userListDelegate: RecyclerLogicDelegate<LoveGroupUser>? = null

    /**
     * Stays null until the first successful getPanelData; the help and upgrade handlers check it
     * before use.
     */
    private var panel: LoveGroupPanel? = null
    private var listener: ILoveGroupInterface? = null
    private var isAnchor: Boolean = false

    val mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws for an instance built without newInstance; a missing user key
        // gives null here, but later calls dereference targetUser with !!.
        selfUser = requireArguments().getSerializable("self") as User?
        targetUser = requireArguments().getSerializable("targetUser") as User?
        showType = requireArguments().getInt("showType")
        isAnchor = requireArguments().getBoolean("isAnchor")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.lovegroup_dialog, container, false)

        // A target whose isSelf is 1 gets the shorter 458 dimension; every other target, including
        // a null one, gets 648.
        val height = if (targetUser?.isSelf == 1) R.dimen.default_gap_458 else R.dimen.default_gap_648
        setHeight(
                resources.getDimensionPixelOffset(height)
        )
        // For showType 2 this starts on the task tab, and showTask below also loads the task data;
        // getPanelData runs in parallel either way.
        mBinding.tabIndex = showType
        mBinding.fansDialog.setUser(targetUser)
        mBinding.panel.setUser(targetUser)
        mBinding.taskDialog.setEnabled(isAnchor)
        initView()
        getPanelData()
        if (showType == SHOW_TYPE_TASK) {
            showTask()
        }
        return mBinding.root
    }


    fun initView() {
        mBinding.fansDialog.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The closure receives this fragment and the fans recycler; setup then registers the
        // single fan item layout.
        userListDelegate = LoveGroupDialogInitViewClosure(this, mBinding.fansDialog.recyclerView)
        val delegate = CommonMultiTypeDelegate<LoveGroupUser>()
        delegate.registViewType(LoveGroupUser::class.java, R.layout.lovegroup_zfan_item)
        userListDelegate!!.setup(delegate)

        // The pinned row, which later shows the caller's own fan entry, gets a lighter background
        // than the list rows.
        mBinding.fansDialog.zfanItemBinding.root.setBackgroundColor(resources.getColor(R.color.lovegroup_light_bg))

        // Both the fans container and the fans icon open tab 1 and reload the fans list each time.
        RxView.clicks(mBinding.panel.fansContainer).subscribe {
            showFansTab()
        }

        RxView.clicks(mBinding.panel.fansIcon).subscribe {
            showFansTab()

        }

        RxView.clicks(mBinding.panel.statusText).subscribe {
            tryJoin()
        }

        RxView.clicks(mBinding.panel.nameWrapLayout).subscribe {
            showNameEditDialog()
        }

        RxView.clicks(mBinding.panel.helpButton).subscribe {
            // The help page only opens once a loaded panel carries a help URL; before that the tap
            // does nothing.
            if (panel != null && panel!!.helpUrl != null) {
                BaseRouter.openWebPage(requireContext(), WebViewData(panel!!.helpUrl))
            }
        }

        RxView.clicks(mBinding.panel.selfInfo.actionText).subscribe {
            upgradeOrRecharge()
        }

        // The left and close buttons go back to tab 0 without refetching the panel.
        RxView.clicks(mBinding.fansDialog.leftButton).subscribe {
            mBinding.tabIndex = 0
        }

        RxView.clicks(mBinding.taskDialog.closeButton).subscribe {
            mBinding.tabIndex = 0
        }

        // The fans right button and the task action button both just close the dialog.
        RxView.clicks(mBinding.fansDialog.rightButton).subscribe {
            dismiss()
        }

        RxView.clicks(mBinding.taskDialog.actionButton).subscribe {
            dismiss()
        }

    }

    fun setLoveGroupListener(listener: ILoveGroupInterface?) {
        this.listener = listener
    }


    private fun showFansTab() {
        mBinding.tabIndex = 1
        getFansList()
    }

    /**
     * The tab switches at once, and the task content fills in only when the response arrives.
     */
    private fun showTask() {
        mBinding.tabIndex = 2
        mLiveService.lovegroupMytask(targetUser!!.userBase.uId).subscribe({
            if (it.hasError) BdUtilHelper.showToastMessage(context, it.error.usermsg)
            else {
                mBinding.taskDialog.setTask(it)
            }
        }, LoveGroupDialogShowTaskClosure2)

    }

    private fun upgradeOrRecharge() {
        if (panel == null) return

        // When btnStatus is 2, the action opens the task tab instead of sending a gift.
        if (panel!!.myStatus?.btnStatus == 2) {
            showTask()
            return
        }
        // This falls back to 0 when any config level is null. Example: openCoin 100 with coinNum
        // 40 and btnStatus 0 opens the pay page, but the same balance with btnStatus 1 goes on to
        // send the gift.
        val openCoin = StategyManager.getInstance().syncext?.loveGroupConf?.openCoin?: 0
        //余额小于开通所需且按钮状态不为1时，跳转充值
        if (BBAccount.instance.user!!.userZhibo.coinNum < openCoin

            && panel?.myStatus?.btnStatus != 1) {

            ProfileRouter.openPayPage(requireContext(), ProfileConfig.horoscopeResult)
            return
        }

        // Sends the panel's openGiftId to the target in the current room, stamped with the current
        // time and device id; on success, the panel refresh shows the new status.
        mLiveService.zSgift(
                LiveMessageManager.getInstance().roomId,
                System.currentTimeMillis(),
                panel!!.openGiftId,
                1,
                0,
                targetUser!!.userBase.uId,
                0,
                SysInit.getDeviceId()
        ).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
            } else {
                getPanelData()
            }
        }, LoveGroupDialogUpgradeOrRechargeClosure2)
    }


    private fun getPanelData() {
        // Every call replaces the cached panel and pushes it into all three sub-bindings.
        mLiveService.lovegroupPanel(targetUser!!.userBase.uId).subscribe({
            if (it.hasError) BdUtilHelper.showToastMessage(context, it.error.usermsg)
            else {
                panel = it
                mBinding.panel.setPanel(it)
                mBinding.fansDialog.setPanel(it)
                mBinding.taskDialog.setPanel(it)
                val fans = it.fansList
                // The first three fans fill the main, left and right slots; with two fans, the
                // right slot gets null.
                mBinding.panel.setMainUser(if (fans.size > 0) fans[0] else null)
                mBinding.panel.setLeftUser(if (fans.size > 1) fans[1] else null)
                mBinding.panel.setRightUser(if (fans.size > 2) fans[2] else null)

            }
        }) {
            // Uses the error message when there is one, otherwise the throwable's toString.
            BdUtilHelper.showToastMessage(context, it.message ?: it.toString())
        }
    }


    /**
     * The checks run in order: login, anonymous account, balance, then the join request, and each
     * failed check stops the flow.
     */
    private fun tryJoin() {
        // 未登录问题
        if (ProfileRouter.ensureLoggedInContext(requireActivity())) {
            return
        }

        // Only a bbid of exactly 0 shows the tip; a null selfUser or null userBase does not match
        // and goes on.
        if (selfUser?.userBase?.bbid == 0L) {
            ToastUtil.showToast(requireContext(), getString(R.string.mysteriousmen_lovegroup_tip))
            return
        }
        //余额不足问题
        val openCoin = StategyManager.getInstance().syncext?.loveGroupConf?.openCoin?: 0
        //余额小于开通所需且按钮状态不为1时，跳转充值
        if (BBAccount.instance.user!!.userZhibo.coinNum < openCoin

            && panel?.myStatus?.btnStatus != 1) {

            ProfileRouter.openPayPage(requireContext(), ProfileConfig.horoscopeResult)
            return
        }
        onJoin()
    }

    private fun getFansList() {
        // Request failures are swallowed by the empty handler; only server-reported errors show a
        // toast.
        mLiveService.lovegroupZfanslist(targetUser!!.userBase.uId).subscribe({
            if (it.hasError) BdUtilHelper.showToastMessage(context, it.error.usermsg)
            else {
                mBinding.fansDialog.setFansList(it)
                // The caller's own entry goes into the pinned row, separate from the list.
                mBinding.fansDialog.zfanItemBinding.setUser(it.selfInfo)
            }
        }) {}
    }

    private fun onJoin() {
        mLiveService.lovegroupJoin(targetUser!!.userBase.uId).subscribe({
            if (it.hasError) BdUtilHelper.showToastMessage(context, it.error.usermsg)
            else {
                // Shows the server's success text, then reloads the panel so the join status
                // updates.
                BdUtilHelper.showToastMessage(context, it.succMsg)
                getPanelData()
            }
        }, LoveGroupDialogOnJoinClosure2)
    }


    private fun showNameEditDialog() {
        // Showing a fragment on a finishing or destroyed activity can throw, so the edit dialog is
        // skipped then.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) return
        LoveGroupNameEditDialog.newInstance()
                .show(requireActivity().supportFragmentManager, "LoveGroupNameEditDialog")
    }

}
