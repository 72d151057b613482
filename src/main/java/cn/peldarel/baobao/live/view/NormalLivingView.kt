/*
 * NormalLivingView is the RelativeLayout for a normal live-room page. Its constructor stores the
 * activity, page listener, mode and origin, then builds the views and binds the view model. A
 * Handler sequences message-list scrolling and a throttled refresh loop through integer message
 * codes. HTTP listeners swap the share button icon and show a toast on each response, and a
 * custom-message listener passes incoming user lists to setMemberList. openMedalPage builds a
 * signed URL and routes to a web page.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.os.Handler
import android.widget.RelativeLayout
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.util.Base64
import cn.peldarel.adk.data.FmCallUp
import cn.peldarel.adk.data.GiftList
import cn.peldarel.adk.data.GoldEggList
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.data.UserList
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.listener.HttpMessageListener
import cn.peldarel.adp.framework.message.CustomMessage
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.adp.framework.message.HttpResponsedMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.gift.GiftDialog
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.adapter.LiveMsgListAdapter
import cn.peldarel.baobao.live.adapter.LiveUserListAdapter
import cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.fm.FmApplyDialog
import cn.peldarel.baobao.live.guard.GuardDialog
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.baobao.live.pk.PkRejectDialog
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class NormalLivingView(context: BaseActivity, listener: LivingPageListener,
                       mode: Int, from: Int) : RelativeLayout(context),
    GoldEggDialog.IGoldEggInterface, ILiveBanner {

    companion object {
        @JvmField
        var KEY_GIFT_TIPS = "gift_tips"
        @JvmField
        var KEY_BEAUTY_LEVEL = "living_beauty_level"
    }

    lateinit var mBinding: LivingNormalPageLayoutBinding
    lateinit var mAnchorHeaderBinding: LiveAnchorHeaderLayoutBinding
    lateinit var mLiveViewModel: LiveViewModel

    var isInit = false
    // Audience member list adapter
    lateinit var mMemberAdapter: LiveUserListAdapter
    // Message list adapter
    lateinit var mTextMsgListAdapter: LiveMsgListAdapter
    var mData: LiveGetMsgData? = null
    var mRoom: RoomData? = null
    var mPrivateGiftList: GiftList? = null
    var mActivity: LivingActivity? = null
    private var goldEggDialog: GoldEggDialog? = null
    private var giftDialog: GiftDialog? = null
    private var guardDialog: GuardDialog? = null
    private var fmCallUp: FmCallUp? = null // FM call-up info (nullable)
    private var fmCallUpShown = false
    private var pkDialog: PkBaseDialog<PkInfo>? = null
    private var pkRejectDialog: PkRejectDialog? = null
    private var fmApplyDialog: FmApplyDialog? = null
    lateinit var headLineView: HeadLineView
    var userSended: UserProfileData? = null
    var mGoldEggList: GoldEggList? = null
    var mSyncext: SysextConfigData? = null
    var lianmaiStatus = 0 // Connect-mic status
        set(value) {
            // The equality check skips redundant layout updates; status 0 sets the message list's
            // right margin to default_gap_80 and status 1 to default_gap_280, while any other
            // value is stored but leaves the margin as it was.
            if (field == value) return
            field = value
            // This reads mBinding, so assigning a new status before mBinding is initialised throws
            // UninitializedPropertyAccessException.
            val listLayoutParams = mBinding.msgList.layoutParams as LayoutParams
            when (value) {
                0 -> listLayoutParams.rightMargin = mContext.resources.getDimensionPixelOffset(
                    R.dimen.default_gap_80)
                1 -> listLayoutParams.rightMargin = mContext.resources.getDimensionPixelOffset(
                    R.dimen.default_gap_280)
            }
        }
    var mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)!!
    var mRelationService: RelationService? = RetrofitClient.retrofit.create(RelationService::class.java)
    private var stateIdle = 0
    private var currentState = stateIdle
    /**
     * These are Handler message codes; hideDelay and msgRepeatTick drive each other in a loop, and
     * the other three trigger one-off scrolls.
     */
    private val msgScrollBottom = 1
    private val msgCountCheck = 2
    private val layoutId = 3
    private val msgRepeatTick = 10 // Delayed message-list refresh
    private val hideDelay = 11
    private var extraState = 0
    private var lastMessageTime = 0L
    private var isAutoScrollPaused = false
    private var isWaiting = false
    private var isLocked = false
    private var lastIndex = 0
    private var pkInfo: PkInfo? = null
    /**
     * Built with no Looper argument, the Handler binds to the looper of the thread that constructs
     * the view, so every branch below runs on that thread.
     */
    private val handler = Handler(Handler.Callback { msg ->
        when {
            msgScrollBottom == msg?.what -> ViewHelper.scrollToBottom(mBinding.msgList)
            msgCountCheck == msg?.what -> {
                // Resume auto-scroll and jump to the newest message
                isAutoScrollPaused = false
                mBinding.msgList.setSelection(mBinding.msgList.count - 1)
            }
            // Scrolls the recycler view back to its first item.
            layoutId == msg?.what -> mBinding.recyclerView.scrollToPosition(0)
            hideDelay == msg?.what -> {
                // Refresh at most once every 50 ms
                val currentTime = System.currentTimeMillis()
                // If the clock has moved backwards, lastMessageTime is clamped to now, so the gap
                // becomes 0 and the full 50 ms delay applies.
                if (lastMessageTime > currentTime) lastMessageTime = currentTime
                // Example: lastMessageTime 1000 and now 1030 give a gap of 30, so the check is
                // rescheduled 20 ms later. A gap of 50 or more triggers an immediate refresh
                // instead.
                if (currentTime - lastMessageTime < 50) {
                    val delay = 50 - (currentTime - lastMessageTime)
                    // Removing pending copies before queuing keeps at most one hideDelay message
                    // waiting.
                    msg.target.removeMessages(hideDelay)
                    msg.target.sendEmptyMessageDelayed(hideDelay, delay)
                } else {
                    msg.target.removeMessages(msgRepeatTick)
                    msg.target.sendEmptyMessage(msgRepeatTick)
                }
            }
            msgRepeatTick == msg?.what -> {
                refreshMsgList()
                // Each refresh schedules the next check, so once started, the cycle keeps running:
                // refresh, wait 50 ms, check, refresh.
                msg.target.sendEmptyMessageDelayed(hideDelay, 50)
            }
        }
        // Returning true marks the message handled, so the Handler's own handleMessage is not
        // called.
        true
    })

    /**
     * On error, this shows the response's error string and leaves the icon unchanged; on success,
     * it sets the share button to the icon_diantia_kaiqi drawable.
     */
    private val mZFmOpenListener = object : HttpMessageListener(1023057) {
        override fun onMessage(responsedMessage: HttpResponsedMessage) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.a.a(mContext, responsedMessage.errorString)
                return
            } else {
                mBinding.shareButton.setImageResource(R.drawable.icon_diantia_kaiqi)
                BdUtilHelper.a.a(mContext, "")
            }
        }
    }

    fun postRoomEvent() {
        // Without a room there is no user id to send, so nothing is posted.
        if (mRoom == null) return
        // Posts EventBus code 2009 carrying the room owner's uId to the default bus.
        val msg1 = EventBusMessage(2009, mContext)
        msg1.c = mRoom!!.user.userBase.uId
        EventBus.getDefault().post(msg1)
    }

    /**
     * This mirrors the open listener, but a successful response sets the icon_diantia_guanbi
     * drawable.
     */
    private val mZFmCloseListener = object : HttpMessageListener(1023058) {
        override fun onMessage(responsedMessage: HttpResponsedMessage) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.a.a(mContext, responsedMessage.errorString)
                return
            } else {
                mBinding.shareButton.setImageResource(R.drawable.icon_diantia_guanbi)
                BdUtilHelper.a.a(mContext, "")
            }
        }
    }

    private val mLiveUserListener = object : CustomMessageListener(2019003) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>) {
            // The original message's data must be a UserList; any other payload throws
            // ClassCastException.
            val chatRoomData = (responsedMessage.orginalMessage as CustomMessage<*>).data as UserList
            setMemberList(chatRoomData)
        }
    }

    lateinit var mContext: Context
    lateinit var mListener: LivingPageListener
    var mMode: Int
    var mFrom: Int

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the handler,
     * services and listeners above already exist when initViews and bindViewModel run.
     */
    init {
        mContext = context
        mListener = listener
        mMode = mode
        mFrom = from
        initViews()
        bindViewModel()
    }

    /**
     * The put call sits outside the try block, so a JSONException there reaches the caller, while
     * the same exception during signing is caught.
     */
    @Throws(JSONException::class)
    fun openMedalPage() {
        val strategy = StategyManager.a().j()
        val webViewData = WebViewData(strategy.h5Url)
        val jsonObject = JSONObject()
        val u = BBAccountMananger.a().l()
        jsonObject.put("", u)
        val sign = try {
            val jsonStr = jsonObject.toString()
            // The JSON text is UTF-8 encoded and Base64-wrapped before being handed to the native
            // signer.
            val jsonStrBase64 = Base64.encode(jsonStr.toByteArray(Charset.forName("UTF-8")))
            NDKAdapterInterface.sharedInstance().getRequestSign(jsonStrBase64)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
        // The account value and the sign are appended directly after historyUrl, with no separator
        // between them.
        webViewData.rightUrl = strategy.historyUrl + "${u}${sign}"
        webViewData.rightText = ""
        webViewData.title = strategy.medalName
        // Hands the assembled WebViewData to the router together with the view's context.
        BaseRouter.a.a(mContext, webViewData)
    }
}
