/*
 * Runs a one-to-one chat screen: a message list backed by MsgAdapter, a post layout for input, and
 * a header, all reading the chat held in MsgViewModel, which is shared with the host activity.
 * Input from the post layout, record view and gif panel reaches mPostHandler, which stores a tag,
 * text and payload in the pending fields and runs sendChatRunnable; that runnable may first send
 * the user to fill in their profile, then sendChat builds a message through the view model for the
 * stored tag. sendMsg adds the message to the chat's shared msg list, refreshes the adapter,
 * enqueues it on SendQueueManager and scrolls down. Taps on list items are routed by the integer
 * stored under R.id.tag_type, and EventBus events replace the chat, send a message or append
 * messages. onCreateView must run first, because it sets the view model and calls initView, which
 * creates the adapter and works out isSystemChat; bindData and refreshMsgList depend on both.
 */
package cn.peldarel.baobao.chat.msg

import android.Manifest
import android.annotation.SuppressLint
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
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.KeyboardRelativeLayout
import cn.peldarel.adk.data.BaseMsgData
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.ChatOption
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
import cn.peldarel.adk.data.SayHello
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
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.ChatmsgFragmentBinding
import cn.peldarel.baobao.chat.msg.message.PersonalLoadMessage
import cn.peldarel.baobao.chat.msg.widget.PersonalVoiceContentItemView
import cn.peldarel.baobao.common.widget.ImageWallShower
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.group.chat.send.SendQueueManager
import cn.peldarel.baobao.permission.PermissionsChecker
import cn.peldarel.baobao.personal.profile.ProfileConfig
import cn.peldarel.baobao.personal.profile.UserHelper
import cn.peldarel.baobao.questions.QuestionManager
import cn.peldarel.baobao.red.IRedListener
import cn.peldarel.baobao.red.RedDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.LiveRouter
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.video.VideoManager
import cn.peldarel.baobao.widget.ChatGifExpressView
import cn.peldarel.common.util.SchemaUtil
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedList

class MsgFragment : BaseFragment() {

	/**
	 * Retrofit proxy created when the field is initialised; it serves the chat, red packet and
	 * friend requests (imGetimchat, imIred, imGred, frAdd, frMatch, frDel).
	 */
	private var msgService: MsgService = RetrofitClient.retrofit.create(MsgService::class.java)

	/**
	 * Used only by mExchangeListener, for the mallExchange call.
	 */
	private var imService: ImService = RetrofitClient.retrofit.create(ImService::class.java)

	/**
	 * Assigned in onCreateView from the activity's ViewModelProvider, so the same instance is
	 * shared with everything else scoped to that activity; any member that reads it before
	 * onCreateView throws.
	 */
	internal lateinit var mMsgViewModel: MsgViewModel

	/**
	 * Set in initView when the partner's uId equals the config's bbChatYUId; when true the post
	 * layout, gift button and add-friend button are hidden, the feedback button is shown and no
	 * gif express view is created.
	 */
	private var isSystemChat: Boolean = false

	lateinit var mBinding: ChatmsgFragmentBinding

	/**
	 * Created in initView; click and long-click listeners are attached there as well.
	 */
	lateinit var mAdapter: MsgAdapter

	/**
	 * Re-read from StategyManager on every initOptions call, so option visibility follows the
	 * latest config.
	 */
	private var sysextConfig: SysextConfigData? = null

	/**
	 * Created on the first showExchangeDialog call and reused later, so the listener passed the
	 * first time stays in effect.
	 */
	private var exchangeDialog: ExchangeDialog? = null

	lateinit var mShower: ImageViewShower

	/**
	 * Cleared at the start of showImage and set only by the viewer's load callback; if the viewer
	 * is hidden before that callback runs, the message is not marked read.
	 */
	private var canMarkRead = false

	/**
	 * Written by sendRedInfoMessage from the message type (45 gives 113, 46 gives 114); any other
	 * type keeps the earlier value, which is then read in that call's response.
	 */
	internal var pendingRedAction: Int = 0

	lateinit var mImageWallShower: ImageWallShower

	/**
	 * Created on first use by sendRedInfoMessage or sendGrabRedMessage with redListener attached,
	 * then reused for later red packets.
	 */
	var redDialog: RedDialog? = null

	/**
	 * Tag of the last post request; sendChat switches on it, and its initial 0 selects the plain
	 * text case.
	 */
	var pendingAction: Int = 0

	var pendingInput: String? = null

	/**
	 * Payload that goes with pendingAction; sendChat casts it to the type each tag expects
	 * (Intent, Int, ExpressItemData, GiftItemData or ExpressionInfo).
	 */
	var pendingData: Any? = null

	/**
	 * Stays null for system chats, so every later use goes through a safe call.
	 */
	var gifExpressView: ChatGifExpressView? = null

	/**
	 * Requests older messages with load mode 1 when the list reaches its top; it is attached in
	 * bindData.
	 */
	private val scrollToTopListener = BdListView.OnScrollToTopListener {
		loadMsg(1)
	}

	/**
	 * Returns false so the list still receives the touch and keeps scrolling while the post layout
	 * hides.
	 */
	private val touchListener = View.OnTouchListener { _, event ->
		if (event.action == MotionEvent.ACTION_DOWN) {
			mBinding.postLayout.hideLayoutDelayed()
		}
		false
	}

	/**
	 * Gate for every send started from the post handler: if the profile is incomplete, sending is
	 * handed to the profile flow instead of running sendChat here.
	 */
	val sendChatRunnable = Runnable {
		// the profile has to be completed before anything can be sent
		if (UserHelper.needFillProfile()) {
			val function = MsgFragmentSendChatRunnableClosure1x1(this)
			// The fill-profile result goes to MsgFragmentSendChatRunnableClosure1x1 together with
			// this fragment, so any send after the profile is filled happens there and not in this
			// branch.
			ProfileRouter.fillProfile(requireActivity() as BaseActivity).subscribe { function.invoke(it) }
		} else {
			sendChat()
		}
	}

	/**
	 * Created on the thread that constructs the fragment; all delayed posts (back, tips, delayed
	 * sends) are dropped in onDetach.
	 */
	private var handler = Handler()

	/**
	 * Single bridge for input events; initView passes it to postLayout, recordView and
	 * gifExpressView.
	 */
	internal val mPostHandler = object : IPostHandler {
		override fun onPost(tag: Int, input: String?, data: Any?): Boolean {
			// Tags 8 and 17 show the first-time guide before the send runs; item types 126 and 127
			// use this path as well.
			if (tag == 8 || tag == 17) {
				showGuide()
			}
			pendingAction = tag
			pendingInput = input
			pendingData = data
			// Runs the gate synchronously, so pending fields must already be set; the method
			// returns true for every tag.
			sendChatRunnable.run()
			return true
		}

		override fun onExpressionSelected(info: ExpressionInfo?) {
			pendingAction = 14
			pendingData = info
			sendChatRunnable.run()
		}

		// Blank text ends here only when a chat exists and its recommend flag is off; otherwise
		// the gif panel searches, with null turned into an empty string.
		override fun onTextPost(input: String?) {
			if (StringUtils.isBlank(input)) {
				val data = mMsgViewModel.chatData
				if (data != null && !data.bolRecommendExpress) {
					return
				}
			}
			gifExpressView?.search(input ?: "")
		}

		override fun onPostState(postState: Int) {
			// With no local cache nothing happens, and that includes the audio permission request
			// below.
			val cache = mMsgViewModel.chatLocalCache ?: return
			cache.postState = postState

			if (postState == 2) {
				requestAudioPermission()
			}
		}

	}

