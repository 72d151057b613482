/*
 * Runs a live-room private chat screen: it shows the current chat's messages in a list and sends
 * new ones through a post panel. The panel reports each choice to postHandler, which stores it in
 * the pending fields and runs sendChatTask. sendChatTask first makes sure the profile is complete,
 * then hands the stored action to sendPendingPost, which branches by action code. Every outgoing
 * message ends in sendMessage, which adds it to the chat's msg list, rebinds the adapter and
 * queues it on SendQueueManager. The chat itself lives in an activity-scoped MsgViewModel and is
 * replaced by EventBus events. onCreateView must run before initData, since binding, msgViewModel
 * and adapter are lateinit.
 */
package cn.peldarel.baobao.live.chat

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.ChatOption
import cn.peldarel.adk.data.Config
import cn.peldarel.adk.data.ExpressItemData
import cn.peldarel.adk.data.ExpressionInfo
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.ImageInfo
import cn.peldarel.adk.data.MarketingContent
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.MsgLiveBtnData
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.QuestionOpData
import cn.peldarel.adk.data.RedContent
import cn.peldarel.adk.data.RedData
import cn.peldarel.adk.data.SendData
import cn.peldarel.adk.data.ShadowData
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.databinding.DataBindingUserUtil
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.imageviewer.ImageViewShower
import cn.peldarel.adk.post.IPostHandler
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.AndroidUtils
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.adp.widget.listView.BdListView
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ImService
import cn.peldarel.baobao.baoexchange.ExchangeDialog
import cn.peldarel.baobao.baoexchange.ImGetMsgManager
import cn.peldarel.baobao.chat.PersonalMessageManager
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.baobao.chat.msg.MsgViewModel
import cn.peldarel.baobao.chat.msg.message.PersonalLoadMessage
import cn.peldarel.baobao.chat.msg.widget.PersonalVoiceContentItemView
import cn.peldarel.baobao.common.widget.ImageWallShower
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.group.chat.send.SendQueueManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveMsgFragmentBinding
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.questions.QuestionManager
import cn.peldarel.baobao.red.IRedListener
import cn.peldarel.baobao.red.RedDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.common.util.KeyboardStatusDetector
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Handlers fetch the chat through msgViewModel.getChat() each time they run instead of keeping a
 * copy, so a chat replaced by an event of type 1005 is seen by every later click. Taps on list
 * items arrive as tag_type codes that clickListener routes.
 */
class LiveMsgFragment : BaseFragment() {

    /**
     * Obtained from ViewModelProvider(requireActivity()) in onCreateView, so it is shared with the
     * host activity; touching it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var msgViewModel: MsgViewModel
    lateinit var binding: LiveMsgFragmentBinding

    /**
     * Created in initView; sendMessage and the notify helpers assume it exists.
     */
    lateinit var adapter: MsgAdapter

    /**
     * Reloaded from StategyManager each time initOptions runs; a null value turns every gated
     * option off.
     */
    private var sysextConfig: SysextConfigData? = null
    /**
     * Built lazily by showExchangeDialog and reused afterwards, so the listener passed on the
     * first call is the one it keeps.
     */
    private var exchangeDialog: ExchangeDialog? = null

    private lateinit var imageViewShower: ImageViewShower
    /**
     * keyboardVisible and panelMode are the two inputs of updateContentHeight.
     */
    private var keyboardVisible = false
    private var panelMode = 0
    /**
     * Cleared on every image click and set only by the showImage callback, so the hide listener
     * marks a message read only after that callback has fired.
     */
    private var canReadMsg: Boolean = false
    /**
     * Holds the last code chosen by sendRedInfoMessage; message types other than 45 and 46 leave
     * the previous value in place.
     */
    private var redType: Int = 0

    private lateinit var imageWallShower: ImageWallShower

    /**
     * Built lazily and reused by both red-envelope flows; redListener assumes it exists once a
     * dialog has been shown.
     */
    var redDialog: RedDialog? = null

    // the last post (type, text and data), handled by sendChatTask
    var pendingAction = 0
    var pendingText: String? = null
    var pendingData: Any? = null

    /**
     * Both Retrofit services are created when the fragment object is constructed, not when its
     * view is.
     */
    private var msgService: MsgService = RetrofitClient.retrofit.create(MsgService::class.java)
    private var imService: ImService = RetrofitClient.retrofit.create(ImService::class.java)
    /**
     * Bound to the looper of the thread that constructs the fragment. onDestroy clears every
     * posted callback, which cancels the five-second tip hides and the delayed finish in onBack.
     */
    private var handler = Handler()

    /**
     * Fires when the list reaches its top and requests older messages with load mode 1.
     */
    private val scrollToTopListener = BdListView.OnScrollToTopListener {
        loadMessages(1)
    }

