/*
 * Shows the chat tab: a pull-to-refresh list that merges personal chats from
 * PersonalMessageManager and family chats from FamilyMessageManager, with a search field, a scan
 * button and an interaction header shown only in mode 0. onCreateView registers the polling and
 * HTTP listeners and inflates both bindings, then initView wires the widgets and initData sets the
 * mode and loads the managers. Every change to the list goes through refreshChatList, which
 * rebuilds an AllChatList snapshot, hands it to the adapter and posts the unread total on
 * EventBus. A long press stores selectedChat, and the menu listeners and confirmation dialogs then
 * act on it through local manager calls and msgService requests.
 */
package cn.peldarel.baobao.chat.chat

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.connection.PollingManager
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.adk.core.widget.BBListViewPullView
import cn.peldarel.adk.data.AllChatList
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.FamilyChatData
import cn.peldarel.adk.data.GroupChatData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.listener.HttpMessageListener
import cn.peldarel.adp.framework.message.CustomMessage
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.framework.message.HttpResponsedMessage
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ImService
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ChatFragmentBinding
import cn.peldarel.baobao.chat.databinding.InteractHeaderBinding
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.family.chat.FamilyMessageManager
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.profile.OnUpdateProfileUnreadListener
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil

import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import org.greenrobot.eventbus.EventBus

/**
 * Built through newInstance so the "mode" argument exists; with no arguments initData falls back
 * to mode 0.
 */
class ChatFragment() : BaseFragment() {
    /**
     * In mode 0 the interaction header is attached to the list; in mode 1 the empty view stays
     * hidden even when the list is empty.
     */
    private var mode = 0
    private var adapter: ChatAdapter? = null
    private var pullView: BBListViewPullView? = null
    private var strangerMenuDialog: AlertDialog? = null
    private var friendMenuDialog: AlertDialog? = null
    /**
     * Set by a long press on a ChatData row and read by both menu listeners and every confirmation
     * dialog, so it must not change while a menu or confirmation is open.
     */
    private var selectedChat: ChatData? = null
    lateinit var mBinding: ChatFragmentBinding
    private var headerBinding: InteractHeaderBinding? = null
    private var unreadListener: OnUpdateProfileUnreadListener? = null
    private val msgService = RetrofitClient.retrofit.create(
        MsgService::class.java
    )
    private val imService: ImService = RetrofitClient.retrofit.create(
        ImService::class.java
    )

