/*
 * A dialog fragment that lists the chats that PersonalMessageManager holds for one anchor user,
 * passed in through the arguments. onCreateView registers two bus listeners, inflates the list and
 * a separate header row, wires the clicks, then calls initAnchor. initAnchor leads to
 * setAnchorUser, then loadChatList, then updateChatAdapter. Poll messages, pull-to-refresh,
 * onResume and every menu action also end in loadChatList. A long-press stores the row in
 * currentChat, and the menus and confirmation dialogs read it later. The listeners registered in
 * onCreateView are removed in onDestroyView.
 */
package cn.peldarel.baobao.live.chat

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.connection.PollingManager
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.core.util.AsyncHelper
import cn.peldarel.adk.core.widget.BBListViewPullView
import cn.peldarel.adk.data.AllChatList
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.listener.HttpMessageListener
import cn.peldarel.adp.framework.message.CustomMessage
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.framework.message.HttpResponsedMessage
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.chat.chat.ChatAdapter
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveChatFragmentBinding
import cn.peldarel.baobao.live.databinding.LiveFakeChatItemBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

class LiveChatFragment : BaseDialogFragment() {

    companion object {
        /**
         * The user is stored under the "anchor" key, and initAnchor reads it back with
         * requireArguments, so the fragment must be created through this factory.
         */
        fun newInstance(anchor: User): LiveChatFragment {
            val dialog = LiveChatFragment()
            val arguments = Bundle()
            arguments.putSerializable("anchor", anchor)
            dialog.arguments = arguments
            return dialog
        }
    }

    private var chatAdapter: ChatAdapter? = null
    private var pullView: BBListViewPullView? = null
    private var strangerMenuDialog: AlertDialog? = null
    private var friendMenuDialog: AlertDialog? = null
    /**
     * Set by a long-press and kept until the next one. The menu handlers and the confirmation
     * runnables read it after the dialogs close.
     */
    internal var currentChat: ChatData? = null
    private var anchor: User? = null
    lateinit var mBinding: LiveChatFragmentBinding
    /**
     * Header row inflated with no parent. Whether its root has a parent is how updateChatAdapter
     * tells if it is attached to the list.
     */
    lateinit var mFakeChatBinding: LiveFakeChatItemBinding
    private val service: MsgService = RetrofitClient.retrofit.create(MsgService::class.java)

    private val chatClickListener = View.OnClickListener { v -> onChatItemClick(v) }