	/**
	 * Callbacks from RedDialog: onSeeLuck closes the stored dialog and opens the red packet
	 * details, and onOpen tries to grab the packet.
	 */
	var redListener: IRedListener = object : IRedListener {
		override fun onSeeLuck(redData: RedData) {
			redDialog!!.dismiss()
			ChatRouter.openRedInfo(context!!, redData, 1)
		}

		override fun onOpen(redData: RedData) {
			sendGrabRedMessage(redData.redId)
		}
	}

	private val scrollListener: AbsListView.OnScrollListener = object : AbsListView.OnScrollListener {
		override fun onScroll(arg0: AbsListView, arg1: Int, arg2: Int, arg3: Int) {
		}

		// Only the start of a finger-driven scroll closes the panels; flings and returning to idle
		// do not.
		override fun onScrollStateChanged(arg0: AbsListView, arg1: Int) {
			if (arg1 == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
				mBinding.postLayout.dismissPanels()
			}
		}

	}

	/**
	 * The values -3 and -2 come from KeyboardRelativeLayout; -3 resets the tool buttons and -2
	 * hides the gif panel when no keyword has been typed.
	 */
	private val keyboardListener = KeyboardRelativeLayout.OnKybdsChangeListener { which ->
		if (which == -3) {
			mBinding.postLayout.resetToolsState()
		}
		if (which == -2) {
			gifExpressView?.hideWhenNoKeyword()
		}
	}