    /**
     * Each row carries its model under R.id.tag_data, and the click dispatches on its runtime
     * type. A personal chat is marked read and saved to the manager before the adapter redraws and
     * the chat opens, so its unread badge is already gone on return. A family chat has its unread
     * count zeroed only on the object. A group opens unchanged, and any other tag is ignored.
     */
    private val chatClickListener = View.OnClickListener { v ->
        val tag = v.getTag(R.id.tag_data)
        if (tag is ChatData) {
            val chat = v.getTag(R.id.tag_data) as ChatData
            chat.read()
            PersonalMessageManager.getInstance().updateChat(chat)
            refreshAdapter()
            ChatRouter.openChat(requireActivity(), chat)
        } else if (tag is FamilyChatData) {
            val chat = tag
            chat.unReadNum = 0
            refreshAdapter()
            ChatRouter.openFamilyMessage(requireContext(), chat)
        } else if (tag is GroupChatData) {
            ChatRouter.openJoinedGroup(requireContext(), tag)
        }
    }
    private val strangerMenuListener =
        DialogInterface.OnClickListener { dialog, which ->
            if (dialog === strangerMenuDialog) {
                when (which) {
                    0 -> removeChat(selectedChat)
                    1 -> showBlackConfirm()
                    2 -> showReportConfirm()
                }
            }
        }
    private val friendMenuListener =
        DialogInterface.OnClickListener { dialog, which ->
            if (dialog === friendMenuDialog) {
                // A null selection ends the click; indices follow the item order in
                // showFriendMenu.
                val chat = selectedChat ?: return@OnClickListener
                when (which) {
                    0 -> removeChat(chat)
                    1 -> deleteChat(chat)
                    2 -> showDeleteShadowConfirm()
                    3 -> showBlackAndDeleteConfirm()
                }
            }
        }
    /**
     * Each polling result is bound to the header first, so header data updates even when the list
     * is not rebuilt. For example, a chat list of 3 entries triggers refreshChatList, while a null
     * chat list with an empty group list only updates the header.
     */
    private val pollingListener: CustomMessageListener = object : CustomMessageListener(2008001) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            val orginalMessage = responsedMessage.orginalMessage as CustomMessage<*>
            val data = orginalMessage.data as PollingData
            val headerBinding: InteractHeaderBinding? = headerBinding
            headerBinding?.pollingData = data
            val chat = data.chatList
            // Only refresh when the polling result carries a non-empty chat list (or group chats:
            // a new group, a join request)
            if (chat?.chat != null && data.chatList?.chat?.size != 0 || data.groupList?.group?.isNotEmpty() == true) {
                refreshChatList()
            }
        }
    }
    private val refreshListener: HttpMessageListener = object : HttpMessageListener(1007001) {
        override fun onMessage(responsedMessage: HttpResponsedMessage) {
            // Runs for every response, error or not, so the spinner started by startPullRefresh or
            // a pull gesture always stops.
            mBinding.chatList.completePullRefresh()
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToastMessage(context, responsedMessage.errorString)
            }
        }
    }

    private fun openProfile() {
        // With no logged-in user nothing opens and no counters change.
        if (BBAccount.getUser() == null) {
            return
        }

        ProfileRouter.openProfile(
            requireContext(), BBAccount.getUser()!!.userBase.uId
        )
        // After the profile opens, fansNewNum is zeroed and the listener receives remindBaoBaoNum
        // (0 when no polling data has arrived yet) together with 0.
        BBAccount.getUser()!!.userFollow?.fansNewNum = 0
        unreadListener?.onUpdateProfileUnread(
            headerBinding!!.pollingData?.remindBaoBaoNum ?: 0, 0
        )
    }

    /**
     * Dereferences headerBinding with !!, so it must run after onCreateView has inflated the
     * header binding.
     */
    private fun initView() {
        mBinding.chatList.setOnScrollListener(object :
            AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // The keyboard is hidden as soon as the user starts dragging the list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    KeyboardUtil.hideKeyboard(getHostContext(), mBinding.chatSearch)
                }
            }

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
        adapter = ChatAdapter(context, 0)
        mBinding.chatList.adapter = adapter
        pullView = BBListViewPullView(context)
        mBinding.chatList.setPullRefresh(pullView)
        // Row taps reuse chatClickListener, so tap handling shares the same type dispatch.
        mBinding.chatList.setOnItemClickListener(AdapterView.OnItemClickListener { parent, itemView, position, id ->
            chatClickListener.onClick(
                itemView
            )
        })
        // Only ChatData rows open a menu, but returning true consumes every long press so no click
        // follows; isFriend() == 1 selects the four-item friend menu and any other value selects
        // the stranger menu.
        mBinding.chatList.setOnItemLongClickListener(AdapterView.OnItemLongClickListener { parent, itemView, position, id ->
            val tag = itemView.getTag(R.id.tag_data)
            if (tag is ChatData) {
                val chat = tag
                selectedChat = chat
                if (chat.isFriend() == 1) {
                    showFriendMenu(friendMenuListener)
                } else {
                    showStrangerMenu(strangerMenuListener)
                }
            }
            true
        })
        RxView.clicks(mBinding.chatLeft)
            .subscribe { requireActivity().finish() }
        RxView.clicks(mBinding.chatRight)
            .subscribe { ChatRouter.openContacts(requireContext()) }
        RxView.clicks(headerBinding!!.profileEntry)
            .subscribe { openProfile() }
        RxView.clicks(
            mBinding.chatSearch.scanBtn!!
        )
            .subscribe { startScan() }

        // The visibility switch and the suggestion request run on every text change, including the
        // current text emitted when subscribing.
        RxTextView.textChanges(mBinding.chatSearch.searchEditText!!)
            .subscribe { key: CharSequence ->
                val keyword = key.toString()
                // The chat list is only shown while no search keyword is entered
                if (keyword.isBlank()) {
                    mBinding.chatList.visibility = View.VISIBLE
                } else {
                    mBinding.chatList.visibility = View.GONE
                }
                mBinding.chatSearch.pullSuguest(keyword)
            }
        ViewHelper.initEditText(mBinding.chatSearch.searchEditText!!)
        // A pull rebuilds the list from the managers' data without clearing caches (force false),
        // asks for an immediate poll and syncs the account; refreshListener stops the spinner when
        // a response arrives.
        pullView!!.setListPullRefreshListener {
            reloadMessages(false)
            PollingManager.getInstance().requestImmediatePoll()
            BBAccount.doSync()
        }
    }

    /**
     * Sums both managers' unread counts, e.g. 3 personal plus 2 family gives 5, which
     * refreshChatList posts.
     */
    fun getUnreadTotal(): Int {
        return PersonalMessageManager.getInstance().getUnreadNum() +
                FamilyMessageManager.getInstance().getUnreadCount()
    }

    /**
     * Reads the mode argument (0 if absent) and binds sync and user data. If both managers are
     * loaded, the list is built at once. Otherwise both load on a background task, and then the
     * list is rebuilt, the poller gets the personal chat cIds and a pull refresh starts.
     */
    fun initData() {
        setMode(arguments?.getInt("mode", 0) ?: 0)

        // Binds the current value right away; the observer below keeps it updated for the view
        // lifecycle.
        mBinding.setSyncData(
            BBAccount.getUserSyncLiveData().value as UserSyncData?
        )
        BBAccount.getUserSyncLiveData().observe(viewLifecycleOwner
        ) { userSyncData: UserSyncData? -> mBinding.setSyncData(userSyncData) }
        BBAccount.getUserLiveData().observe(viewLifecycleOwner
        ) { user: User? -> headerBinding?.setUser(user) }
        if (PersonalMessageManager.getInstance().isLoaded() &&
            FamilyMessageManager.getInstance().isLoaded()
        ) {
            refreshChatList()
        } else {
            AsyncHelper.executeTask(object : AsyncHelper.BDTask<Boolean?> {
                override fun compute(): Boolean {
                    PersonalMessageManager.getInstance().load()
                    FamilyMessageManager.getInstance().load()
                    return true
                }

                override fun onResult(aBoolean: Boolean?) {
                    refreshChatList()
                    PollingManager.getInstance()
                        .setPendingCIds(PersonalMessageManager.getInstance().getCIds())
                    mBinding.chatList.startPullRefresh()
                }
            })
        }
    }

    override fun onTabReselected() {
        // Only while the page is showing: at the top of the list a reselect starts a pull refresh,
        // otherwise it scrolls back to the top first.
        if (isPageShowing()) {
            if (mBinding.chatList.firstVisiblePosition == 0) {
                mBinding.chatList.startPullRefresh()
            } else {
                mBinding.chatList.setSelection(0)
            }
        }
    }

    override fun onSelectChanged(selected: Boolean) {
        super.onSelectChanged(selected)
        // Returns before anything touches mBinding when the view does not exist yet; otherwise a
        // poll is requested on both selection and deselection.
        if (view == null) {
            return
        }
        PollingManager.getInstance().requestImmediatePoll()
        if (selected) {
            mBinding.chatList.setSelection(0)
        }
    }

    /**
     * Example: in mode 0 with an adapter count of 0 the empty view shows; in mode 1 it stays
     * hidden regardless of count.
     */
    fun updateChatList(list: AllChatList) {
        adapter!!.chatList = list
        headerBinding!!.emptyView.visibility =
            if (mode != 1) {
                if (adapter!!.count == 0) View.VISIBLE else View.GONE
            } else {
                View.GONE
            }
    }

    /**
     * The parent checks make repeated calls idempotent: the header is added only when it has no
     * parent and removed only when it has one, so switching 0→2→0 attaches it once.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        mBinding.setTab(mode)
        adapter?.setMode(mode)
        // The interaction header is only attached to the list in mode 0
        if (mode == 0) {
            if (headerBinding?.root?.parent == null) {
                mBinding.chatList.addHeaderView(
                    headerBinding!!.root
                )
            }
        }
        if (mode != 0 && headerBinding?.root?.parent != null) {
            mBinding.chatList.removeHeaderView(
                headerBinding!!.root
            )
        }
    }

    /**
     * Order matters: listeners are registered first, then the bindings are inflated, and initView
     * and initData run only after both bindings exist.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        registerListener(
            pollingListener
        )
        registerListener(
            refreshListener
        )
        mBinding = DataBindingUtil.inflate<ChatFragmentBinding>(
            inflater, R.layout.chat_fragment, container, false
        )
        // Inflated without a parent so its root stays detached until setMode adds it as a list
        // header.
        headerBinding = DataBindingUtil.inflate<InteractHeaderBinding>(
            inflater, R.layout.interact_header, null, false
        )
        initView()
        initData()
        return mBinding.root
    }

    /**
     * Every resume redraws rows, rebuilds the list from the managers and fetches the headline news
     * again.
     */
    override fun onResume() {
        super.onResume()
        refreshAdapter()
        reloadMessages(false)
        loadHeadlineNews()
    }

    private fun reloadMessages(force: Boolean) {
        // True clears both managers' caches before rebuilding; every call shown passes false.
        if (force) {
            PersonalMessageManager.getInstance().clearCache()
            FamilyMessageManager.getInstance().clearCache()
        }
        refreshChatList()
    }

    private fun refreshChatList() {
        // A fresh snapshot each time, so the adapter never shares a list that a later refresh
        // changes.
        val allChatList = AllChatList()
        allChatList.mChat = PersonalMessageManager.getInstance().getChatList()
        allChatList.mFamily = FamilyMessageManager.getInstance().getChatList()
        updateChatList(allChatList)
        postUnreadEvent(getUnreadTotal())
    }

    private fun loadHeadlineNews() {
        // A result with hasError leaves the header unchanged, and a failed request is only
        // printed. The headline view shows only when msgList has at least one entry.
        imService.headlinenews(1)
            .subscribe({ data ->
                if (data.hasError) {
                    return@subscribe
                }
                headerBinding!!.headlineView.visibility =
                    if (data.msgList?.isNotEmpty() == true) View.VISIBLE else View.GONE
                headerBinding!!.headlineView.setData(data)
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    private fun startScan() {
        // On Android 13 and later READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE; the camera is
        // needed in both cases.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // The scan starts only when the permissions are granted. It runs on the activity with
        // request code 0x01 and default options, so its result arrives at the activity.
        PermissionsChecker.checkPermissions(
            requireContext(),
            getString(R.string.permission_for_qrcode),
            *permissions,
            onGranted = {
                val options =
                    HmsScanAnalyzerOptions.Creator().create()
                ScanUtil.startScan(requireActivity(), 0x01, options)
            }
        )
    }

    fun refreshAdapter() {
        adapter!!.notifyDataSetChanged()
    }

    private fun deleteChat(chat: ChatData) {
        val man = PersonalMessageManager.getInstance()
        // Unlike removeChat, this goes through the manager's deleteChat; both rebuild the list
        // afterwards.
        man.deleteChat(chat)
        refreshChatList()
    }

    private fun removeChat(chat: ChatData?) {
        val man = PersonalMessageManager.getInstance()
        // Requires a non-null chat; callers pass selectedChat, which a long press sets before any
        // menu opens.
        man.removeChat(chat!!)
        refreshChatList()
    }

    private fun deleteFriend() {
        // selectedChat is read again when the response arrives. On success that chat is removed
        // locally and the list is rebuilt; a server error shows its usermsg, and a transport
        // failure shows the exception message.
        msgService.frDel(selectedChat!!.cId!!)
            .subscribe({ data: CommonData ->
                if (data.hasError) {
                    BdUtilHelper.showToastMessage(context, data.error.usermsg)
                    return@subscribe
                }
                PersonalMessageManager.getInstance().removeChat(selectedChat!!)
                refreshChatList()
            }, { throwable ->
                consumeDeleteFriendError(
                    throwable
                )
            })
    }

    private fun consumeDeleteFriendError(data: Throwable) {
        BdUtilHelper.showToastMessage(context, data.localizedMessage ?: data.toString())
    }

    fun setUnreadListener(listener: OnUpdateProfileUnreadListener?) {
        unreadListener = listener
    }

    private fun showStrangerMenu(listener: DialogInterface.OnClickListener) {
        // Item order must match the indices handled by strangerMenuListener.
        val items = arrayOfNulls<CharSequence>(3)
        items[0] = resources.getString(R.string.chat_menu_del)
        items[1] = resources.getString(R.string.chat_menu_black)
        items[2] = resources.getString(R.string.chat_menu_blackreport)
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(requireContext().getString(R.string.chat_menu_title))
        builder.setItems(items, listener)
        // Stored so the listener can check that a click came from this exact dialog.
        strangerMenuDialog = builder.create()
        strangerMenuDialog?.setCanceledOnTouchOutside(true)
        strangerMenuDialog?.show()
    }

    private fun showFriendMenu(listener: DialogInterface.OnClickListener) {
        // Item order must match the indices handled by friendMenuListener.
        val items = arrayOfNulls<CharSequence>(4)
        items[0] = resources.getString(R.string.chat_menu_del)
        items[1] = resources.getString(R.string.chat_menu_del_chat)
        items[2] = resources.getString(R.string.chat_menu_del_shadow)
        items[3] = resources.getString(R.string.chat_menu_del_shadow_black)
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(resources.getString(R.string.chat_menu_title))
        builder.setItems(items, listener)
        friendMenuDialog = builder.create()
        friendMenuDialog?.setCanceledOnTouchOutside(true)
        friendMenuDialog?.show()
    }

    private fun addBlackHttp(data: ChatData, isBlack: Boolean, isReport: Boolean) {
        // The two booleans become bit flags: black alone gives 1, report alone gives 2, both give
        // 3; the last request argument is always 4.
        var id = 0
        if (isBlack) {
            id++
        }
        if (isReport) {
            id += 0x02
        }
        msgService.imAddblack(data.cId!!, id, 4)
            .subscribe({ result -> consumeAddBlack(result) }) { throwable ->
                consumeAddBlackError(
                    throwable
                )
            }
    }

    private fun consumeAddBlack(result: Any) {
        // The result is untyped; only a CommonData with hasError shows a toast, and anything else
        // is ignored.
        if (result is CommonData && result.hasError) {
            BdUtilHelper.showToastMessage(context, result.error.usermsg)
        }
    }

    private fun consumeAddBlackError(throwable: Throwable) {
        BdUtilHelper.showToastMessage(context, throwable.localizedMessage ?: throwable.toString())
    }
    private fun showBlackConfirm() {
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_add_black_remind)
        ) {
            // The row is removed locally before the request is sent, so it disappears even if the
            // request fails.
            removeChat(selectedChat)
            addBlackHttp(selectedChat!!, true, false)
        }
    }

    private fun showReportConfirm() {
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_report_remind)
        ) {
            // Reporting also sets the black flag, so the request carries id 3.
            removeChat(selectedChat)
            addBlackHttp(selectedChat!!, true, true)
        }
    }

    private fun showDeleteShadowConfirm() {
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_menu_del_shadow_remind)
        ) {
            // Only the server request runs here; deleteFriend removes the chat locally after
            // success.
            deleteFriend()
        }
    }

    private fun showBlackAndDeleteConfirm() {
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_add_black_remind)
        ) {
            // Local removal happens first, then the friend-delete and black (id 1) requests are
            // both sent without waiting on each other.
            removeChat(selectedChat)
            deleteFriend()
            addBlackHttp(selectedChat!!, true, false)
        }
    }

    private fun postUnreadEvent(flag: Int) {
        // Posted on every refreshChatList with the combined unread total in flag.
        val msg = EventBusMessage(1002)
        msg.flag = flag
        EventBus.getDefault()
            .post(msg)
    }

    companion object {
        /**
         * The mode stored here is what initData reads back from the arguments.
         */
        fun newInstance(mode: Int): ChatFragment {
            val args = Bundle()
            args.putInt("mode", mode)
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