    private val strangerMenuListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which -> onStrangerMenuClick(dialog, which) }

    private val friendMenuListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which -> onFriendMenuClick(dialog, which) }

    /**
     * Casts the original message's data to PollingData and reloads only when its chat list exists
     * and is not empty, so a poll with no chats leaves the list alone.
     */
    private val chatListListener: CustomMessageListener = object : CustomMessageListener(2008001) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            val msg = (responsedMessage.orginalMessage as CustomMessage<PollingData>).data
            if (msg.chatList?.chat != null && msg.chatList?.chat?.size != 0) {
                loadChatList()
            }
        }
    }

    /**
     * Ends the pull-refresh animation on every response with this id, whether or not it failed;
     * only failures show a toast.
     */
    private val httpResponseListener: HttpMessageListener = object : HttpMessageListener(1007001) {
        override fun onMessage(responsedMessage: HttpResponsedMessage) {
            mBinding.chatList.completePullRefresh()
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToastMessage(context, responsedMessage.errorString)
            }
        }
    }

    fun refreshAdapter() {
        // Throws if called before initViews has created the adapter. This is why onResume and
        // updateChatAdapter rely on onCreateView having run.
        chatAdapter!!.notifyDataSetChanged()
    }

    private fun initViews() {
        // The header's button opens a chat with the anchor, for the case where no chat row with
        // them exists yet.
        RxView.clicks(mFakeChatBinding.btnChat).subscribe(Consumer { this.onChatClick(it) })
        chatAdapter = ChatAdapter(context, 1)

        mBinding.chatList.adapter = chatAdapter
        // The pull view becomes the list's refresh header here; its refresh callback is attached
        // at the end of initViews.
        pullView = BBListViewPullView(context).apply {
            mBinding.chatList.setPullRefresh(this)
        }

        // Only the row view is passed on, because the row's R.id.tag_data tag carries its
        // ChatData.
        mBinding.chatList.setOnItemClickListener { parent, view, position, id -> chatClickListener.onClick(view) }

        mBinding.chatList.setOnItemLongClickListener { parent, view, position, id -> onChatItemLongClick(parent, view, position, id) }


        RxView.clicks(mBinding.back).subscribe(Consumer { dismiss() })
        RxView.clicks(mBinding.contacts).subscribe(Consumer { this.onRouteClick(it) })

        pullView!!.setListPullRefreshListener { this.onRefresh(it) }
    }

    private fun onChatItemLongClick(parent: AdapterView<*>?, view: View, position: Int, id: Long): Boolean {
        val d = view.getTag(R.id.tag_data)
        if (d is ChatData) {
            val cd = d
            currentChat = cd
            if (cd.isFriend == 1) {
                showFriendMenu(friendMenuListener)
            } else {
                showStrangerMenu(strangerMenuListener)
            }
        }
        // Returning true consumes the long-press even for rows without ChatData, so no item click
        // follows it.
        return true
    }

    private fun onRouteClick(it: Any?) {
        // The dialog is hidden rather than dismissed, so the fragment and its bus listeners stay
        // alive while the friend list is open.
        dialog?.hide()
        LiveRouter.openFriendList(requireActivity() as BaseActivity)
            .subscribe(LiveChatFragmentInitViewClosure5x1(this), LiveChatFragmentInitViewClosure5x2)
    }

    private fun onRefresh(it: Boolean) {
        // Passing true marks every chat read before reloading. The method then asks the poller for
        // an immediate poll and starts an account sync.
        reloadChatList(true)
        PollingManager.getInstance().requestImmediatePoll()
        BBAccount.doSync()
    }

    private fun onChatClick(it: Any?) {
        // anchor stays null until setAnchorUser runs, so a click before then throws here.
        val au = anchor!!
        LiveRouter.openChatWithUser(requireActivity() as BaseActivity, au, 7)
            ?.subscribe(LiveChatFragmentInitViewClosure1x1(this), LiveChatFragmentInitViewClosure1x2)

        dialog?.hide()
    }

    private fun onStrangerMenuClick(dialog: DialogInterface?, which: Int) {
        // Each showStrangerMenu call replaces the field, so this identity check drops clicks that
        // come from any older dialog instance.
        if (dialog === strangerMenuDialog) {
            when (which) {
                0 //删除聊天
                -> deleteChat(currentChat)
                1 //拉入黑名单
                -> showAddBlackDialog()
                2 //举报黑名单
                -> showReportDialog()
            }
        }
    }

    private fun onChatItemClick(v: View) {
        if (v.getTag(R.id.tag_data) is ChatData) {
            val cd = v.getTag(R.id.tag_data) as ChatData
            // The chat is marked read, saved through updateChat and redrawn before the chat screen
            // opens, so the list no longer shows it as unread.
            cd.read()
            PersonalMessageManager.getInstance().updateChat(cd)
            refreshAdapter()
            LiveRouter.openChat(requireActivity() as BaseActivity, cd)
                .subscribe(LiveChatFragmentMOnClickListenerClosure1x1(this), LiveChatFragmentMOnClickListenerClosure1x2)

            dialog?.hide()
        }
    }

    private fun onFriendMenuClick(dialog: DialogInterface?, which: Int) {
        if (dialog === friendMenuDialog) {
            // Without a selected row the friend menu does nothing.
            val cd = currentChat ?: return
            when (which) {
                0 //删除聊天
                -> deleteChat(cd)
                1 -> hideChat(cd)
                2 -> showDelShadowDialog()
                3 -> showDelBlackDialog()
            }
        }
    }

    private fun showAddBlackDialog() {
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_add_black_remind), Runnable { onAddBlackConfirmed() })
    }

    /**
     * deleteChat does not change currentChat, so addBlack still sends the same chat's cId after it
     * has left the list.
     */
    private fun onAddBlackConfirmed() {
        deleteChat(currentChat)
        addBlack(currentChat, true, false)
    }

    private fun showReportDialog() {
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_report_remind), Runnable { onReportConfirmed() })
    }

    private fun onReportConfirmed() {
        deleteChat(currentChat)
        addBlack(currentChat, true, true)
    }

    private fun addBlack(cd: ChatData?, blacked: Boolean, reported: Boolean) {
        // The type is built from two flags: blocked gives 1 and reported adds 2.
        // onAddBlackConfirmed therefore sends 1 and onReportConfirmed sends 1 + 2 = 3.
        var type = 0
        if (blacked) {
            type = 1
        }
        if (reported) {
            type += 2
        }
        // Throws if no row is selected or the chat has no cId.
        service.imAddblack(cd!!.cId!!, type, 4)
            .subscribe(LiveChatFragmentAddBlackHttpClosure, LiveChatFragmentAddBlackHttpClosure2)
    }

    private fun showDelShadowDialog() {
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_menu_del_shadow_remind), Runnable { onDeleteFriendConfirmed() })
    }

    private fun onDeleteFriendConfirmed() {
        deleteFriend()
    }

    private fun showDelBlackDialog() {
        // This menu entry reuses the block reminder text. Confirming it deletes the chat, removes
        // the friend and blocks with type 1.
        DialogHelper.showOkDialog(requireActivity(), getString(R.string.chat_add_black_remind), Runnable { onDelShadowBlackConfirmed() })

    }

    private fun onDelShadowBlackConfirmed() {
        deleteChat(currentChat)
        deleteFriend()
        addBlack(currentChat, true, false)
    }

    private fun reloadChatList(refresh: Boolean) {
        if (refresh) {
            // Only a pull-refresh marks all chats read; onResume passes false and just reloads.
            PersonalMessageManager.getInstance().markAllRead()
        }
        loadChatList()
    }

    internal fun loadChatList() {
        // Nothing loads until an anchor is set, and setAnchorUser calls this again once it is. The
        // chats are fetched for the anchor's uId.
        val user = anchor ?: return
        val allChatList = AllChatList()
        allChatList.mChat = PersonalMessageManager.getInstance().getChatsSortedForUser(user.userBase.uId)
        updateChatAdapter(allChatList)
    }

    internal fun setAnchorUser(user: User?) {
        this.anchor = user
        mFakeChatBinding.setUser(user)
        loadChatList()
    }

    private fun showStrangerMenu(listener: DialogInterface.OnClickListener) {
        // The order of these items fixes the indices in onStrangerMenuClick: 0 delete, 1 block, 2
        // block and report.
        val items = arrayOfNulls<CharSequence>(3)
        items[0] = resources.getString(R.string.chat_menu_del)
        items[1] = resources.getString(R.string.chat_menu_black)
        items[2] = resources.getString(R.string.chat_menu_blackreport)
        val dlg = AlertDialog.Builder(requireContext())
        dlg.setTitle(requireContext().getString(R.string.chat_menu_title))
        dlg.setItems(items, listener)
        strangerMenuDialog = dlg.create()
        strangerMenuDialog?.setCanceledOnTouchOutside(true)
        strangerMenuDialog?.show()
    }

    private fun showFriendMenu(listener: DialogInterface.OnClickListener) {
        // The order of these items fixes the indices 0 to 3 handled in onFriendMenuClick.
        val items = arrayOfNulls<CharSequence>(4)
        items[0] = resources.getString(R.string.chat_menu_del)
        items[1] = resources.getString(R.string.chat_menu_del_chat)
        items[2] = resources.getString(R.string.chat_menu_del_shadow)
        items[3] = resources.getString(R.string.chat_menu_del_shadow_black)
        val dlg = AlertDialog.Builder(requireContext())
        dlg.setTitle(resources.getString(R.string.chat_menu_title))
        dlg.setItems(items, listener)
        friendMenuDialog = dlg.create()
        friendMenuDialog?.setCanceledOnTouchOutside(true)
        friendMenuDialog?.show()
    }

    private fun deleteFriend() {
        // Throws if no row was long-pressed.
        val cd = currentChat!!
        service.frDel(cd.cId!!).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
            } else {
                // This runs asynchronously, so it uses the chat captured when the request was
                // sent. A long-press on another row in the meantime does not change it.
                PersonalMessageManager.getInstance().deleteOneChat(cd)
                loadChatList()
            }
        }, LiveChatFragmentOnDelFriendClosure2)

    }

    private fun hideChat(cd: ChatData) {
        // Clears the chat through clearOneChat instead of deleteOneChat, then rebuilds the list.
        PersonalMessageManager.getInstance().clearOneChat(cd)
        loadChatList()
    }

    private fun deleteChat(cd: ChatData?) {
        PersonalMessageManager.getInstance().deleteOneChat(cd!!)
        loadChatList()
    }

    fun initAnchor() {
        // If the store is not loaded yet, it loads on a background task. On the result, the method
        // sets the anchor, hands the joined chat ids to the poller and starts a pull refresh,
        // which runs onRefresh. If the store is already loaded, only the anchor is set.
        if (!PersonalMessageManager.getInstance().isInitialized) {
            AsyncHelper.executeTask(object : AsyncHelper.BDTask<Boolean?> {
                override fun compute(): Boolean {
                    PersonalMessageManager.getInstance().load()
                    return true
                }

                override fun onResult(o: Boolean?) {
                    setAnchorUser(requireArguments().getSerializable("anchor") as User?)
                    PollingManager.getInstance().setPendingCIds(PersonalMessageManager.getInstance().joinChatIds())
                    mBinding.chatList.startPullRefresh()
                }
            })
        } else {
            setAnchorUser(requireArguments().getSerializable("anchor") as User?)
        }

    }

    override fun dismiss() {
        super.dismiss()
        // Unregisters from LiveDialogStatics under the class's simple name after the dialog is
        // dismissed.
        LiveDialogStatics.unregister(LiveChatFragment::class.java.simpleName)
    }

    fun updateChatAdapter(data: AllChatList) {
        // Looks for any chat whose user's uId equals the anchor's uId and stops at the first
        // match.
        var found = false

        data.mChat?.let {
            for (c in it) {
                if (anchor!!.userBase.uId == c.user?.userBase?.uId) {
                    found = true
                    break
                }
            }
        }
        // The header is added only when no chat with the anchor exists, the anchor's isSelf is not
        // 1 and the header is not already attached. For example, with anchor uId 5 and no chat for
        // uId 5, the header is shown. Once a chat for uId 5 arrives, the else branch removes it.
        if (!found && (anchor?.isSelf != 1) && mFakeChatBinding.root.parent == null) {
            mBinding.chatList.addHeaderView(mFakeChatBinding.root)
        } else {
            if (found && mFakeChatBinding.root.parent != null) {
                mBinding.chatList.removeHeaderView(mFakeChatBinding.root)
            }
        }
        chatAdapter!!.setChatList(data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the views exist, and paired with the unregister calls in
        // onDestroyView.
        MessageManager.getInstance().registerListener(chatListListener)
        MessageManager.getInstance().registerListener(httpResponseListener)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.live_chat_fragment,
            container,
            false
        )
        // Inflated with a null parent so the list can attach it later as a header view.
        mFakeChatBinding = DataBindingUtil.inflate(
            inflater, R.layout.live_fake_chat_item, null,
            false
        )
        // initViews must come first, because initAnchor can reach updateChatAdapter, which uses
        // chatAdapter.
        initViews()
        initAnchor()
        return mBinding.root
    }

    /**
     * The listeners registered in onCreateView go with the view, so a closed dialog is not kept
     * by the manager nor reloaded by a later poll.
     */
    override fun onDestroyView() {
        MessageManager.getInstance().unRegisterListener(chatListListener)
        MessageManager.getInstance().unRegisterListener(httpResponseListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        refreshAdapter()
        // Reloads without marking chats read, so returning from a chat screen shows the current
        // unread state.
        reloadChatList(false)
    }
}