	private var mExchangeListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, which ->
		when (which) {
			// The positive button acts only when the remaining count is 0 and the quota is
			// reached; otherwise the dialog stays open and nothing is sent.
			DialogInterface.BUTTON_POSITIVE -> if (ImGetMsgManager.getInstance().getRemaining() == 0L && ImGetMsgManager.getInstance().isQuotaReached()) {
				// The exchange request runs without waiting: the remaining count is raised by 1 on
				// this side right away, whatever the server returns.
				imService.mallExchange(1).subscribe({ MsgFragmentMExchangeListenerClosure1x1.invoke(it) }, { MsgFragmentMExchangeListenerClosure1x2.invoke(it) })

				ImGetMsgManager.getInstance().setRemaining(ImGetMsgManager.getInstance().getRemaining() + 1)
				hideExchangeDialog()
			}
			// Declining the exchange closes the dialog and leaves the chat by finishing the
			// activity.
			DialogInterface.BUTTON_NEGATIVE -> {
				hideExchangeDialog()
				finishActivity()
			}
		}
	}

	/**
	 * Hides the menu before acting, so a dialog opened by the action appears over the chat and not
	 * the menu.
	 */
	private val menuItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
		hideChatMenu()
		when (view.id) {
			R.id.chat_menu_add_black -> onMenuAddBlack()
			R.id.chat_menu_del_friend -> onMenuDelFriend()
			R.id.chat_menu_clear -> onMenuClear()
			R.id.chat_menu_report -> onReport()
			R.id.chat_menu_profile ->
				openProfile(mMsgViewModel.chatData!!.user!!, ProfileConfig.FROM_CHAT)
		}
	}

	/**
	 * Consumes the long press only for tag type 102; other types return false so normal click
	 * handling goes on.
	 */
	private val itemLongClickListener = View.OnLongClickListener {
		val msg = it.getTag(R.id.tag_data) as MsgData
		val type = it.getTag(R.id.tag_type) as Int?
		if (type == 102) {
			showMsgMenu(msg)
			true
		} else
			false
	}

	private var itemClickListener: View.OnClickListener = object : View.OnClickListener {
		override fun onClick(v: View) {
			// A view that lacks either tag is ignored.
			val msg = v.getTag(R.id.tag_data) as MsgData? ?: return
			val type = v.getTag(R.id.tag_type) as Int? ?: return

			when (type) {
				118 -> openUserPage(BBAccount.getUser())
				1001 -> onLookintoApply(msg)
				121 -> openLive(msg)
				122 -> openUserFromMsg(msg)
				1003 -> addFriend()
				1004 -> openUserPage(BBAccount.getUser())
				// Type 101 opens the partner's profile for their own messages (iSelf 0) when the
				// chat user is known; otherwise it opens the signed-in user's profile, if there is
				// one.
				101 -> if (msg.iSelf == 0 && mMsgViewModel.chatData?.user != null) {
					openProfile(mMsgViewModel.chatData!!.user!!, ProfileConfig.FROM_CHAT)
				} else {
					BBAccount.getUser()?.let { openProfile(it, ProfileConfig.FROM_CHAT) }
				}
				102 -> showMsgMenu(msg)
				103 -> showImage(msg)
				104 -> playVoice(msg, v)
				105 -> sendMsg(msg)
				106 -> onReport()
				107 -> onAnswerZxh(msg, v)
				108 -> onVideo(msg)
				109 -> sendReferMsg(msg)
				112 -> openUserFromMsg(msg)
				113, 114 -> sendRedInfoMessage(msg)
				115 -> openMarketing(msg)
				116 -> openLuckyItem(msg)
				// Types 126 and 127 go through the post handler with tags 17 and 8, so they get
				// the guide and the profile gate just like the toolbar options.
				126 -> mPostHandler.onPost(17, null, null)
				127 -> mPostHandler.onPost(8, null, null)
				128 -> onAnswerDMX(msg, v)
				1006 -> onAddFriendOrAcceptCp(msg)
				1007 -> onFriendMatch(msg, false)
				1008 -> onFriendMatch(msg, true)
				1009 -> ProfileRouter.openEditProfile(context!!, BBAccount.getUser())
				1010 -> ChatRouter.openContacts(context!!)
			}
		}
	}

	private fun sendZxhAnswerInternal(msg: MsgData, option: QuestionOpData) {
		sendZxhAnswer(msg, option)
	}

	/**
	 * Sends the chosen option as the user's own message, then sets mHasAnswer to 1 on the question
	 * and saves it, so the next tap on it asks before answering again.
	 */
	internal fun sendZxhAnswer(msg: MsgData, option: QuestionOpData) {
		val data = mMsgViewModel.createOptionSelfMsg(msg, option)
		sendMsg(data)
		msg.mHasAnswer = 1
		PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, msg)
	}

	/**
	 * Builds the invite with question id 20001, sets the chat's mDMXAnsState to 2 and saves the
	 * invite message through PersonalMessageManager.
	 */
	fun sendDmxInvite() {
		val data = mMsgViewModel.createDareQuestionMsg()
		data.mQid = 20001
		sendMsg(data)
		mMsgViewModel.chatData!!.mDMXAnsState = 2
		PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, data)
	}

	/**
	 * The chat is deleted even after the fragment has left its activity; only the finish step
	 * needs isAdded.
	 */
	internal fun deleteChatAndFinish() {
		PersonalMessageManager.getInstance().deleteChat(mMsgViewModel.chatData)
		if (isAdded) {
			requireActivity().finish()
		}
	}

	/**
	 * Builds a tip message from the returned text, with null turned into an empty string; sendMsg
	 * then adds it, notifies and scrolls.
	 */
	internal fun sendAddFriendMsg(input: String?) {
		val data = mMsgViewModel.createTipMsg(input ?: "")
		mAdapter.notifyDataSetChanged()
		sendMsg(data)
	}

	fun finishActivity() {
		if (isAdded) {
			requireActivity().finish()
		}
	}

	/**
	 * A null expression sends nothing and leaves the input as it is.
	 */
	private fun sendExpression(info: ExpressionInfo?) {
		if (info == null) {
			return
		}
		sendMsg(mMsgViewModel.createStickerMsg(info))
		clearInput()
	}

	/**
	 * Takes the uId from the view model's user first and falls back to the chat's user; a missing
	 * or blank uId skips the request.
	 */
	private fun getImChat() {
		val uId = if (mMsgViewModel.user != null) {
			mMsgViewModel.user?.userBase?.uId
		} else {
			mMsgViewModel.chatData?.user?.userBase?.uId
		}
		if (uId == null || uId.isBlank()) {
			return
		}
		msgService.imGetimchat(uId).subscribe({
			if (it.hasError) {
				return@subscribe
			}
			// A successful reply binds its sayHello into the layout; sendSayHelloGift later reads
			// it back from giftHeader.
			mBinding.setSayHello(it.sayHello)
		}, { MsgFragmentGetImChatClosure2.invoke(it) })
	}

	private fun sendDmx() {
		val data = mMsgViewModel.createTypingMsg()
		sendMsg(data)
		clearInput()
		hideKeyboard()
	}

	private fun sendText(input: String?) {
		if (input == null) {
			return
		}
		val data = mMsgViewModel.createTextMsg(input)
		sendMsg(data)
		clearInput()
	}

	/**
	 * Example: a type-45 message sets pendingRedAction to 113, so a reply with status 0 for
	 * another user's packet opens RedDialog; a type-46 message sets 114 and always opens the
	 * details page.
	 */
	internal fun sendRedInfoMessage(msg: MsgData) {
		if (msg.mType == 45) {
			pendingRedAction = 113
		} else if (msg.mType == 46) {
			pendingRedAction = 114
		}
		val content = BBJsonUtil.fromJson(msg.content, RedContent::class.java)
				?: return

		// The subscription is tied to the view lifecycle, so a reply that comes back after the
		// view is destroyed is not handled.
		msgService.imIred(content.redId).bindToLifecycle(viewLifecycleOwner).subscribe({
			if (it.hasError) {
				BdUtilHelper.showToast(context, it.error.usermsg)
				return@subscribe
			}
			if (pendingRedAction == 114) {
				ChatRouter.openRedInfo(requireContext(), it, 1)
			} else if (it.status == 0 && it.user.isSelf == 0) {
				if (redDialog == null) {
					redDialog = RedDialog(context, redListener)

					redDialog!!.setCanceledOnTouchOutside(true)
				}
				redDialog!!.showRedData(it)
			} else {
				ChatRouter.openRedInfo(requireContext(), it, 1)
			}
		}, { MsgFragmentSendRedInfoMessageClosure2.invoke(it) })
	}

	// Sends whatever the post handler recorded in pendingAction / pendingInput / pendingData.
	fun sendChat() {
		// Turning off bolRecommendExpress before sending means onTextPost will stop searching on
		// blank text for this chat from now on.
		if (mMsgViewModel.chatData != null) {
			mMsgViewModel.chatData!!.bolRecommendExpress = false
			gifExpressView?.bindChatData(mMsgViewModel.chatData)
		}
		when (pendingAction) {
			0 -> {
				// Text needs a loaded chat; sendText also ignores null input.
				if (mMsgViewModel.chatData == null)
					return
				sendText(pendingInput)
			}
			1 -> {
				// A missing Intent or data URI throws, and the catch below prints it; nothing is
				// sent in that case.
				try {
					val intent = (pendingData as Intent?)!!
					val path = intent.data!!.toString()
					// The destroy time is 0 when the extra is missing.
					val destroyTime = intent.getIntExtra("key_destory_time", 0)
					val msg = mMsgViewModel.createImageMsg(path, destroyTime)
					if (msg == null) {
						BdUtilHelper.showToast(context, "加载图片失败！")
						return
					}
					sendMsg(msg)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			2 -> {
				// Audio needs both the recorded path in pendingInput and the duration in
				// pendingData; either one null throws.
				val duration = (pendingData as Int?)!!
				sendMsg(mMsgViewModel.createAudioMsg(pendingInput!!, duration))
			}
			3 -> {
				val express = (pendingData as ExpressItemData?)!!
				sendExpress(express.mDescript, express.mExpress)
			}
			7 -> startVideoRecord()
			// Friends or chats with dare state 1 send directly; dare state 0 asks first and sends
			// an invite on OK; any other state, including a missing chat, does nothing.
			8 -> if (mMsgViewModel.chatData?.isFriend() == 1 || mMsgViewModel.chatData?.isDare() == 1) {
				sendDmx()
			} else if (mMsgViewModel.chatData?.isDare() == 0) {
				DialogHelper.showTwoButtonDialog(requireContext(), content = "需要先和对方沟通，对方同意了才可以玩。",
						runnable = Runnable {
							sendDmxInvite()
							hideKeyboard()
						},
						ok = "好的",
						cancel = "不玩了")
			}
			11 -> gotoRedEnvelopePage()
			12 -> sendGift((pendingData as GiftItemData?)!!)
			14 -> sendExpression(pendingData as ExpressionInfo?)
			// Checks run in order: chat present, friendship, the ask limit, then the 18 agreement
			// state; each failed check shows a dialog or toast and stops.
			16 -> {
				if (mMsgViewModel.chatData == null) {
					return
				}
				if (mMsgViewModel.chatData?.isFriend() != 1) {
					DialogHelper.showConfirmDialog(requireContext(),
							content = "好友才能玩私密真心话",
							runnable = Runnable { addFriend() },
							ok = "申请好友")
					return
				}
				// Example: a friend with askZXHTime 1 and is18Tw 1 gets sendQuestion(2), which
				// raises askZXHTime to 2, so the next try shows the frequency toast.
				if (mMsgViewModel.chatData != null && mMsgViewModel.chatData!!.askZXHTime >= 2) {
					BdUtilHelper.showToastFromResource(context, R.string.chat_show_zxh_frequency)
					return
				}
				if (mMsgViewModel.chatData?.is18Tw() == 0) {
					DialogHelper.showTwoButtonDialog(requireContext(), content = "需要先和对方沟通，对方同意了才可以玩。",
							runnable = Runnable {
								send18Invite()
								hideKeyboard()
							},
							ok = "好的",
							cancel = "不玩了")
					return
				}
				sendQuestion(2)
			}
			17 -> {
				if (mMsgViewModel.chatData == null) {
					return
				}
				if (mMsgViewModel.chatData != null && mMsgViewModel.chatData!!.askZXHTime >= 2) {
					BdUtilHelper.showToastFromResource(context, R.string.chat_show_zxh_frequency)
					return
				}
				val data = mMsgViewModel.chatData
				// The first classic question for a chat needs a confirmation; confirming sends it,
				// sets isClassicChecked and saves the chat, so later taps skip the dialog.
				if (data != null && !data.isClassicChecked) {
					DialogHelper.showConfirmDialog(requireContext(), content = "每次点击会自动发出真心话问题，请双方轮流回答。",
							runnable = Runnable {
								sendQuestion(1)
								mMsgViewModel.chatData!!.isClassicChecked = true
								PersonalMessageManager.getInstance().updateChat(mMsgViewModel.chatData)
							})
					return
				}
				sendQuestion(1)
			}
		}
	}

	private fun gotoRedEnvelopePage() {
		ChatRouter.openSendCoinDefault(requireActivity()).subscribe { result ->
			if (result.code == -1 && result.data != null) {
				sendMsg(result.data!!)
			}
		}
	}

	private fun hideExchangeDialog() {
		if (exchangeDialog != null) {
			exchangeDialog!!.dismiss()
		}
	}

	internal fun openMarketing(msg: MsgData) {
		val data = BBJsonUtil.fromJson(msg.content, MarketingContent::class.java)

		if (data == null) {
			return
		}
		if (isAdded) {
			// isNavHidden of 1 opens the URL full screen; a content string that does not parse
			// returns earlier.
			SchemaUtil.openUrl(requireActivity() as BaseActivity, data.url, bolFullScreen = data.isNavHidden == 1)
		}
	}

	private fun onMenuAddBlack() {
		// After confirmation, imAddBlack(1) is called and the chat is deleted and closed.
		DialogHelper.showOkDialog(requireContext(), getString(R.string.chat_add_black_remind)) {
			mMsgViewModel.imAddBlack(1)
			deleteChatAndFinish()
		}
	}

	private fun onMenuClear() {
		// After clearing the messages the activity finishes when the fragment is still added.
		PersonalMessageManager.getInstance().clearMsg(mMsgViewModel.chatData)
		if (isAdded) {
			requireActivity().finish()
		}
	}

	/**
	 * Builds the post layout's option list in a fixed order; the first ChatOption argument is the
	 * tag later given to the post handler, and 12, 17, 8, 16, 7 and 11 match cases in sendChat.
	 */
	private fun initOptions() {
		sysextConfig = StategyManager.getInstance().getSysextConfig()
		val list = ArrayList<ChatOption>()
		// Each flag must equal 1, so with no config only options 17 and 19 are added.
		if (sysextConfig?.bolImGift == 1 && mMsgViewModel.chatData?.bolGift == 1) {
			list.add(ChatOption(12, R.drawable.icon_chat_more_sxlw, getString(R.string.chat_gift)))
		}
		list.add(ChatOption(17, R.drawable.icon_chat_more_jd, getString(R.string.chat_classic_zxh)))
		if (sysextConfig?.bolChatDare == 1) {
			list.add(ChatOption(8, R.drawable.icon_chat_more_dmx, getString(R.string.chat_dmx)))
		}
		list.add(ChatOption(19, R.drawable.icon_chat_more_zp, getString(R.string.chat_photo)))
		if (sysextConfig?.bolChatFaceCamera == 1) {
			list.add(ChatOption(18, R.drawable.icon_chat_more_blpz, getString(R.string.chat_take_photo)))
		}
		if (sysextConfig?.bol18Truth == 1 && mMsgViewModel.chatData?.isFriend() == 1) {
			list.add(ChatOption(16, R.drawable.icon_chat_more_sm, getString(R.string.chat_18_zxh)))
		}
		if (sysextConfig?.bolChatVideo == 1) {
			list.add(ChatOption(7, R.drawable.icon_chat_more_xsp, getString(R.string.chat_video)))
		}
		// Red packets need a config with chatRedMaxCoin above 0 and the chat's bolRed set to 1.
		if (sysextConfig != null && sysextConfig!!.chatRedMaxCoin > 0 && mMsgViewModel.chatData?.bolRed == 1) {
			list.add(ChatOption(11, R.drawable.icon_chat_more_zshb, getString(R.string.chat_coin_red)))
		}
		if (isSystemChat) {
			mBinding.btnFeedback.visibility = View.VISIBLE
			mBinding.postLayout.visibility = View.GONE
		} else {
			mBinding.btnFeedback.visibility = View.GONE
			mBinding.postLayout.visibility = View.VISIBLE
		}
		mBinding.postLayout.setOptions(list)
		val giftBtn = mBinding.giftBtn
		// The gift button needs both gift flags at 1 and is still hidden in system chats.
		if (mMsgViewModel.chatData?.bolGift != 1 || sysextConfig?.bolImGift != 1) {
			giftBtn.visibility = View.GONE
			return
		}
		giftBtn.visibility = if (isSystemChat) View.GONE else View.VISIBLE
	}

	@SuppressLint("CheckResult")
	private fun startVideoRecord() {
		PermissionsChecker.checkPermissions(requireActivity(), resources.getString(R.string.permission_for_video_chat),
				arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), {
			ChatRouter.openVideoRecord(requireContext()).subscribe { (resultCode, record) ->
				if (resultCode != -1) {
					return@subscribe
				}
				if (record!!.videoPath == null) {
					return@subscribe
				}
				sendMsg(mMsgViewModel.createVideoMsg(record.videoPath, record.playTime))
			}
		})
	}

	private fun sendSayHelloGift() {
		// Uses the sayHello that getImChat or a 1013 event bound into the header; a missing
		// greeting or unknown gift id does nothing.
		val hello = mBinding.giftHeader.sayHello ?: return
		val data = GiftManager.getInstance().getGiftById(hello.giftId) ?: return
		sendGift(data)
	}

	private fun showExchangeDialog(listener: DialogInterface.OnClickListener) {
		if (exchangeDialog == null)
			exchangeDialog = ExchangeDialog(context, listener)

		exchangeDialog!!.show()
	}

	private fun onBack() {
		// Panels close first and the activity finishes 150 ms later; onDetach removes the pending
		// finish.
		mBinding.postLayout.dismissPanels()

		handler.postDelayed({ finishActivity() }, 150)
	}

	internal fun openLuckyItem(msg: MsgData) {
		val luckyItem = msg.luckyItem
				?: return

		BaseRouter.openLucky(requireContext(), luckyItem, 103)
	}

	/**
	 * Friends get menu type 0 and others type 1, set every time before the menu's visibility is
	 * flipped; the remind banner is hidden either way.
	 */
	private fun toggleChatMenu() {
		if (mMsgViewModel.chatData?.isFriend() == 1)
			mBinding.chatMenu.setMenuType(0)
		else
			mBinding.chatMenu.setMenuType(1)

		if (mBinding.chatMenu.visibility == View.GONE)
			ViewHelper.showView(mBinding.chatMenu)
		else
			ViewHelper.hideView(mBinding.chatMenu)
		mBinding.chatRemind.visibility = View.GONE

	}

	private fun showWhisperPic() {
		if (mMsgViewModel.chatData == null)
			return

		// The whisper picture opens only when the view model has a cWhisper; its id goes with the
		// image under the key "wId".
		if (mMsgViewModel.cWhisper != null) {
			val list = LinkedList<ImageInfo>()
			list.add(ImageInfo(mMsgViewModel.chatData!!.wPicUrl, "wId", mMsgViewModel.cWhisper!!.cWhisperId.toString()))
			mImageWallShower.show(list, 1)
			closePostPanel()
		}
	}

	private fun refreshMsgList() {
		if (mMsgViewModel.chatData == null)
			return
		try {
			initOptions()
			// The selection is the last message index, or 0 for an empty or missing list, so the
			// list opens at the newest message.
			val index = if (mMsgViewModel.chatData?.msg != null
					&& mMsgViewModel.chatData!!.msg!!.size > 0)
				mMsgViewModel.chatData!!.msg!!.size - 1
			else 0

			// Hides the remind banner after 20 × 250 = 5000 ms.
			handler.postDelayed({ ViewHelper.hideView(mBinding.chatRemind) }, 20 * 250)

			mAdapter.setChatData(mMsgViewModel.chatData)

			mAdapter.setMsgList(mMsgViewModel.chatData?.msg)
			if (index >= 0) {
				mBinding.chatmsgList.setSelection(index)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	internal fun showGuide() {
		// The flag defaults to true, so the guide shows once per install and is stored as false
		// right after.
		if (KVStore.getBoolean("guide_chat_zxh_dmx", true)) {
			mBinding.popGuide.root.visibility = View.VISIBLE
			mBinding.guideBg.visibility = View.VISIBLE
			KVStore.putBoolean("guide_chat_zxh_dmx", false)
		}
	}

	internal fun requestAudioPermission() {
		// The grant callback is empty, so this only asks for permission; the tip below is
		// scheduled whatever the user answers.
		PermissionsChecker.checkPermissions(requireActivity(), resources.getString(R.string.permission_for_audio_chat),
				arrayOf(Manifest.permission.RECORD_AUDIO), { })
		// Non-friend chats hide the middle tip 1000 ms later.
		if (mMsgViewModel.chatData != null && mMsgViewModel.chatData!!.isFriend() != 1) {
			hideMiddleTipDelayed()
		}
	}

	internal fun sendDmxAnswer(msg: MsgData, option: QuestionOpData) {
		val data = mMsgViewModel.createOptionReplyMsg(msg, option)
		sendMsg(data)
		msg.mHasAnswer = 1
		PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, msg)

		// Agreeing with the literal option text "可 以" sends the dare message 1500 ms later through
		// the handler; that post is dropped if the fragment detaches first.
		if (option.option == "可 以") {
			handler.postDelayed({ sendDmx() }, 1500)
		}
	}

	/**
	 * Needs a chat; the tip is hidden before the apply screen opens, and a -1 result sends its
	 * returned text as a tip message.
	 */
	private fun onAddFriend() {
		if (mMsgViewModel.chatData == null)
			return
		hideMiddleTip()
		ChatRouter.openShadowApply(requireContext(), mMsgViewModel.chatData!!, 0)
				.subscribe {
					if (it.code == -1) {
						sendAddFriendMsg(it.data)
					}
				}
	}

	/**
	 * mReferMessage is attached to the queued send; addToList false still enqueues and scrolls,
	 * but leaves the list unchanged.
	 */
	fun sendMsg(msg: MsgData, mReferMessage: MsgData? = null, addToList: Boolean = true) {
		val data = SendData()
		data.type = 0
		val chatData = mMsgViewModel.chatData
		data.mPersonalChat = chatData
		data.mMessage = msg
		data.mReferMessage = mReferMessage
		if (chatData != null) {
			// Creates the list when it is missing so later sends and event appends have one to
			// use.
			if (chatData.msg == null) {
				data.mPersonalChat.msg = ArrayList()
			}
			// Locks the shared list while checking and adding; a message that is already there is
			// not added twice but is enqueued again, which is how tapping type 105 resends.
			synchronized(data.mPersonalChat.msg!!) {
				if (!data.mPersonalChat.msg!!.contains(msg) && addToList) {
					data.mPersonalChat.msg!!.add(msg)
				}
			}
			mAdapter.setMsgList(data.mPersonalChat.msg)
		}
		// Enqueued even when there is no chat, so the send queue gets a SendData whose
		// mPersonalChat is null.
		SendQueueManager.getInstance().enqueue(data)
		notifyAndScrollToBottom()
	}

	fun onAddFriendOrAcceptCp(msg: MsgData) {
		// The friend request is fired without waiting; the message is set to status 1 and saved
		// right away.
		msgService.frAdd(mMsgViewModel.chatData!!.cId!!).subscribe({ MsgFragmentOnAddFriendOrAcceptCpClosure.invoke(it) }, { MsgFragmentOnAddFriendOrAcceptCpClosure2.invoke(it) })

		msg.status = 1
		mAdapter.notifyDataSetChanged()
		PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, msg)
	}

	/**
	 * Takes the chosen option from the tapped view's tag_option; an unanswered question may need
	 * the profile filled first, and an answered one asks before answering again.
	 */
	fun onAnswerDMX(msg: MsgData, v: View) {
		showGuide()
		val option = v.getTag(R.id.tag_option) as QuestionOpData
		if (msg.mHasAnswer == 0) {
			if (UserHelper.needFillProfile() && isAdded) {
				// Once the profile flow emits, the answer is sent whatever value it emits.
				ProfileRouter.fillProfile(requireActivity() as BaseActivity)
						.subscribe {
							sendDmxAnswer(msg, option)
						}
			} else {
				sendDmxAnswer(msg, option)
			}
		} else {
			DialogHelper.showOkDialog(requireContext(), "已经回答过，确定要重答吗？"
			) { sendDmxAnswer(msg, option) }
		}
	}

	fun sendExpress(liveType: String?, liveTag: String) {
		if (liveType == null)
			return

		val data = mMsgViewModel.createEmojiMsg(liveType, liveTag)
		sendMsg(data)
	}

	/**
	 * Same flow as onAnswerDMX, but the answer goes through sendZxhAnswer.
	 */
	fun onAnswerZxh(msg: MsgData, v: View) {
		showGuide()
		val option = v.getTag(R.id.tag_option) as QuestionOpData
		if (msg.mHasAnswer == 0) {
			if (UserHelper.needFillProfile() && isAdded) {
				ProfileRouter.fillProfile(requireActivity() as BaseActivity)
						.subscribe {
							sendZxhAnswer(msg, option)
						}
			} else {
				sendZxhAnswer(msg, option)
			}
		} else {
			DialogHelper.showOkDialog(requireContext(), "已经回答过，确定要重答吗？"
			) { sendZxhAnswer(msg, option) }
		}
	}

	fun sendGift(gift: GiftItemData) {
		val user = BBAccount.getUser()
		// A missing user or coin count counts as 0 coins.
		val coinNum = user?.userZhibo?.coinNum ?: 0
		// Example: a price of 10 with 9 coins opens the recharge dialog; a price of 9 with 9 coins
		// sends.
		if (gift.price > coinNum) {
			DialogHelper.showConfirmDialog(requireContext(),
					content = resources.getString(cn.peldarel.adk.R.string.live_no_enough_coin),
					runnable = Runnable {
						ProfileRouter.openPayPage(requireContext(), ProfileConfig.FROM_CHAT)
					},
					ok = resources.getString(cn.peldarel.adk.R.string.live_to_charge))
			return
		}
		sendMsg(mMsgViewModel.createGiftMsg(gift), null, false)
	}

	fun sendGrabRedMessage(redId: Int) {
		msgService.imGred(redId).bindToLifecycle(viewLifecycleOwner).subscribe({
			if (it.hasError) {
				BdUtilHelper.showToast(context, it.error.usermsg)
				return@subscribe
			}
			// Statuses 2 and 3 show the data in the red dialog; any other status closes the dialog
			// and opens the details page.
			if (it.status != 2 && it.status != 3) {
				if (redDialog != null) {
					redDialog!!.dismiss()
				}
				ChatRouter.openRedInfo(requireContext(), it, 1).subscribe { result -> MsgFragmentSendGrabRedMessageClosure1x1.invoke(result) }
			} else {
				if (redDialog == null) {
					redDialog = RedDialog(context, redListener)

					redDialog!!.setCanceledOnTouchOutside(true)
				}
				redDialog!!.showRedData(it)
			}
		}, { MsgFragmentSendGrabRedMessageClosure2.invoke(it) })
	}

	/**
	 * Sends a createStopTypingMsg message with the tapped message passed as mReferMessage, then
	 * resets input and hides the layout.
	 */
	fun sendReferMsg(msg: MsgData) {
		val data = mMsgViewModel.createStopTypingMsg()
		sendMsg(data, msg)
		clearInput()
		hideKeyboard()
	}

	/**
	 * Saying hi sets status 3 and sends sayhi 1, declining sets status 4 and sends 0; the local
	 * update happens before the request.
	 */
	fun onFriendMatch(msg: MsgData, isSayHi: Boolean) {
		val sayhi: Int
		if (isSayHi) {
			sayhi = 1
			msg.status = 3
		} else {
			sayhi = 0
			msg.status = 4
		}
		mAdapter.notifyDataSetChanged()
		PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, msg)

		msgService.frMatch(mMsgViewModel.chatData!!.cId!!, sayhi).subscribe({ MsgFragmentOnFriendMatchClosure.invoke(it) }, { MsgFragmentOnFriendMatchClosure2.invoke(it) })
	}

	fun showImage(msg: MsgData) {
		canMarkRead = false
		// Type 2 messages open in the image wall; every other type opens in the viewer, which can
		// mark it read.
		if (msg.mType == 2) {
			if (msg.content != null) {
				val urls = LinkedList<ImageInfo>()
				urls.add(ImageInfo(msg.content, "mId", msg.mId.toString()))
				mImageWallShower.show(urls, 1)
			}
		} else {
			showImageViewer(msg, ICallback<Any> {
				canMarkRead = true
			}, ImageViewShower.OnHideListener {
				// the message counts as read only once the image has actually been shown
				if (canMarkRead) {
					val chatData = mMsgViewModel.chatData
					if (chatData?.msg != null && mMsgViewModel.chatData!!.msg!!.size > 0) {
						for (item in mMsgViewModel.chatData!!.msg!!) {
							// A localMId of 0 never matches, so messages without a local id stay
							// unread.
							if (item.localMId != 0L && item.localMId == msg.localMId) {
								// 0x64 or 2 is 102.
								item.readStatus = 0x64 or 2
								mAdapter.notifyDataSetChanged()
								PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, item)
							}
						}
					}
				}
			})
		}
	}

	fun openLive(msg: MsgData) {
		val data = BBJsonUtil.fromJson(msg.content, MsgLiveBtnData::class.java)
				?: return
		if (isAdded) {
			// The live room opens with from = 8 when the content parses to MsgLiveBtnData and the
			// fragment is still added.
			LiveRouter.openLive(requireActivity(), zId = data.zId, from = 8)
		}
	}

	fun onLookintoApply(msg: MsgData) {
		if (mMsgViewModel.chatData == null)
			return
		val data = ShadowData()
		try {
			// A content string that isn't valid JSON leaves recentWId and contentMsg at their
			// defaults, and the detail screen still opens.
			val jsonObject = JSONObject(msg.content)

			data.recentWId = jsonObject.optLong("recentWId")

			data.contentMsg = jsonObject.optString("applyMsg")

		} catch (e: Exception) {
			e.printStackTrace()
		}
		if (msg.mType == 6) {

			data.type = 0
		}
		data.status = msg.status
		// Only statuses 1 and 2 set an opMsg; any other status leaves it empty.
		if (data.status == 1) {
			data.opMsg = "已同意"
		} else if (data.status == 2) {
			data.opMsg = "已拒绝"
		}
		data.cId = mMsgViewModel.chatData!!.cId
		data.user = mMsgViewModel.chatData!!.user

		val function = MsgFragmentOnLookintoApplyClosure(msg, this)
		// The detail screen's result goes to MsgFragmentOnLookintoApplyClosure along with the
		// original message and this fragment.
		ChatRouter.openShadowDetail(requireContext(), data).subscribe { function.invoke(it) }
	}

	fun sendQuestion(topic: Int) {
		// Topic 7 raises sayHelloTime and every other topic raises askZXHTime; the chat is saved
		// before the question message is sent.
		QuestionManager.getInstance().loadQuestion(topic) { question ->
			if (topic == 7) {
				if (mMsgViewModel.chatData != null) {
					val data = mMsgViewModel.chatData!!
					data.sayHelloTime = data.sayHelloTime + 1
				}
			} else {
				if (mMsgViewModel.chatData != null) {
					val data = mMsgViewModel.chatData!!
					data.askZXHTime = data.askZXHTime + 1
				}
			}
			PersonalMessageManager.getInstance().updateChat(mMsgViewModel.chatData)
			sendMsg(mMsgViewModel.createQuestionMsgOfType(topic, question))
		}
		// The layout is hidden right away, before the question callback runs.
		hideKeyboard()
	}

	fun setEditText(input: String?) {
		// Empty input leaves the current edit text as it is.
		if (StringHelper.isNotEmpty(input)) {
			mBinding.postLayout.setEditText(input)
		}
	}

	/**
	 * Order matters: refreshMsgList builds options and the list, then the header and greeting
	 * load, then panels open by openType.
	 */
	fun bindData() {
		setEditText(mMsgViewModel.inputText)

		refreshMsgList()

		updateHeader()

		getImChat()

		// Local chats with no remaining count and a cType other than 4 get the exchange dialog.
		if (mMsgViewModel.chatData?.isLocalChat() == true && ImGetMsgManager.getInstance().getRemaining() == 0L && mMsgViewModel.chatData!!.cType != 4) {
			showExchangeDialog(mExchangeListener)
		}
		// openType 7 or 1 opens the more panel and 11 opens the gift panel; system chats open
		// neither.
		if (mMsgViewModel.openType == 7 || mMsgViewModel.openType == 1) {
			if (!isSystemChat)
				showMorePanel()
		} else if (mMsgViewModel.openType == 11) {
			if (!isSystemChat)
				showGiftPanel()
		}
		setOnScrollToTopListener(scrollToTopListener)

		gifExpressView?.bindChatData(mMsgViewModel.chatData)
	}

	/**
	 * Reads voiceManager, user and chatData from the view model, so mMsgViewModel must be set
	 * first.
	 */
	fun initView() {
		RxView.clicks(mBinding.btnFeedback).subscribe {
			MainRouter.openFeedback(requireContext())
		}
		mShower = ImageViewShower(context)
		mImageWallShower = ImageWallShower(requireContext())

		mBinding.giftBtn.setOnClickListener {
			mBinding.postLayout.dismissPanels()

			showGiftPanel()
		}

		mBinding.chatmsgList.setOnScrollListener(scrollListener)
		mBinding.chatmsgList.setOnTouchListener(touchListener)
		mAdapter = MsgAdapter(requireContext())
		mBinding.chatmsgList.adapter = mAdapter
		mBinding.chatRootView.setOnkbdStateListener(keyboardListener)
		mBinding.postLayout.setRecorderView(mBinding.recordView)
		setPostHandler(mPostHandler)
		mBinding.postLayout.setVoiceManager(mMsgViewModel.voiceManager)
		RxView.clicks(mBinding.textView).subscribe {
			toggleChatMenu()
		}
		RxView.clicks(mBinding.giftHeader.btnGift).subscribe {
			sendSayHelloGift()
		}
		RxView.clicks(mBinding.chatmsgNav).subscribe {
			toggleChatMenu()
		}
		RxView.clicks(mBinding.backButton).subscribe {
			onBack()
		}
		RxView.clicks(mBinding.avatarView).subscribe {
			showWhisperPic()
		}
		RxView.clicks(mBinding.addFriendButton).subscribe {
			onAddFriend()
		}
		RxView.clicks(mBinding.friendRemind).subscribe {
			hideMiddleTip()
		}
		RxView.clicks(mBinding.chatRemind).subscribe {
			ViewHelper.hideView(mBinding.chatRemind)
		}
		RxView.clicks(mBinding.popGuide.closeBtn).subscribe {
			mBinding.popGuide.root.visibility = View.GONE
			mBinding.guideBg.visibility = View.GONE
		}
		mBinding.chatMenu.setOnItemClickListener(menuItemClickListener)
		mAdapter.setItemLongClickListener(itemLongClickListener)
		mAdapter.setItemClickListener(itemClickListener)

		val config = StategyManager.getInstance().getSysextConfig()
		// The view model's user comes before the chat's user, the same order that getImChat uses.
		val chatUId = mMsgViewModel.user?.userBase?.uId ?: mMsgViewModel.chatData?.user?.userBase?.uId
		isSystemChat = (chatUId != null && config?.bbChatYUId == chatUId)

		// The gif panel is created only here, so system chats never have one.
		if (!isSystemChat) {
			gifExpressView = ChatGifExpressView(mBinding.giftExpressLayout.root)
			gifExpressView!!.postHandler = mPostHandler
		}
	}

	fun openUserFromMsg(msg: MsgData) {
		val user = BBJsonUtil.fromJson(msg.content, User::class.java)
		if (user != null) {
			openProfile(user, ProfileConfig.FROM_CHAT)
		}
	}

	fun onReport() {
		if (mMsgViewModel.chatData == null)
			return

		// A report result of -1 deletes the chat and closes the screen.
		BaseRouter.openReport(requireContext(), hashMapOf("cId" to mMsgViewModel.chatData!!.cId!!))
				?.subscribe {
					if (it.code == -1) {
						deleteChatAndFinish()
					}
				}
	}

	/**
	 * The post layout and the record view share the same handler, so both end up in sendChat.
	 */
	fun setPostHandler(innerPostHandler: IPostHandler) {
		mBinding.postLayout.setPostHandler(innerPostHandler)
		mBinding.recordView.setPostHandler(innerPostHandler)
	}

	fun setSelection(item: BaseMsgData?) {
		if (item != null) {
			val msgs = mMsgViewModel.chatData?.msg
			if (msgs != null && msgs.isNotEmpty()) {
				// Looks the item up by equality; an item not in the list gives -1 and the
				// selection stays.
				val selection = mMsgViewModel.chatData!!.msg!!.indexOf(item)
				if (selection >= 0)
					mBinding.chatmsgList.setSelection(selection)
			}
		}
	}

	fun showMsgMenu(msg: MsgData) {
		// Only type 1 messages get the copy and delete menu.
		if (msg.mType != 1) {
			return
		}
		val menu = arrayOf<CharSequence>(getString(R.string.copy), getString(R.string.delete))
		val builder = AlertDialog.Builder(context)
		builder.setTitle(getString(R.string.chat_menu_title))
		builder.setItems(menu) { _, which ->
			when (which) {
				0 -> AndroidUtils.copyToClipboard(msg.content)
				1 -> {
					PersonalMessageManager.getInstance().deleteMsg(mMsgViewModel.chatData, msg)
					mAdapter.notifyDataSetChanged()
				}
			}
		}
		builder.create().show()
	}

	fun loadMsg(mLoadMode: Int) {
		val message = PersonalLoadMessage()
		message.setData(mMsgViewModel.chatData)
		message.mLoadMode = mLoadMode
		// Posted through the base fragment's sendMessage with the chat and load mode attached;
		// mode 1 comes from scroll-to-top.
		sendMessage(message)
	}

	/**
	 * Rebuilds the list and options, then ends the pull-to-refresh spinner.
	 */
	fun onMsgLoaded() {
		refreshMsgList()
		stopRefresh()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		// The post layout sees every result first, whatever the request code.
		mBinding.postLayout.forwardActivityResult(requestCode, resultCode, intent)
		// For request 112 with RESULT_OK the itemName extra must be present; users without a bound
		// phone are also offered phone binding.
		if (resultCode == Activity.RESULT_OK && requestCode == 112) {
			val itemName = intent!!.extras!!["itemName"] as String
			if (BBAccount.phoneNum != null)
				DialogHelper.showConfirmDialog(requireContext(),
						content = itemName + "购买成功",
						ok = "好的")
			else {
				DialogHelper.showTwoButtonDialog(
						requireContext(),
						content = itemName + "购买成功，" + resources.getString(R.string.pay_security_remind),
						runnable = Runnable {
							ProfileRouter.openBindPhone(requireContext(), false)
						},
						ok = resources.getString(R.string.personal_profile_phone_num),
						cancel = resources.getString(R.string.later_manage))
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.chatmsg_fragment, container, false)

		// Scoped to the activity and not the fragment, so the chat state survives re-creating this
		// view.
		mMsgViewModel = ViewModelProvider(requireActivity()).get(MsgViewModel::class.java)
		// Registered here and unregistered in onDestroy, so updateChat can run while the view is
		// gone.
		EventBus.getDefault().register(this)
		initView()

		return mBinding.root
	}

	override fun onDestroy() {
		EventBus.getDefault().unregister(this)
		super.onDestroy()
	}

	override fun onDetach() {
		super.onDetach()
		// Drops every delayed finish, tip hide and send posted on handler.
		handler.removeCallbacksAndMessages(null)
	}

	fun onVideo(msg: MsgData) {
		if (msg.content == null) {
			return
		}
		// Example: playTimes 1 with one recorded play returns without opening; the adapter
		// refreshes when the player closes.
		if (VideoManager.getInstance().getVideoCount(msg.content) >= msg.playTimes)
			return
		ChatRouter.openPlayVideo(requireContext(), false, msg.content, msg.mExterhPath)
				.subscribe {
					mAdapter.notifyDataSetChanged()
				}
	}

	fun playVoice(msg: MsgData, v: View) {
		// The tapped view's own tag must be a PersonalVoiceContentItemView.
		val content = v.tag as PersonalVoiceContentItemView
		mMsgViewModel.voiceManager!!.playVoice(content)
		// Sets bit 1, so readStatus 0 becomes 1 and 2 becomes 3.
		msg.readStatus = msg.readStatus or 1
		mAdapter.notifyDataSetChanged()
		PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, msg)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun updateChat(message: EventBusMessage) {
		when (message.messageType) {
			// 1005 replaces the chat data and rebuilds the header but not the list.
			1005 -> {
				mMsgViewModel.updateChatData(message.payload!! as ChatData)
				updateHeader()
			}
			1006 -> {
				sendMsg(message.payload as MsgData)
			}
			// 1013 binds the greeting and adds any given messages, but only when the chat already
			// has a msg list.
			1013 -> {
				mBinding.setSayHello(message.data1 as SayHello?)
				val msgs = message.data2 as ArrayList<MsgData>?
				if (msgs != null && msgs.isNotEmpty()) {
					mMsgViewModel.chatData?.msg?.addAll(msgs)
					mAdapter.setMsgList(mMsgViewModel.chatData?.msg)
				}
			}
		}
	}

	fun updateHeader() {
		mBinding.setChatData(mMsgViewModel.chatData)
		mAdapter.setChatData(mMsgViewModel.chatData)

		// Accounts whose stag equals the official string hide the level badge.
		if (resources.getString(R.string.baobao_official) == mMsgViewModel.chatData?.user?.userBase?.stag) {
			mBinding.userGrade.levelText.visibility = View.GONE
		} else {
			val grade = mBinding.userGrade.levelText
			DataBindingUserUtil.bindCommonGrade(grade, mMsgViewModel.chatData?.user)
		}

		val config = StategyManager.getInstance().getSysextConfig()
		mBinding.setSysextConfig(config)
		// The add-friend button hides for cType 4, friends, openType 12, a followed friend or a
		// system chat.
		mBinding.addFriendButton.visibility =
				if (mMsgViewModel.chatData?.cType == 4 || mMsgViewModel.chatData?.isFriend() == 1 || mMsgViewModel.openType == 12 ||
						(mMsgViewModel.user?.userFollow?.isFriend == 1) || isSystemChat) View.GONE else View.VISIBLE

		// Friends get post type 2 and everyone else gets 1.
		mBinding.postLayout.setPostType(if (mMsgViewModel.chatData?.isFriend() == 1 || (mMsgViewModel.user?.userFollow?.isFriend == 1)) 2 else 1)
		// Local chats show the remind banner and hide it 5000 ms later.
		if (mMsgViewModel.chatData?.isLocalChat() == true) {
			ViewHelper.showViewWithAnim(mBinding.chatRemind, R.anim.common_down)
			handler.postDelayed({ ViewHelper.hideView(mBinding.chatRemind) }, 5000)
		}
	}

	fun addFriend() {
		// Unlike onAddFriend, this needs a chat and does not hide the middle tip.
		ChatRouter.openShadowApply(requireContext(), mMsgViewModel.chatData!!, 0)
				.subscribe {
					if (it.code == -1) {
						sendAddFriendMsg(it.data)
					}
				}
	}

	fun notifyAndScrollToBottom() {
		mAdapter.notifyDataSetChanged()

		ViewHelper.scrollToBottom(mBinding.chatmsgList)
	}

	fun send18Invite() {
		// Builds the invite with question id 20000, sets the chat's m18AnsState to 2 and saves the
		// invite message.
		val data = mMsgViewModel.createPrivateTruthMsg()
		data.mQid = 20000
		sendMsg(data)
		mMsgViewModel.chatData!!.m18AnsState = 2
		PersonalMessageManager.getInstance().updateMsg(mMsgViewModel.chatData, data)
	}

	private fun clearInput() {
		mBinding.postLayout.resetWidget()
	}

	private fun hideKeyboard() {
		mBinding.postLayout.hideLayoutDelayed()
	}

	private fun stopRefresh() {
		mBinding.chatmsgList.completePullRefresh()
	}

	internal fun openUserPage(user: User?) {
		if (user != null) {
			ProfileRouter.openProfile(requireContext(), user)
		}
	}

	private fun closePostPanel() {
		mBinding.postLayout.dismissPanels()
	}

	private fun hideChatMenu() {
		mBinding.chatMenu.visibility = View.GONE
	}

	private fun hideMiddleTip() {
		ViewHelper.hideViewWithAnim(mBinding.friendRemind, R.anim.alpha_hide)
	}

	private fun onMenuDelFriend() {
		DialogHelper.showOkDialog(requireContext(), "解除好友关系") {
			val function = MsgFragmentOnMenuDelFriendClosure1x1(this)
			msgService.frDel(mMsgViewModel.chatData!!.cId!!).subscribe({ function.invoke(it) }, { MsgFragmentOnMenuDelFriendClosure1x2.invoke(it) })
		}
	}

	private fun showImageViewer(msg: MsgData, request: ICallback<*>, listener: ImageViewShower.OnHideListener) {
		mShower.show(mBinding.chatRootView, msg.content, request, listener)
	}

	private fun showGiftPanel() {
		// State 6 is the value that opens the gift panel; showMorePanel uses 3.
		mBinding.postLayout.setState(6)
	}

	/**
	 * Calls sendChat directly, without the profile check that sendChatRunnable makes.
	 */
	internal fun resumeSendChat() {
		sendChat()
	}

	private fun hideMiddleTipDelayed() {
		handler.postDelayed({
			hideMiddleTip()
		}, 1000)
	}

	fun handleBackPressed(): Boolean {
		// The result comes straight from postLayout.hideToolsIfVisible.
		return mBinding.postLayout.hideToolsIfVisible()
	}

	/**
	 * 在聊天中点击用户头像，跳转到主页
	 */
	fun openProfile(user: User, enterType: Int) {
		ProfileRouter.openProfile(requireContext(), ProfileJumpData(user, enterType))
	}

	fun hideImage() {
		mShower.hide()
	}

	fun setOnScrollToTopListener(mOnScrollToTopListener: BdListView.OnScrollToTopListener) {
		// bindData passes scrollToTopListener here.
		mBinding.chatmsgList.setOnSrollToTopListener(mOnScrollToTopListener)
	}

	fun setKey(content: String?) {
		mBinding.postLayout.setKey(content)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
	}

	fun showMorePanel() {
		mBinding.postLayout.setState(3)
	}

	fun notifyList() {
		mAdapter.notifyDataSetChanged()
	}

	fun resetPostPanel() {
		mBinding.postLayout.resetToolsState()
	}
}