    /**
     * A finger-down on the list closes the post panel at once. Returning false lets the list still
     * scroll and deliver item clicks.
     */
    private val touchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.postLayout.hideLayoutImmediate()
        }
        false
    }

    /**
     * Reads the pending fields that onPost has just set. With an incomplete profile, the result of
     * the completion flow goes to the closure object instead of sending directly; otherwise the
     * stored post is sent at once.
     */
    val sendChatTask = Runnable {
        if (UserHelper.needCompleteProfile()) {
            val onProfileDone = LiveMsgFragmentSendChatRunnableClosure1x1(this)
            ProfileRouter.completeProfile(requireActivity() as BaseActivity).subscribe { onProfileDone.invoke(it) }
        } else {
            sendPendingPost()
        }
    }

    /**
     * Shared by postLayout and the recorder through setPostHandler, so text, voice and panel
     * options all pass through onPost.
     */
    private val postHandler = object : IPostHandler {
        // Types 8 and 17 show the one-time guide before dispatch. The three values are stored
        // before the task runs, so sendPendingPost reads this post's values. The method returns
        // true whatever the outcome.
        override fun onPost(type: Int, text: String?, data: Any?): Boolean {
            if (type == 8 || type == 17) {
                showGuide()
            }
            pendingAction = type
            pendingText = text
            pendingData = data
            sendChatTask.run()
            return true
        }

        // The panel state is saved in the view model's local cache, which must not be null. State
        // 2 in a chat that is not with a friend asks for the audio permission. The state then
        // becomes panelMode, so state 6 gives the tallest image area.
        override fun onPostState(state: Int) {
            msgViewModel.getLocalCache()!!.postState = state
            if (state == 2 && msgViewModel.getChat() != null && msgViewModel.getChat()!!.isFriend != 1) {
                requestAudioPermission()
            }
            setPanelMode(state)
        }

        override fun onExpressionSelected(data: ExpressionInfo?) {
        }

        override fun onTextPost(text: String) {
        }
    }

    private var redListener: IRedListener = object : IRedListener {
        // Only called from a dialog built here, so redDialog is already set when this runs.
        override fun onSeeLuck(red: RedData) {
            redDialog!!.dismiss()
            ChatRouter.openRedDetail(context!!, red, 1)
        }

        override fun onOpen(red: RedData) {
            sendGrabRedMessage(red.redId)
        }
    }

    private val scrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(arg0: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
        // Only the start of a finger-driven scroll collapses the panel; flings and the idle state
        // leave it open.
        override fun onScrollStateChanged(arg0: AbsListView, scrollState: Int) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                binding.postLayout.hideLayoutDelayed()
            }
        }
    }

    private var keyboardDetector = KeyboardStatusDetector()

    /**
     * The negative button closes the dialog and finishes the activity. The positive button acts
     * only when the stored count is zero and an exchange is allowed. It then starts
     * mallExchange(1), resets the count to the strategy's exchange count without waiting for the
     * reply, and closes the dialog. In any other case it does nothing.
     */
    private var exchangeListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                dismissExchangeDialog()
                finishActivity()
            }
            DialogInterface.BUTTON_POSITIVE -> if (ImGetMsgManager.getInstance().getCount() == 0 && ImGetMsgManager.getInstance().isExchangeable()) {
                val onSuccess = LiveMsgFragmentMExchangeListenerClosure1x1
                val onError = LiveMsgFragmentMExchangeListenerClosure1x2
                imService.mallExchange(1).subscribe(Consumer { onSuccess.invoke(it) }, Consumer { onError.invoke(it) })
                ImGetMsgManager.getInstance().setCount(StategyManager.getInstance().getExchangeCount())
                dismissExchangeDialog()
            }
        }
    }

    /**
     * The menu is hidden first. The action is then picked by the clicked view's id, not by its
     * position in the list.
     */
    private val menuItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
        hideMenu()
        when (view.id) {
            R.id.chat_menu_add_black -> onMenuAddBlack()
            R.id.chat_menu_del_friend -> onMenuDelFriend()
            R.id.chat_menu_clear -> clearChat()
            R.id.chat_menu_report -> onReport()
            R.id.chat_menu_profile -> showProfile(msgViewModel.getChat()!!.user!!, ProfileConfig.FROM_CHAT)
        }
    }

    /**
     * tag_data is cast to a non-null MsgData. Only type 102 opens the message menu and consumes
     * the long press; any other type returns false so normal handling continues.
     */
    private val longClickListener = View.OnLongClickListener { view ->
        val item = view.getTag(R.id.tag_data) as MsgData
        val type = view.getTag(R.id.tag_type) as Int?
        if (type != null && type == 102) {
            showMsgMenu(item)
            return@OnLongClickListener true
        }
        false
    }

    private var clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // A view missing either tag is ignored. The tag_type code chooses the action below.
            val msg = v.getTag(R.id.tag_data) as MsgData? ?: return
            val type = v.getTag(R.id.tag_type) as Int? ?: return
            when (type) {
                118 -> ProfileRouter.openSelfProfile(context!!)
                1001 -> onLookintoApply(msg)
                121 -> enterLiveRoom(msg)
                122 -> showUserProfile(msg)
                1003 -> addFriend()
                1004 -> openUserProfile(BBAccount.getUser())
                // A message with iSelf 0 opens the chat partner's profile when that user is known.
                // Anything else opens the signed-in account's profile, or nothing if there is no
                // account user.
                101 -> {
                    if (msg.iSelf == 0 && msgViewModel.getChat()?.user != null) {
                        showProfile(msgViewModel.getChat()!!.user!!, ProfileConfig.FROM_CHAT)
                    } else {
                        val user = BBAccount.getUser()
                        if (user != null) {
                            showProfile(user, ProfileConfig.FROM_CHAT)
                        }
                    }
                }
                102 -> showMsgMenu(msg)
                103 -> onImageClick(msg)
                104 -> playVoice(msg, v)
                105 -> sendMessage(msg)
                106 -> onReport()
                107 -> onAnswerZxh(msg, v)
                108 -> onVideo(msg)
                109 -> sendReferReply(msg)
                112 -> showUserProfile(msg)
                113, 114 -> sendRedInfoMessage(msg)
                115 -> openMarketing(msg)
                116 -> openLuckyItem(msg)
                // Codes 126 and 127 go through onPost as if picked from the panel, so they get the
                // guide, the pending fields and the profile check.
                126 -> postHandler.onPost(17)
                127 -> postHandler.onPost(8, null, null)
                128 -> onAnswerDMX(msg, v)
                1006 -> onAddFriendOrAcceptCp(msg)
                1007 -> onFriendMatch(msg, false)
                1008 -> onFriendMatch(msg, true)
                1009 -> ProfileRouter.openProfileHome(context!!)
                1010 -> ChatRouter.openChatList(context!!)
            }
        }
    }

    /**
     * Acts on the action stored by onPost. Codes with no branch here do nothing.
     */
    private fun sendPendingPost() {
        when (pendingAction) {
            // Plain text needs a chat. A null text is dropped in sendText.
            0 -> {
                if (msgViewModel.getChat() == null) {
                    return
                }
                sendText(pendingText)
            }
            // pendingData must be the picker Intent with a data URI. The destroy time defaults to
            // 0 when the extra is absent. A null image message shows a toast and sends nothing.
            // Any exception, such as a wrong cast or a missing URI, is printed and the send is
            // dropped.
            1 -> {
                try {
                    val data = pendingData as Intent?
                    val path = data!!.data!!.toString()
                    val destroyTime = data.getIntExtra("key_destory_time", 0)
                    val image = msgViewModel.createImageMsg(path, destroyTime)
                    if (image == null) {
                        BdUtilHelper.showToast(context, "加载图片失败！")
                        return
                    }
                    sendMessage(image)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Voice needs the duration as an Int in pendingData and a non-null pendingText, which
            // is passed as the first argument of createVoiceMsg; a missing value throws.
            2 -> {
                val duration = (pendingData as Int?)!!
                sendMessage(msgViewModel.createVoiceMsg(pendingText!!, duration))
            }
            // pendingData must be the chosen ExpressItemData. A null description stops the send
            // inside sendExpression.
            3 -> {
                val express = (pendingData as ExpressItemData?)!!
                sendExpression(express.mDescript, express.mExpress)
            }
            // Without friendship and with isDare other than 1, the dare is not sent. When isDare
            // is 0 the user is offered a dialog that sends the dare request and closes the panel.
            // Any other isDare value returns silently. Friends, or chats with isDare 1, get the
            // dare question right away.
            8 -> {
                val chat = msgViewModel.getChat()!!
                if (chat.isFriend != 1 && msgViewModel.getChat()!!.isDare != 1) {
                    if (msgViewModel.getChat()!!.isDare == 0) {
                        DialogHelper.showDialog(requireContext(), null, "需要先和对方沟通，对方同意了才可以玩。", Runnable {
                            sendDareApply()
                            closePostPanel()
                        }, null, "好的", "不玩了", true)
                    }
                    return
                }
                sendDareQuestion()
            }
            11 -> gotoRedEnvelopePage()
            12 -> sendGift((pendingData as GiftItemData?)!!)
            // The checks run in order: a chat exists, the users are friends, askZXHTime is under
            // 2, and is18Tw is not 0. The first failed check shows a dialog or a toast and stops.
            // For example, a friend chat with askZXHTime 2 only shows the frequency toast.
            16 -> {
                if (msgViewModel.getChat() == null) {
                    return
                }
                if (msgViewModel.getChat()!!.isFriend != 1) {
                    DialogHelper.showDialog(requireContext(), null, "好友才能玩私密真心话", Runnable { addFriend() }, null, "申请好友")
                    return
                }
                if (msgViewModel.getChat()!!.askZXHTime >= 2) {
                    BdUtilHelper.showToastFromResource(context, R.string.chat_show_zxh_frequency)
                    return
                }
                if (msgViewModel.getChat()!!.is18Tw == 0) {
                    DialogHelper.showDialog(requireContext(), null, "需要先和对方沟通，对方同意了才可以玩。", Runnable {
                        send18Apply()
                        closePostPanel()
                    }, null, "好的", "不玩了", true)
                    return
                }
                requestQuestion(2)
            }
            // Unlike 16, this branch does not require friendship, but it shares the askZXHTime
            // limit, because requestQuestion counts every type except 7. Before isClassicChecked
            // is set, the first tap only explains the game. Confirming sends the question and
            // saves the flag, so later taps send directly.
            17 -> {
                if (msgViewModel.getChat() == null) {
                    return
                }
                if (msgViewModel.getChat()!!.askZXHTime >= 2) {
                    BdUtilHelper.showToastFromResource(context, R.string.chat_show_zxh_frequency)
                    return
                }
                if (!msgViewModel.getChat()!!.isClassicChecked) {
                    DialogHelper.showDialog(requireContext(), null, "每次点击会自动发出真心话问题，请双方轮流回答。", Runnable {
                        requestQuestion(1)
                        msgViewModel.getChat()!!.isClassicChecked = true
                        PersonalMessageManager.getInstance().updateChat(msgViewModel.getChat())
                    }, null, null, null, true)
                    return
                }
                requestQuestion(1)
            }
        }
    }

    /**
     * Runs the stored post again with whatever the pending fields still hold.
     */
    internal fun continueSendChat() {
        sendPendingPost()
    }

    /**
     * Used by blocking and reporting: the chat is deleted from PersonalMessageManager before the
     * screen closes.
     */
    private fun removeChatAndClose() {
        PersonalMessageManager.getInstance().deleteChat(msgViewModel.getChat())
        finishActivity()
    }

    /**
     * The isAdded guard keeps a delayed finish, such as the one from onBack, from calling
     * requireActivity after the fragment is detached.
     */
    private fun finishActivity() {
        if (isAdded) {
            requireActivity().finish()
        }
    }

    /**
     * The panel closes at once while the question arrives through the callback. The counter is
     * raised and saved before the question is sent. Two truth questions of any type other than 7
     * bring askZXHTime to 2, and branches 16 and 17 then refuse a third.
     */
    private fun requestQuestion(type: Int) {
        QuestionManager.getInstance().getQuestion(type) { question ->
            // type 7 is the greeting question, the others count as truth questions
            if (type == 7) {
                if (msgViewModel.getChat() != null) {
                    val chat = msgViewModel.getChat()!!
                    chat.sayHelloTime = chat.sayHelloTime + 1
                }
            } else {
                if (msgViewModel.getChat() != null) {
                    val chat = msgViewModel.getChat()!!
                    chat.askZXHTime = chat.askZXHTime + 1
                }
            }
            // This runs even when no chat exists; the update receives null in that case.
            PersonalMessageManager.getInstance().updateChat(msgViewModel.getChat())
            sendMessage(msgViewModel.createQuestionMsg(type, question))
        }
        closePostPanel()
    }

    /**
     * An empty or null draft leaves whatever text the editor already holds.
     */
    private fun restoreDraft(draft: String?) {
        if (StringHelper.isNotEmpty(draft)) {
            binding.postLayout.setEditText(draft)
        }
    }

    /**
     * A result code of -1 is Activity.RESULT_OK; the returned message is sent and added to the
     * list like any other.
     */
    private fun gotoRedEnvelopePage() {
        ChatRouter.openRedEnvelope(requireActivity()).subscribe { result ->
            if (result.getResultCode() == -1 && result.getData() != null) {
                sendMessage(result.getData()!!)
            }
        }
    }

    /**
     * The message body is parsed as MarketingContent. A failed parse opens nothing, and
     * isNavHidden 1 asks for the page without navigation.
     */
    private fun openMarketing(data: MsgData) {
        val content = BBJsonUtil.fromJson(data.content, MarketingContent::class.java)
        if (content != null) {
            SchemaUtil.openUrl(requireActivity() as BaseActivity, content.url, false, content.isNavHidden == 1)
        }
    }

    private fun dismissExchangeDialog() {
        if (exchangeDialog != null) {
            exchangeDialog!!.dismissDialog()
        }
    }

    /**
     * The keyboard detector calls this, and the shower area is resized at once.
     */
    private fun setKeyboardVisible(open: Boolean) {
        keyboardVisible = open
        updateContentHeight()
    }

    /**
     * The chat is cleared in PersonalMessageManager, not deleted, and the screen then closes.
     */
    private fun clearChat() {
        PersonalMessageManager.getInstance().clearChat(msgViewModel.getChat())
        finishActivity()
    }

    /**
     * Called from onPostState with the panel state; only value 6 changes the height rule.
     */
    private fun setPanelMode(mode: Int) {
        panelMode = mode
        updateContentHeight()
    }

    /**
     * Builds the panel options in a fixed order: gift, classic truth, dare, photo, face camera,
     * private truth, red envelope. Classic truth and photo are always present. Gift needs config
     * bolImGift 1 and chat bolGift 1. Private truth needs bol18Truth 1 and a friend chat. Red
     * needs chatRedMaxCoin above 0 and chat bolRed 1. With a null config, only classic truth and
     * photo remain.
     */
    private fun initOptions() {
        sysextConfig = StategyManager.getInstance().getSysextConfig()
        val options = ArrayList<ChatOption>()
        val config = sysextConfig
        if (config != null && config.bolImGift == 1) {
            val chat = msgViewModel.getChat()
            if (chat != null && chat.bolGift == 1) {
                options.add(ChatOption(12, R.drawable.icon_chat_more_sxlw, getString(R.string.chat_gift)))
            }
        }
        options.add(ChatOption(17, R.drawable.icon_chat_more_jd, getString(R.string.chat_classic_zxh)))
        if (sysextConfig != null && sysextConfig!!.bolChatDare == 1) {
            options.add(ChatOption(8, R.drawable.icon_chat_more_dmx, getString(R.string.chat_dmx)))
        }
        options.add(ChatOption(19, R.drawable.icon_chat_more_zp, getString(R.string.chat_photo)))
        if (sysextConfig != null && sysextConfig!!.bolChatFaceCamera == 1) {
            options.add(ChatOption(18, R.drawable.icon_chat_more_blpz, getString(R.string.chat_take_photo)))
        }
        if (sysextConfig != null && sysextConfig!!.bol18Truth == 1) {
            val chat = msgViewModel.getChat()
            if (chat != null && chat.isFriend == 1) {
                options.add(ChatOption(16, R.drawable.icon_chat_more_sm, getString(R.string.chat_18_zxh)))
            }
        }
        if (sysextConfig != null && sysextConfig!!.chatRedMaxCoin > 0) {
            val chat = msgViewModel.getChat()
            if (chat != null && chat.bolRed == 1) {
                options.add(ChatOption(11, R.drawable.icon_chat_more_zshb, getString(R.string.chat_coin_red)))
            }
        }
        binding.postLayout.setOptions(options)

        // The gift button needs both the chat flag and the config flag, like the gift option. A
        // null chat or null config hides it.
        var giftVisibility = View.VISIBLE
        val chat = msgViewModel.getChat()
        if (chat?.bolGift != 1 || sysextConfig?.bolImGift != 1) {
            giftVisibility = View.GONE
        }
        binding.gift.visibility = giftVisibility
    }

    private fun setPostHandler(handler: IPostHandler) {
        binding.postLayout.setPostHandler(handler)
        binding.recorder.setPostHandler(handler)
    }

    /**
     * Same flow as addFriend, but it checks for a chat first and hides the tip before opening the
     * apply page.
     */
    private fun onRight() {
        if (msgViewModel.getChat() == null) {
            return
        }
        hideTip()
        ChatRouter.openFriendApply(requireContext(), msgViewModel.getChat()!!, 0).subscribe { result ->
            if (result.getResultCode() == -1) {
                sendReplyText(result.getData())
            }
        }
    }

    /**
     * The listener only takes effect when the dialog is first created; later calls just show the
     * existing dialog.
     */
    private fun showExchangeDialog(listener: DialogInterface.OnClickListener) {
        if (exchangeDialog == null) {
            exchangeDialog = ExchangeDialog(context, listener)
        }
        exchangeDialog!!.showDialog()
    }

    /**
     * Messages without a lucky item are ignored; 103 is passed to the router as is.
     */
    private fun openLuckyItem(data: MsgData) {
        if (data.luckyItem == null) {
            return
        }
        BaseRouter.openLucky(requireContext(), data.luckyItem, 103)
    }

    /**
     * The menu type is set again on every toggle (0 for a friend, 1 otherwise), so it follows
     * friendship changes. The chat must not be null. Any toggle also hides the local-chat tip.
     */
    private fun toggleMenu() {
        if (msgViewModel.getChat()!!.isFriend == 1) {
            binding.chatMenu.setMenuType(0)
        } else {
            binding.chatMenu.setMenuType(1)
        }
        if (binding.chatMenu.visibility == View.GONE) {
            ViewHelper.show(binding.chatMenu)
        } else {
            ViewHelper.hide(binding.chatMenu)
        }
        binding.localChatTip.visibility = View.GONE
    }

    /**
     * Needs both a chat and a whisper. It shows the chat's whisper picture as a single image keyed
     * by the whisper id, then collapses the post panel.
     */
    private fun showWhisperPic() {
        if (msgViewModel.getChat() != null && msgViewModel.getWhisper() != null) {
            val imageInfos = LinkedList<ImageInfo>()
            val picUrl = msgViewModel.getChat()!!.wPicUrl
            val whisper = msgViewModel.getWhisper()!!
            imageInfos.add(ImageInfo(picUrl, "wId", whisper.cWhisperId.toString()))
            imageWallShower.show(imageInfos, 1)
            collapsePost()
        }
    }

    /**
     * Wraps the current chat and load mode in a PersonalLoadMessage and hands it to
     * dispatchMessage.
     */
    private fun loadMessages(loadMode: Int) {
        val message = PersonalLoadMessage()
        message.setData(msgViewModel.getChat())
        message.mLoadMode = loadMode
        dispatchMessage(message)
    }

    /**
     * Rebuilds the options, schedules the local tip to hide after five seconds, binds the chat and
     * its list to the adapter, and selects the last row. For 12 messages lastPosition is 11. An
     * empty or null list keeps 0. Any exception is printed and the rest of the binding is skipped.
     */
    private fun bindMessages() {
        if (msgViewModel.getChat() == null) {
            return
        }
        try {
            initOptions()
            var lastPosition = 0
            if (msgViewModel.getChat()!!.msg != null && msgViewModel.getChat()!!.msg!!.size > 0) {
                lastPosition = msgViewModel.getChat()!!.msg!!.size - 1
            }
            handler.postDelayed({ ViewHelper.hide(binding.localChatTip) }, 5000L)
            adapter.setChat(msgViewModel.getChat())
            adapter.setData(msgViewModel.getChat()!!.msg)
            if (lastPosition >= 0) {
                binding.listView.setSelection(lastPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The stored flag defaults to true and is cleared on first display, so the guide shows once
     * until that key is reset.
     */
    private fun showGuide() {
        if (KVStore.getBoolean("guide_chat_zxh_dmx", true)) {
            binding.guide.root.visibility = View.VISIBLE
            binding.guideMask.visibility = View.VISIBLE
            KVStore.putBoolean("guide_chat_zxh_dmx", false)
        }
    }

    /**
     * The listener forwards each change to setKeyboardVisible and tells the panel when the
     * keyboard opens. onDestroy only removes this listener.
     */
    private fun initKeyboardDetector() {
        keyboardDetector.register(requireActivity())
        keyboardDetector.setListener { visible ->
            if (visible) {
                binding.postLayout.onKeyboardShown()
            }
            setKeyboardVisible(visible)
        }
    }

    /**
     * Refreshes the rows, then moves the list to the newest message.
     */
    private fun notifyAndScrollToBottom() {
        adapter.notifyDataSetChanged()
        ViewHelper.scrollToBottom(binding.listView)
    }

    /**
     * The question id is set before the message is queued. The chat's answer state becomes 2 and
     * the apply message is saved through updateMsg.
     */
    private fun send18Apply() {
        val applyMsg = msgViewModel.create18ApplyMsg()
        applyMsg.mQid = 20000
        sendMessage(applyMsg)
        msgViewModel.getChat()!!.m18AnsState = 2
        PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), applyMsg)
    }

    /**
     * The panel starts its delayed hide, and the activity finishes 150 ms later, unless onDestroy
     * has removed the callback first.
     */
    private fun onBack() {
        binding.postLayout.hideLayoutDelayed()
        handler.postDelayed({ finishActivity() }, 150L)
    }

    /**
     * Mirrors send18Apply for the dare: a fixed question id, then mDMXAnsState 2, then the message
     * is saved.
     */
    private fun sendDareApply() {
        val dareMsg = msgViewModel.createDareApplyMsg()
        dareMsg.mQid = 20001
        sendMessage(dareMsg)
        msgViewModel.getChat()!!.mDMXAnsState = 2
        PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), dareMsg)
    }

    /**
     * Without a description nothing is sent.
     */
    private fun sendExpression(descript: String?, express: String) {
        descript ?: return
        sendMessage(msgViewModel.createExpressionMsg(descript, express))
    }

    /**
     * A null reply becomes an empty string, so a reply message is still sent.
     */
    private fun sendReplyText(msgText: String?) {
        val replyMsg = msgViewModel.createReplyMsg(msgText ?: "")
        adapter.notifyDataSetChanged()
        sendMessage(replyMsg)
    }

    /**
     * addToList is false, so the gift message is queued but not added to the local list.
     */
    private fun sendGift(gift: GiftItemData) {
        sendMessage(msgViewModel.createGiftMsg(gift), null, false)
    }

    /**
     * The question message is marked answered and saved after the answer is queued. When the
     * chosen option text equals the literal below, the next dare question follows 1.5 s later.
     * That delay is posted on the root view, not on handler, so onDestroy does not remove it.
     */
    private fun sendDareAnswer(msgData: MsgData, quesOption: QuestionOpData) {
        sendMessage(msgViewModel.createDareAnswerMsg(msgData, quesOption))
        msgData.mHasAnswer = 1
        PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), msgData)
        if (quesOption.option == "可 以") {
            binding.root.postDelayed({ sendDareQuestion() }, 1500L)
        }
    }

    /**
     * Same as sendDareAnswer, without the automatic follow-up question.
     */
    private fun sendZxhAnswer(msgData: MsgData, quesOption: QuestionOpData) {
        sendMessage(msgViewModel.createZxhAnswerMsg(msgData, quesOption))
        msgData.mHasAnswer = 1
        PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), msgData)
    }

    /**
     * Panel mode 6 wins over the keyboard, and the keyboard wins over the default height. The
     * layout params are changed in place, so requestLayout is what applies the new height.
     */
    private fun updateContentHeight() {
        val temp = binding.showerContainer.layoutParams
        if (panelMode == 6) {
            temp.height = resources.getDimensionPixelOffset(R.dimen.default_gap_1000)
        } else if (keyboardVisible) {
            temp.height = resources.getDimensionPixelOffset(R.dimen.default_gap_500)
        } else {
            temp.height = resources.getDimensionPixelOffset(R.dimen.default_gap_862)
        }
        binding.showerContainer.requestLayout()
    }

    /**
     * A null text sends nothing and leaves the input untouched; otherwise the input is reset after
     * queueing.
     */
    private fun sendText(content: String?) {
        content ?: return
        sendMessage(msgViewModel.createTextMsg(content))
        resetPostInput()
    }

    /**
     * Resets the input and closes the panel after queueing the dare.
     */
    private fun sendDareQuestion() {
        sendMessage(msgViewModel.createDareMsg())
        resetPostInput()
        closePostPanel()
    }

    /**
     * Message types 45 and 46 map redType to 113 and 114, and 114 opens the detail page
     * directly.
     */
    private fun sendRedInfoMessage(msgData: MsgData) {
        // Any other type keeps the previous redType, which decides the branch below.
        val type = msgData.mType
        if (type == 45) {
            redType = 113
        } else if (type == 46) {
            redType = 114
        }
        // A body that does not parse as RedContent stops before any request is made.
        val redCardContent = BBJsonUtil.fromJson(msgData.content, RedContent::class.java) ?: return
        val onError = LiveMsgFragmentSendRedInfoMessageClosure2
        // The request is tied to the activity's lifecycle, and server errors show their user
        // message as a toast.
        msgService.imIred(redCardContent.redId).bindToLifecycle(requireActivity()).subscribe(Consumer { redData ->
            if (redData.hasError) {
                BdUtilHelper.showToast(context, redData.error.usermsg)
                return@Consumer
            }
            if (redType == 114) {
                ChatRouter.openRedDetail(requireContext(), redData, 1)
                return@Consumer
            }
            // An envelope with status 0 sent by someone else opens the grab dialog; every other
            // case opens the detail page.
            if (redData.status == 0 && redData.user.isSelf == 0) {
                if (redDialog == null) {
                    redDialog = RedDialog(context, redListener)
                    redDialog!!.setCanceledOnTouchOutside(true)
                }
                redDialog!!.showRed(redData)
            } else {
                ChatRouter.openRedDetail(requireContext(), redData, 1)
            }
        }, Consumer { onError.invoke(it) })
    }

    /**
     * Type 2 shows the image in the image wall keyed by message id and never marks it read. Other
     * types open the inline viewer, and read marking depends on canReadMsg.
     */
    fun onImageClick(data: MsgData) {
        canReadMsg = false
        if (data.mType == 2) {
            if (data.content != null) {
                val imageList = LinkedList<ImageInfo>()
                imageList.add(ImageInfo(data.content, "mId", data.mId.toString()))
                imageWallShower.show(imageList, 1)
            }
        } else {
            showImage(data, ICallback<Any> { canReadMsg = true }, ImageViewShower.OnHideListener {
                if (canReadMsg) {
                    val chat = msgViewModel.getChat()
                    if (chat?.msg != null && msgViewModel.getChat()!!.msg!!.size > 0) {
                        for (item in msgViewModel.getChat()!!.msg!!) {
                            // The local id must be non-zero, so messages without one are never
                            // matched. Every matching message is updated and saved.
                            if (item.localMId != 0L && item.localMId == data.localMId) {
                                // mark the viewed image message as read
                                item.readStatus = 0x64 or 2
                                adapter.notifyDataSetChanged()
                                PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), item)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The body must parse as MsgLiveBtnData; its zId opens the room with source 8.
     */
    fun enterLiveRoom(msgData: MsgData) {
        val content = BBJsonUtil.fromJson(msgData.content, MsgLiveBtnData::class.java)
        if (content != null) {
            LiveRouter.openLiveRoom(requireActivity(), null, content.zId, 8)
        }
    }

    /**
     * Builds the data for the shadow page from the message. A body that is not valid JSON leaves
     * recentWId and contentMsg at their defaults. Type 6 forces type 0. Status 1 or 2 adds a
     * result text, and other statuses leave opMsg unset.
     */
    fun onLookintoApply(msg: MsgData) {
        if (msgViewModel.getChat() == null) {
            return
        }
        val shadowData = ShadowData()
        try {
            val json = JSONObject(msg.content)
            shadowData.recentWId = json.optLong("recentWId")
            shadowData.contentMsg = json.optString("applyMsg")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (msg.mType == 6) {
            shadowData.type = 0
        }
        val status = msg.status
        shadowData.status = status
        if (status == 1) {
            shadowData.opMsg = "已同意"
        } else if (status == 2) {
            shadowData.opMsg = "已拒绝"
        }
        shadowData.cId = msgViewModel.getChat()!!.cId
        shadowData.user = msgViewModel.getChat()!!.user
        val onResult = LiveMsgFragmentOnLookintoApplyClosure(msg, this)
        ChatRouter.openShadow(requireContext(), shadowData).subscribe { onResult.invoke(it) }
    }

    /**
     * Call after onCreateView. It restores the draft, then binds messages and the chat. A local
     * chat with zero stored count and cType other than 4 shows the exchange dialog. Open modes 7
     * and 1 both open the keyboard, and mode 11 opens the gift panel.
     */
    fun initData() {
        restoreDraft(msgViewModel.getDraft())
        bindMessages()
        bindChat()
        if (msgViewModel.getChat() != null) {
            if (msgViewModel.getChat()!!.isLocalChat() && ImGetMsgManager.getInstance().getCount() == 0) {
                if (msgViewModel.getChat()!!.cType != 4) {
                    showExchangeDialog(exchangeListener)
                }
            }
        }
        if (msgViewModel.getOpenMode() == 7) {
            openKeyboard()
        } else if (msgViewModel.getOpenMode() == 1) {
            openKeyboard()
        } else if (msgViewModel.getOpenMode() == 11) {
            openGiftPanel()
        }
        setScrollToTopListener(scrollToTopListener)
    }

    fun showUserProfile(msg: MsgData) {
        val user = BBJsonUtil.fromJson(msg.content, User::class.java)
        if (user != null) {
            showProfile(user, ProfileConfig.FROM_CHAT)
        }
    }

    /**
     * Called from onCreateView after msgViewModel is set, since the voice manager comes from it.
     * It creates the adapter and viewers and wires every click source.
     */
    fun initView() {
        imageViewShower = ImageViewShower(context)
        imageWallShower = ImageWallShower(requireContext())
        binding.gift.setOnClickListener {
            binding.postLayout.hideLayoutDelayed()
            openGiftPanel()
        }
        RxView.clicks(binding.backArea).subscribe { onBack() }

        binding.listView.setOnScrollListener(scrollListener)
        binding.listView.setOnTouchListener(touchListener)
        adapter = MsgAdapter(context)
        binding.listView.setAdapter(adapter)
        binding.postLayout.setRecorderView(binding.recorder)
        setPostHandler(postHandler)
        binding.postLayout.setVoiceManager(msgViewModel.getVoiceManager())
        RxView.clicks(binding.more).subscribe { toggleMenu() }
        RxView.clicks(binding.title).subscribe { toggleMenu() }
        RxView.clicks(binding.back).subscribe { onBack() }
        RxView.clicks(binding.whisperPic).subscribe { showWhisperPic() }
        RxView.clicks(binding.right).subscribe { onRight() }
        RxView.clicks(binding.tipView).subscribe { hideTip() }
        RxView.clicks(binding.localChatTip).subscribe { ViewHelper.hide(binding.localChatTip) }
        RxView.clicks(binding.guide.close).subscribe {
            binding.guide.root.visibility = View.GONE
            binding.guideMask.visibility = View.GONE
        }
        binding.chatMenu.setOnItemClickListener(menuItemClickListener)
        adapter.setItemLongClickListener(longClickListener)
        adapter.setItemClickListener(clickListener)
    }

    /**
     * Finds the message with indexOf, so equals decides the match; a message not in the list
     * leaves the scroll position unchanged.
     */
    fun scrollToMsg(data: BaseMsgData?) {
        if (data != null) {
            val chat = msgViewModel.getChat()
            if (chat?.msg != null) {
                val msgList: List<BaseMsgData> = msgViewModel.getChat()!!.msg!!
                val index = msgList.indexOf(data)
                if (index >= 0) {
                    binding.listView.setSelection(index)
                }
            }
        }
    }

    /**
     * Only type 1 messages get the copy and delete menu. Delete goes through
     * PersonalMessageManager, and the adapter is then notified.
     */
    fun showMsgMenu(msgData: MsgData) {
        if (msgData.mType != 1) {
            return
        }
        val items = arrayOf<CharSequence>(getString(R.string.copy), getString(R.string.delete))
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.chat_menu_title))
        builder.setItems(items) { _, which ->
            when (which) {
                0 -> AndroidUtils.copyToClipboard(msgData.content)
                1 -> {
                    PersonalMessageManager.getInstance().deleteMsg(msgViewModel.getChat(), msgData)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        builder.create().show()
    }

    /**
     * Rebinds the messages, then ends the pull-to-refresh indicator.
     */
    override fun refresh() {
        bindMessages()
        finishListRefresh()
    }

    /**
     * While living, only a toast is shown. A null body is ignored. Rows refresh after the video
     * page reports back.
     */
    fun onVideo(msg: MsgData) {
        if (Config.LiveConfig.isLiving) {
            // no video while living, only a toast
            BdUtilHelper.showToast(getAttachedContext(), getAttachedContext()!!.resources.getString(R.string.live_chat_video_tip))
            return
        }
        if (msg.content == null) return
        ChatRouter.openVideo(requireContext(), false, msg.content, msg.mExterhPath).subscribe { adapter.notifyDataSetChanged() }
    }

    /**
     * The clicked view's tag must be a PersonalVoiceContentItemView. Bit 1 is set on readStatus
     * and the other bits are kept: 0 becomes 1, and 2 becomes 3. The message is then saved.
     */
    fun playVoice(msg: MsgData, v: View) {
        if (Config.LiveConfig.isLiving) {
            // no voice playback while living, only a toast
            BdUtilHelper.showToast(getAttachedContext(), getAttachedContext()!!.resources.getString(R.string.live_chat_audio_tip))
            return
        }
        val content = v.tag as PersonalVoiceContentItemView
        msgViewModel.getVoiceManager()!!.play(content)
        msg.readStatus = msg.readStatus or 1
        adapter.notifyDataSetChanged()
        PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), msg)
    }

    /**
     * The permission callback is empty. The tip hides one second later whatever the answer.
     */
    fun requestAudioPermission() {
        PermissionsChecker.checkPermissions(requireActivity(), resources.getString(cn.peldarel.baobao.chat.R.string.permission_for_audio_chat), arrayOf("android.permission.RECORD_AUDIO"), {})

        handler.postDelayed({ hideTip() }, 1000L)
    }

    /**
     * The binding gets the chat even when it is null; the rest runs only with a chat and a user.
     * The official tag hides the grade. Post type 2 is used for friends and 1 otherwise. A local
     * chat shows its tip and hides it after five seconds.
     */
    fun bindChat() {
        binding.setChat(msgViewModel.getChat())
        val chat = msgViewModel.getChat()
        if (chat != null && chat.user != null) {
            adapter.setChat(msgViewModel.getChat())
            val official = resources.getString(R.string.baobao_official)
            if (official == msgViewModel.getChat()!!.user!!.userBase.stag) {
                binding.grade.visibility = View.GONE
            } else {
                DataBindingUserUtil.setGrade(binding.grade, msgViewModel.getChat()!!.user)
            }

            val data = StategyManager.getInstance().getSysextConfig()
            binding.setConfig(data)
            if (msgViewModel.getChat()!!.isFriend == 1) {
                binding.postLayout.setPostType(2)
            } else {
                binding.postLayout.setPostType(1)
            }

            if (msgViewModel.getChat()!!.isLocalChat()) {
                ViewHelper.showWithAnim(binding.localChatTip, R.anim.common_down)
                handler.postDelayed({ ViewHelper.hide(binding.localChatTip) }, 5000L)
            }

            binding.postLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Creates the list if the chat has none, then adds the message under a lock on that list. The
     * contains check keeps a resent message, such as code 105, from appearing twice. The message
     * is queued even when there is no chat, and the list is then refreshed and scrolled to the
     * bottom.
     */
    fun sendMessage(msgData: MsgData, referMessage: MsgData? = null, addToList: Boolean = true) {
        val sendData = SendData()
        sendData.type = 0
        val chat = msgViewModel.getChat()
        sendData.mPersonalChat = chat
        sendData.mMessage = msgData
        sendData.mReferMessage = referMessage
        if (chat != null) {
            if (chat.msg == null) {
                sendData.mPersonalChat.msg = ArrayList<MsgData>()
            }
            synchronized(sendData.mPersonalChat.msg!!) {
                if (!sendData.mPersonalChat.msg!!.contains(msgData) && addToList) {
                    sendData.mPersonalChat.msg!!.add(msgData)
                }
            }
            adapter.setData(sendData.mPersonalChat.msg)
        }

        SendQueueManager.getInstance().send(sendData)
        notifyAndScrollToBottom()
    }

    /**
     * The message is marked status 1 and saved right away, before the friend request returns.
     */
    fun onAddFriendOrAcceptCp(msg: MsgData) {
        val onSuccess = LiveMsgFragmentOnAddFriendOrAcceptCpClosure
        val onError = LiveMsgFragmentOnAddFriendOrAcceptCpClosure2
        msgService.frAdd(msgViewModel.getChat()!!.cId!!).subscribe(Consumer { onSuccess.invoke(it) }, Consumer { onError.invoke(it) })
        msg.status = 1
        adapter.notifyDataSetChanged()
        PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), msg)
    }

    /**
     * Every result goes to the post panel first. Only an OK result for request 112 shows the
     * purchase dialog, which needs extras holding itemName. Accounts without a phone are offered
     * to bind one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.postLayout.forwardActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 112) {
            val bundle = data!!.extras
            val itemName = bundle!!["itemName"] as String
            if (BBAccount.getPhone() != null) {
                DialogHelper.showInfoDialog(requireContext(), null, itemName + "购买成功", null, "好的", false)
            } else {
                DialogHelper.showDialog(requireContext(), null, itemName + "购买成功，" + resources.getString(R.string.pay_security_remind), Runnable {
                    ProfileRouter.bindPhone(requireContext(), false)
                }, null, resources.getString(R.string.personal_profile_phone_num), resources.getString(R.string.later_manage), true)
            }
        }
    }

    /**
     * The order matters: binding and view model first, because initView uses both; then the
     * EventBus registration that onDestroy undoes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.live_msg_fragment, container, false)
        msgViewModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
        EventBus.getDefault().register(this)
        initKeyboardDetector()
        initView()
        return binding.root
    }

    /**
     * Unregisters, detaches the keyboard listener and drops every pending handler callback before
     * the superclass runs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        releaseKeyboardDetector()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The option comes from the tapped view's tag_option. An unanswered question goes through the
     * profile check before sending. An answered one asks for confirmation, and the answer is then
     * sent again.
     */
    fun onAnswerDMX(msgData: MsgData, v: View) {
        showGuide()
        val quesOption = v.getTag(R.id.tag_option) as QuestionOpData
        if (msgData.mHasAnswer == 0) {
            if (UserHelper.needCompleteProfile()) {
                ProfileRouter.completeProfile(requireActivity() as BaseActivity).subscribe { sendDareAnswer(msgData, quesOption) }
            } else {
                sendDareAnswer(msgData, quesOption)
            }
        } else {
            DialogHelper.showConfirmDialog(requireContext(), "已经回答过，确定要重答吗？") {
                sendDareAnswer(msgData, quesOption)
            }
        }
    }

    /**
     * Same flow as onAnswerDMX for truth questions, ending in sendZxhAnswer.
     */
    fun onAnswerZxh(msgData: MsgData, v: View) {
        showGuide()
        val quesOption = v.getTag(R.id.tag_option) as QuestionOpData
        if (msgData.mHasAnswer == 0) {
            if (UserHelper.needCompleteProfile()) {
                ProfileRouter.completeProfile(requireActivity() as BaseActivity).subscribe { sendZxhAnswer(msgData, quesOption) }
            } else {
                sendZxhAnswer(msgData, quesOption)
            }
        } else {
            DialogHelper.showConfirmDialog(requireContext(), "已经回答过，确定要重答吗？") {
                sendZxhAnswer(msgData, quesOption)
            }
        }
    }

    /**
     * Statuses 2 and 3 show the envelope in the dialog. Any other status closes an open dialog and
     * opens the detail page, and that page's result goes to the closure object.
     */
    fun sendGrabRedMessage(redId: Int) {
        val onError = LiveMsgFragmentSendGrabRedMessageClosure2
        msgService.imGred(redId).bindToLifecycle(requireActivity()).subscribe(Consumer { redData ->
            if (redData.hasError) {
                BdUtilHelper.showToast(context, redData.error.usermsg)
                return@Consumer
            }
            if (redData.status != 2 && redData.status != 3) {
                if (redDialog != null) {
                    redDialog!!.dismiss()
                }
                val onResult = LiveMsgFragmentSendGrabRedMessageClosure1x1
                ChatRouter.openRedDetail(requireContext(), redData, 1).subscribe { onResult.invoke(it) }
            } else {
                if (redDialog == null) {
                    redDialog = RedDialog(context, redListener)
                    redDialog!!.setCanceledOnTouchOutside(true)
                }
                redDialog!!.showRed(redData)
            }
        }, Consumer { onError.invoke(it) })
    }

    /**
     * Runs on the main thread. Type 1005 replaces the view model's chat and rebinds the header.
     * Type 1006 sends the message in the payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateChat(eventBusMessage: EventBusMessage) {
        when (eventBusMessage.messageType) {
            1005 -> {
                msgViewModel.setChat(eventBusMessage.payload as ChatData)
                bindChat()
            }
            1006 -> {
                sendMessage(eventBusMessage.payload as MsgData)
            }
        }
    }

    /**
     * Sends a reply that refers to the given message, then resets and closes the panel.
     */
    fun sendReferReply(referMsg: MsgData) {
        sendMessage(msgViewModel.createReferReplyMsg(), referMsg)
        resetPostInput()
        closePostPanel()
    }

    /**
     * Agreeing sets status 3 and sends 1; declining sets status 4 and sends 0. The row is updated
     * and saved before the request starts.
     */
    fun onFriendMatch(msgData: MsgData, agree: Boolean) {
        val agr: Int
        if (agree) {
            agr = 1
            msgData.status = 3
        } else {
            agr = 0
            msgData.status = 4
        }
        adapter.notifyDataSetChanged()
        PersonalMessageManager.getInstance().updateMsg(msgViewModel.getChat(), msgData)
        val onSuccess = LiveMsgFragmentOnFriendMatchClosure
        val onError = LiveMsgFragmentOnFriendMatchClosure2
        msgService.frMatch(msgViewModel.getChat()!!.cId!!, agr).subscribe(Consumer { onSuccess.invoke(it) }, Consumer { onError.invoke(it) })
    }

    private fun finishListRefresh() {
        binding.listView.completePullRefresh()
    }

    private fun openUserProfile(user: User?) {
        if (user != null) {
            ProfileRouter.openUser(requireContext(), user)
        }
    }

    /**
     * After confirmation, calls addBlack(1), then deletes the chat and closes the screen.
     */
    private fun onMenuAddBlack() {
        DialogHelper.showConfirmDialog(requireContext(), getString(R.string.chat_add_black_remind)) {
            msgViewModel.addBlack(1)
            removeChatAndClose()
        }
    }

    private fun collapsePost() {
        binding.postLayout.hideLayoutDelayed()
    }

    private fun hideMenu() {
        binding.chatMenu.visibility = View.GONE
    }

    /**
     * Only after confirmation is the delete request sent, with the chat's cId.
     */
    private fun onMenuDelFriend() {
        DialogHelper.showConfirmDialog(requireContext(), "解除好友关系") {
            val onSuccess = LiveMsgFragmentOnMenuDelFriendClosure1x1(this)
            val onError = LiveMsgFragmentOnMenuDelFriendClosure1x2
            msgService.frDel(msgViewModel.getChat()!!.cId!!).subscribe(Consumer { onSuccess.invoke(it) }, Consumer { onError.invoke(it) })
        }
    }

    private fun hideTip() {
        ViewHelper.hideWithAnim(binding.tipView, R.anim.alpha_hide)
    }

    private fun setScrollToTopListener(listener: BdListView.OnScrollToTopListener) {
        binding.listView.setOnSrollToTopListener(listener)
    }

    /**
     * Shows the message body in showerContainer, whose height updateContentHeight controls.
     */
    private fun showImage(msgData: MsgData,
                          callback: ICallback<*>,
                          hideListener: ImageViewShower.OnHideListener) {
        imageViewShower.show(binding.showerContainer, msgData.content, callback, hideListener)
    }

    private fun openGiftPanel() {
        binding.postLayout.showGiftPanel()
    }

    private fun openKeyboard() {
        binding.postLayout.showKeyboard()
    }

    private fun releaseKeyboardDetector() {
        keyboardDetector.setListener(null)
    }

    private fun resetPostInput() {
        binding.postLayout.resetInput()
    }

    private fun closePostPanel() {
        binding.postLayout.hideLayoutImmediate()
    }

    fun showProfile(user: User, from: Int) {
        ProfileRouter.openProfile(requireContext(), ProfileJumpData(user, from))
    }

    fun hideImage() {
        imageViewShower.hide()
    }

    /**
     * openReport may return null, and then nothing is subscribed. An OK result deletes the chat
     * and closes the screen.
     */
    fun onReport() {
        val observable = BaseRouter.openReport(requireContext(), hashMapOf("cId" to msgViewModel.getChat()!!.cId!!))
        observable?.subscribe { result ->
            if (result.getResultCode() == -1) {
                removeChatAndClose()
            }
        }
    }

    fun setPostKey(key: String?) {
        binding.postLayout.setKey(key)
    }

    fun refreshPostPanel() {
        binding.postLayout.refreshPanel()
    }

    fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * No null check on the chat, unlike onRight; an OK result sends the returned text as a reply.
     */
    fun addFriend() {
        ChatRouter.openFriendApply(requireContext(), msgViewModel.getChat()!!, 0).subscribe { result ->
            if (result.getResultCode() == -1) {
                sendReplyText(result.getData())
            }
        }
    }

    /**
     * Delegates back handling to the post panel and returns its answer unchanged.
     */
    fun handleBackPress(): Boolean {
        return binding.postLayout.handleBack()
    }
}
