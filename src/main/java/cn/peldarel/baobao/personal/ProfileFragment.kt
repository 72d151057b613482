/*
 * Builds the personal profile screen: it inflates a data-bound layout, wires click handlers to
 * routers and dialogs, and keeps the views in step with the account's user, sync and polling data.
 * onCreateView calls initClicks before initData, so the operations grid has its adapter before
 * applyOperations first fills it. Account live data flows into setUser and the syncData setter,
 * and that setter writes to the binding and rebuilds the operation grid, so binding must be
 * inflated before either runs. The operationOptions SparseArray is shared state: applyOperations
 * adds or removes entries by type and rebuilds the adapter list from it. onStart and onStop
 * bracket a visit timing that is reported as a stat.
 */
package cn.peldarel.baobao.personal

import android.app.Activity
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.data.UserTagConf
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.router.CircleRouter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.AndroidUtils
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.data.UserOperationItem
import cn.peldarel.baobao.data.UserOperationType
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.profile.OnUpdateProfileUnreadListener
import cn.peldarel.baobao.profile.PhotoBannerAdapter
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.FragmentProfileBinding
import cn.peldarel.baobao.request.AppStatServiceWrapper
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.share.ProfileShareDialog
import cn.peldarel.baobao.share.RecommendMyselfDialog
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView

class ProfileFragment : BaseFragment() {

    /**
     * Read only by showEditInfoTip; the tip can show only once this is non-null and its selected
     * tag list is empty.
     */
    internal var tagConf: UserTagConf? = null
    val userService: UserService = RetrofitClient.retrofit.create(UserService::class.java)
    private val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)
    private val commonService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)

    private val photoBannerAdapter = PhotoBannerAdapter()

    private var user: User? = null
    /**
     * The setter touches the lateinit binding, so assigning this before onCreateView has inflated
     * it throws UninitializedPropertyAccessException.
     */
    var syncData: UserSyncData? = null
        set(syncData) {
            field = syncData
            binding.userSyncData = syncData
            // Rerun because the noble and guard entries depend on flags in this sync data, not
            // only on the syncext config.
            applyOperations()
        }
    /**
     * The setter forwards unread counts only while the fragment is visible; a missing count
     * becomes 0, so remindBaoBaoNum 3 with a null fansNewNum reports (3, 0).
     */
    var pollingData: PollingData? = null
        set(pollingData) {
            field = pollingData
            if (isFragmentVisible()) {
                unreadListener?.onUpdateProfileUnread(pollingData?.remindBaoBaoNum ?: 0, user?.userFollow?.fansNewNum ?: 0)
            }
        }

    private var unreadListener: OnUpdateProfileUnreadListener? = null

    /**
     * Zero means onStart has not run yet, and onStop then skips the timing report.
     */
    private var startTime: Long = 0

    lateinit var binding: FragmentProfileBinding

    /**
     * Needs a logged-in account user, whose uId is sent as yUId with pageNum "3"; a response whose
     * hasError is set leaves part1's current user list in place.
     */
    internal fun sendDonatelistReqMsg() {
        run {
            val account = BBAccount
            if (account.user == null) {
                return
            }
            val map = hashMapOf<String, String>()
            map["pageNum"] = "3"
            map["yUId"] = account.user!!.userBase.uId
            relationService.flDonatelist(
                map
            ).subscribe(
                {
                    if (it.hasError) {
                        return@subscribe
                    }
                    binding.part1.userList = it.userList
                },
                ProfileFragmentSendDonatelistReqMsgClosure2
            )
        }
    }

    /**
     * Reads the fragment's own user field rather than BBAccount, so it depends on setUser having
     * run first, as initData does; a null or blank uId sends nothing.
     */
    private fun requeryHfmHighmoment() {
        run {
            if (user?.userBase?.uId.isNullOrBlank()) {
                return@run
            }
            commonService.uHightmoment(user!!.userBase.uId, 1)
                .subscribe(
                    {
                        binding.headLineNews = it
                    },
                    ProfileFragmentRequeryHfmHighmomentClosure2
                )
        }
    }

    /**
     * Only acts when the sync data carries a lucky item; the opened page's result is checked for
     * RESULT_OK, and its data string becomes the start of the dialog message.
     */
    private fun sendRedPacket() {
        if (syncData?.luckyItem != null) {
            BaseRouter.openLucky(requireActivity(), syncData!!.luckyItem!!, 102)
                .subscribe {
                    val resultCode = it.resultCode
                    val resultMsg = it.data
                    if (resultCode == Activity.RESULT_OK) {
                        // With no phone number on the account, the dialog's positive action starts
                        // phoneBind; otherwise a plain one-button confirmation is shown.
                        if (BBAccount.phoneNum == null) {
                            DialogHelper.showTwoButtonDialog(
                                requireContext(), null, "${resultMsg}购买成功，${resources.getString(R.string.pay_security_remind)}",
                                { phoneBind() }, null, resources.getString(R.string.personal_profile_phone_num), resources.getString(R.string.later_manage), true
                            )
                        } else {
                            DialogHelper.createCommonDialog(requireContext(), null, "${resultMsg!!}购买成功", null, "好的", true)
                        }
                    }
                }
        }
    }

    /**
     * Shows at most once per uId, because the flag key embeds the uId and is written before the
     * dialog appears, so dismissing it never brings it back.
     */
    private fun showEditInfoTip() {
        val account = BBAccount
        if (account.user != null && account.hasLogin) {
            val hasShown = KVStore.getBoolean("has_show_edit_info_tip${account.user!!.userBase.uId}", false)
            val tags = tagConf?.selectedTagList
            // A null tagConf or tag list skips both the dialog and the flag write, so the tip can
            // still show on a later visit once the config has loaded.
            if (tags != null && tags.size == 0 && !hasShown) {
                KVStore.putBoolean("has_show_edit_info_tip${account.user!!.userBase.uId}", true)
                DialogHelper.createCommonDialog(
                    requireContext(), message = "现在可以完善更多资料了呦～",
                    listener = {
                        ProfileRouter.openEditProfile(requireContext(), BBAccount.user)
                    }, negativeText = "去完善"
                )
            }
        }
    }

    /**
     * Part 1 hides only when the grid is empty and the user has no live info or a gainNum below
     * 100; with zero items, gainNum 150 keeps it visible while 99 hides it.
     */
    private fun updateVisibility() {
        binding.part1.root.visibility =
            if (operationAdapter.itemCount == 0 &&
                (user?.userZhibo == null || user!!.userZhibo.gainNum < 100)
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Does not set binding.user; the userLiveData observer in initData does that right after
     * calling this.
     */
    fun setUser(user: User?) {
        this.user = user
        // Visibility is recomputed because the gainNum it reads comes from this user.
        photoBannerAdapter.setUser(user)
        updateVisibility()
    }

    /**
     * The pretty id wins when it is above zero: prettyBBId 0 copies bbid, while prettyBBId 8888
     * copies "8888".
     */
    private fun copyBbid() {
        var bbid: String? = syncData?.user?.userBase?.bbid?.toString()
        if ((syncData?.user?.userBase?.prettyBBId ?: 0L) > 0L) {
            bbid = syncData?.user?.userBase?.prettyBBId.toString()
        }

        AndroidUtils.copyToClipboard(bbid)
        BdUtilHelper.showToastFromResource(context, cn.peldarel.adk.R.string.copy_success)
    }

    /**
     * The binding gets the syncext even when it is null, so the layout sees the cleared value
     * before the early return.
     */
    internal fun applyOperations(syncext: SyncextData? = StategyManager.getInstance().syncext) {
        binding.syncextData = syncext
        syncext ?: return
        // A null userAttr makes this comparison false, so the level entry is then added.
        if (syncext.userAttr?.isCommon == 1) {
            operationOptions.remove(UserOperationType.levelType())
        } else {
            operationOptions.put(
                UserOperationType.levelType(),
                UserOperationItem(UserOperationType.levelType(), "我的等级", R.drawable.icon_me_dj)
            )
        }

        if (syncData?.isShowNoble != 1) {
            operationOptions.remove(UserOperationType.nobleType())
        } else {
            operationOptions.put(
                UserOperationType.nobleType(),
                UserOperationItem(UserOperationType.nobleType(), "我的贵族", R.drawable.icon_me_guizu)
            )
        }

        // The guard entry needs both bolShowMyGuard equal to 1 and an account that is not common;
        // either check failing removes it.
        if (syncData?.bolShowMyGuard != 1) {
            operationOptions.remove(UserOperationType.guardType())
        } else {
            if (syncext.userAttr?.isCommon == 1) {
                operationOptions.remove(UserOperationType.guardType())
            } else {
                operationOptions.put(
                    UserOperationType.guardType(),
                    UserOperationItem(UserOperationType.guardType(), "我的守护", R.drawable.icon_me_sh)
                )
            }
        }

        if (syncext.userAttr?.isCommon == 1) {
            operationOptions.remove(UserOperationType.loveGroupType())
        } else {
            operationOptions.put(
                UserOperationType.loveGroupType(),
                UserOperationItem(UserOperationType.loveGroupType(), "我的真爱团", R.drawable.icon_me_zat)
            )
        }


        val operationList: MutableList<UserOperationItem> = mutableListOf()
        // SparseArray iterates in ascending key order, so the grid order follows the type key
        // values and not the order of the puts above.
        for (index in 0 until operationOptions.size()) {
            val item = operationOptions.valueAt(index)
            operationList.add(item)
        }

        // A fresh four-column GridLayoutManager is set on every call, replacing the previous one.
        binding.part1.operations.layoutManager = GridLayoutManager(context, 4)
        operationAdapter.setNewData(operationList)
        // Runs after setNewData because updateVisibility reads the adapter's item count.
        updateVisibility()
    }

    private val operationOptions = SparseArray<UserOperationItem>()
    private val operationAdapter = CommonRecyclerViewAdapter<UserOperationItem>()

    /**
     * setUser and syncData are assigned before the requests, since requeryHfmHighmoment reads the
     * user set here.
     */
    private fun initData() {
        val account = BBAccount
        setUser(account.user)
        syncData = account.userSyncLiveData.value
        sendDonatelistReqMsg()
        requeryHfmHighmoment()
        run {
            account.userSyncLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    // Reloads the donate list on the first sync or when the bbid changes, but only
                    // if the new value has a user; the poll count is changed in place, which
                    // bypasses the pollingData setter and sends no listener update.
                    if ((syncData == null || syncData?.user?.userBase?.bbid != it?.user?.userBase?.bbid) && it?.user != null) {
                        pollingData?.remindBaoBaoNum = 0
                        sendDonatelistReqMsg()
                    }
                    // Goes through the setter, so every emission rebinds the sync data and
                    // rebuilds the operation grid.
                    syncData = it
                }
            )

            account.newUidLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    // A null or blank uid sends no uConf request.
                    if (it.isNullOrBlank()) {
                        return@Observer
                    }

                    userService.uConf().subscribe(
                        ProfileFragmentInitDataClosure2x1(this@ProfileFragment),
                        ProfileFragmentInitDataClosure2x2
                    )
                }
            )

            account.userLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    setUser(it)
                    binding.user = it
                }
            )
        }

        initOperation()
    }

    /**
     * Applies the current syncext once and then again on each change; the observer is tied to the
     * view lifecycle, so it stops when the view is destroyed.
     */
    private fun initOperation() {
        StategyManager.getInstance().apply {
            applyOperations(syncext)
            getSyncextLiveData().observe(
                viewLifecycleOwner,
                Observer {
                    applyOperations(it)
                }
            )
        }
    }

    private fun initOperationList() {
        val typeDelegate = CommonMultiTypeDelegate<UserOperationItem>()
        typeDelegate.registViewType(UserOperationItem::class.java, R.layout.user_operation_item)
        binding.part1.operations.adapter = operationAdapter
        operationAdapter.setMultiTypeDelegate(typeDelegate)
        // Items are dispatched by type; a type not listed below does nothing on click.
        operationAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as UserOperationItem
            when (item.type) {
                UserOperationType.levelType() -> {
                    user?.run {
                        ProfileRouter.openGrade(requireContext(), this)
                    }
                }
                UserOperationType.guardType() -> {
                    syncData?.myGuardUrl?.run {
                        // The guard page gets the account's newUid as a uId query parameter, so a
                        // guard url U and newUid 42 open U?uId=42.
                        val url = "${syncData!!.myGuardUrl}?uId=${BBAccount.newUid}"
                        BaseRouter.openWebPage(requireContext(),
                            WebViewData(url, null, null, null)
                        )
                    }
                }
                UserOperationType.loveGroupType() -> {
                    LiveRouter.openMyLoveGroup(requireContext())
                }
                UserOperationType.nobleType() -> {
                    // Any null link in this chain means the click does nothing.
                    StategyManager.getInstance().syncext?.nobleConf?.myNobleUrl?.run {
                        BaseRouter.openWebPage(requireContext(),
                            WebViewData(this)
                        )
                    }
                }
            }
        }
    }

    private fun initClicks() {
        binding.apply {
            header.setContext(requireContext())

            // replace, not add, so the upload progress fragment in upload_layout is swapped rather
            // than stacked when the view is created again.
            childFragmentManager.beginTransaction().replace(
                R.id.upload_layout,
                UploadProgressFrament()
            ).commit()

            RxView.clicks(redPacketItem.root).subscribe {
                sendRedPacket()
            }

            // The ad layout and its button open the same page; a null coinAdConf passes a null url
            // into WebViewData.
            RxView.clicks(coinAdLayout).subscribe {
                BaseRouter.openWebPage(
                    requireContext(),
                    WebViewData(syncData?.coinAdConf?.pageUrl)
                )
            }

            RxView.clicks(coinAdButton).subscribe {
                BaseRouter.openWebPage(
                    requireContext(),
                    WebViewData(syncData?.coinAdConf?.pageUrl)
                )
            }

            RxView.clicks(header.follows).subscribe {
                // The run block skips the click while no user is set.
                this@ProfileFragment.user?.run {
                    ProfileRouter.openFollowList(requireContext(), this@ProfileFragment.user!!.userBase.uId)
                }
            }

            RxView.clicks(header.fans).subscribe {
                goToFansPage()
            }

            RxView.clicks(header.editProfile).subscribe {
                this@ProfileFragment.user?.run {
                    ProfileRouter.openEditProfile(requireContext(), this@ProfileFragment.user!!)
                }
            }

            RxView.clicks(header.visitorEntry).subscribe {
                ProfileRouter.openVisitorPage(requireContext())
            }

            RxView.clicks(header.share).subscribe {
                showShareDialog()
            }

            RxView.clicks(mediaItem.root).subscribe {
                ProfileRouter.openUserMediaPage(requireActivity() as BaseActivity, this@ProfileFragment.user, 1, false)
            }

            RxView.clicks(infoItem.root).subscribe {
                ProfileRouter.openEditProfile(requireActivity(), this@ProfileFragment.user)
            }

            RxView.clicks(configEntry).subscribe {
                ProfileRouter.openConfigPage(requireContext(), ProfileConfig.PROFILE)
            }

            RxView.clicks(phoneBindItem.root).subscribe {
                phoneBind()
            }

            RxView.clicks(serviceItem.root).subscribe {
                ProfileRouter.openServicePage(requireContext())
            }

            RxView.clicks(feedbackItem.root).subscribe {
                MainRouter.openFeedback(requireContext())
            }

            RxView.clicks(circleItem.root).subscribe {
                this@ProfileFragment.user?.run {
                    CircleRouter.openMyCWhispers(requireActivity() as BaseActivity, this@ProfileFragment.user!!.userBase.uId)
                }
            }

            RxView.clicks(recommendItem.root).subscribe {
                // The recommend dialog only opens when the sync data has a share entry for the
                // user.
                syncData?.user?.share?.run {
                    RecommendMyselfDialog.newInstance(this@ProfileFragment.user!!)
                        .showNow(requireActivity().supportFragmentManager, "RecommendMyselfDialog")
                }
            }

            RxView.clicks(walletItem.root).subscribe {
                ProfileRouter.openPayPage(requireActivity(), -1)
            }

            RxView.clicks(gainEntry).subscribe {
                goToGainPage()
            }

            RxView.clicks(liveItem.root).subscribe {
                ProfileRouter.openLiveHistory(requireContext())
            }

            RxView.clicks(header.bbid).subscribe {
                copyBbid()
            }
            RxView.clicks(header.bbidTitle).subscribe {
                copyBbid()
            }

            RxView.clicks(taskCenterEntry).subscribe {
                BaseRouter.openWebPage(
                    requireContext(),
                    WebViewData(syncData?.taskCenterConf?.pageUrl)
                )
            }
        }

        initOperationList()
    }

    /**
     * The bind page is opened without the flag set; its result is handled by the two closure
     * objects.
     */
    internal fun phoneBind() {
        ProfileRouter
            .bindPhoneForResult(requireActivity() as BaseActivity, false)
            .subscribe(
                ProfileFragmentPhoneBindClosure,
                ProfileFragmentPhoneBindClosure2
            )
    }

    private fun showShareDialog() {
        // Without a share entry in the sync data, the share dialog is not shown.
        syncData?.user?.share ?: return
        ProfileShareDialog.newInstance(user!!)
            .showNow(requireActivity().supportFragmentManager, "ProfileShareDialog")
    }

    private fun goToGainPage() {
        // Gated on the sync data having live info, while the nickname check below reads the
        // fragment's user.
        syncData?.user?.userZhibo ?: return
        // An empty WeChat nickname sends the user to the bind flow first; otherwise the gain page
        // opens directly.
        if (StringHelper.isEmpty(user!!.userZhibo.wxNickName)) {
            (requireActivity() as BaseActivity)
                .run {
                    ProfileRouter.bindWx(this)
                        .subscribe(
                            ProfileFragmentGoToGainPageClosure,
                            ProfileFragmentGoToGainPageClosure2
                        )
                }
        } else {
            ProfileRouter.openMyGain(requireActivity() as BaseActivity)
        }
    }

    /**
     * Opening the fans list clears the account's new-fan count and reports zero fans to the
     * listener while keeping the current poll count.
     */
    private fun goToFansPage() {
        if (user == null) {
            return
        }
        ProfileRouter.openFansList(requireContext(), user!!.userBase.uId)

        BBAccount
            .user!!.userFollow?.run {
                this.fansNewNum = 0
            }
        unreadListener?.onUpdateProfileUnread(pollingData?.remindBaoBaoNum ?: 0, 0)
    }

    /**
     * Resume and refresh both start an account sync and reload the donate list; the sync result
     * arrives through the userSyncLiveData observer.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        BBAccount.doSync()
        sendDonatelistReqMsg()
    }

    override fun onFragmentRefresh() {
        BBAccount.doSync()
        sendDonatelistReqMsg()
    }

    /**
     * binding is assigned first because both init steps use it, and initClicks attaches the grid
     * adapter before initData triggers applyOperations.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        initClicks()
        initData()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // No report without a start time or a user uId.
        if (startTime == 0L || user?.userBase?.uId.isNullOrEmpty()) {
            return
        }
        // seconds spent on the page since onStart
        val sts = (System.currentTimeMillis() - startTime) / 1000
        // Visits longer than 10000 seconds are dropped; a 12000 ms visit gives 12 and is reported.
        if (sts > 10000) {
            return
        }
        val remarkJson = JsonObject()
        // The remark is a JSON object whose time field holds the seconds, for example {"time":12}.
        remarkJson.addProperty("time", sts)
        AppStatServiceWrapper.statp(user?.userBase?.uId!!, 1, remarkJson.toString())
    }

    /**
     * The edit-info tip is checked each time the fragment becomes visible, and the once-per-uid
     * flag keeps it from repeating.
     */
    override fun onVisible() {
        super.onVisible()
        showEditInfoTip()
    }

    /**
     * The listener is used by the pollingData setter and by goToFansPage; null disables both
     * updates.
     */
    fun setUnreadListener(listener: OnUpdateProfileUnreadListener?) {
        this.unreadListener = listener
    }
}
