/*
 * Opens the chat, family, group, coin, shadow, red packet and video screens, mostly by building
 * ARouter paths with extras and navigating. Each method that returns an Observable casts the
 * context to BaseActivity, creates a ResultObservable, passes its observableId as the request code
 * and returns it bound to end at that activity's ON_DESTROY. Every route to /chat/msg first calls
 * ProfileRouter.ensureLoggedInContext and stops when it returns true, and the whisper chats also
 * stop with a toast when the other party's isSelf is 1. Several routes pick their flags or
 * transition from AppConfig.getAppFlag(), and group pages that read intent data are started by
 * class name through openGroupPage.
 */
package cn.peldarel.baobao.router

import android.content.Context

import androidx.lifecycle.Lifecycle

import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.FamilyChatData
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.RedData
import cn.peldarel.adk.data.ReplyData
import cn.peldarel.adk.data.SendData
import cn.peldarel.adk.data.ShadowData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.VideoRecord
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperReplyData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.AppConfig
import cn.peldarel.devlib.callback.BBResult

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

object ChatRouter {

    fun openCreateFamily(context: Context){
        ARouter.getInstance().build("/chat/createfamily").navigation(context)
    }

    fun openFamilyMessage(context: Context, data: FamilyChatData){
        ARouter.getInstance().build("/chat/familymessage").withSerializable("data", data).addFlags(67108864).withTransition(
                R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
    }

    fun openBlacklist(context: Context){
        ARouter.getInstance().build("/chat/blacklist").navigation(context)
    }

    fun openBubble(context: Context): Observable<BBResult<Int>>{
        // Throws ClassCastException unless context is a BaseActivity; the same precondition holds
        // for every method below that casts its context.
        val baseActivity = context as BaseActivity
        val result = ResultObservable<Int>(baseActivity)
        ARouter.getInstance().build("/chat/bubble").navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openContacts(context: Context){
        // Only an app flag of 0 adds the left-enter transition; any other value opens with the
        // same flag and the default animation.
        if (AppConfig.getAppFlag() == 0) {
            ARouter.getInstance().build("/chat/contacts").addFlags(4194304).withTransition(
                    R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
        }else{
            ARouter.getInstance().build("/chat/contacts").addFlags(4194304).navigation(context)
        }
    }

    fun openFamilyInfo(context: Context, familyId: Long){
        ARouter.getInstance().build("/chat/familyinfo").withLong("family_id", familyId).navigation(context)
    }

    fun openFamilyList(context: Context){
        ARouter.getInstance().build("/chat/familylist").navigation(context)
    }

    fun openWhisper(context: Context, whisper: CWhisper){
        // The whisper goes through withObject, which ARouter passes through its registered
        // serialization service, while the user goes as Serializable; from is fixed at 1.
        if (ProfileRouter.ensureLoggedInContext(context)) return
        val user = whisper.user
        // A null user skips the self check, so the chat opens without a user extra.
        if (user != null && user.isSelf == 1) {
            BdUtilHelper.showToast(context, R.string.chat_to_self)
        }else{
            ARouter.getInstance().build("/chat/msg").withObject("whisper", whisper).withSerializable("user", whisper.user).withInt("from", 1).addFlags(4194304).withTransition(
                    R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
        }
    }

    fun openChat(context: Context, chat: ChatData){
        if (ProfileRouter.ensureLoggedInContext(context)) return
        // Flag 0 adds flag 67108864, which other values leave out; both branches keep the
        // left-enter transition.
        if (AppConfig.getAppFlag() == 0) {
            ARouter.getInstance().build("/chat/msg").withSerializable("chat", chat).addFlags(67108864).withTransition(
                    R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
        }else{
            ARouter.getInstance().build("/chat/msg").withSerializable("chat", chat).withTransition(
                    R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
        }
    }

    fun openMessageFromUser(context: Context, user: User?, from: Int) {
        // Fixed-arity entry that always sends a null message.
        openMessage(context, user, from, null)
    }

    fun openMessage(context: Context, user: User?, from: Int = 0, message: String? = null) {
        // Returns without navigating when the login check fires or the user is null; a null
        // message is still put as a null string extra.
        if (ProfileRouter.ensureLoggedInContext(context) || user == null) return
        // Flag 0 adds both flags, while any other value adds only 4194304.
        if (AppConfig.getAppFlag() == 0) {
            ARouter.getInstance().build("/chat/msg").withSerializable("user", user).withString("message", message).withInt("from", from).addFlags(4194304).addFlags(67108864).withTransition(
                    R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
        }else{
            ARouter.getInstance().build("/chat/msg").withSerializable("user", user).withString("message", message).withInt("from", from).addFlags(4194304).withTransition(
                    R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
        }
    }

    fun openShadowApply(context: Context, data: ChatData, type: Int): Observable<BBResult<String>>{
        val baseActivity = context as BaseActivity
        val result = ResultObservable<String>(baseActivity)
        ARouter.getInstance().build("/chat/shadowapply").withSerializable("data", data)
                .withInt("type", type)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openPlayVideo(context: Context, isDelete: Boolean, data: String, localPath: String?): Observable<BBResult<Int>>{
        val baseActivity = context as BaseActivity
        val result = ResultObservable<Int>(baseActivity)
        // localPath may be null and is then put as a null string extra.
        ARouter.getInstance().build("/chat/playvideo").withBoolean("isDelete", isDelete)
                .withString("data", data)
                .withString("localPath", localPath)
                .addFlags(4194304)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openRedInfo(context: Context, data: RedData, isPersonalRed: Int): Observable<BBResult<Int>> {
        val baseActivity = context as BaseActivity
        val result = ResultObservable<Int>(baseActivity)
        // isPersonalRed is passed as the raw Int the caller gives.
        ARouter.getInstance().build("/chat/redinfo").withSerializable("data", data).withInt("isPersonalRed", isPersonalRed)
                .withTransition(R.anim.activity_up, R.anim.activity_hold)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openSendCoin(context: Context, data: SendData): Observable<BBResult<SendData>>{
        val baseActivity = context as BaseActivity
        val result = ResultObservable<SendData>(baseActivity)
        ARouter.getInstance().build("/chat/sendcoin").withSerializable("data", data)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openSendCoinDefault(context: Context): Observable<BBResult<MsgData>>{
        val baseActivity = context as BaseActivity
        val result = ResultObservable<MsgData>(baseActivity)
        // Same route as openSendCoin but with no data extra, and its result is typed MsgData
        // rather than SendData.
        ARouter.getInstance().build("/chat/sendcoin").navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openShadowDetail(context: Context, data: ShadowData): Observable<BBResult<Int>>{
        val baseActivity = context as BaseActivity
        val result = ResultObservable<Int>(baseActivity)
        ARouter.getInstance().build("/chat/shadowdetail").withSerializable("data", data)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    fun openVideoRecord(context: Context): Observable<BBResult<VideoRecord>>{
        val baseActivity = context as BaseActivity
        val result = ResultObservable<VideoRecord>(baseActivity)
        ARouter.getInstance().build("/chat/videorecord")
                .addFlags(4194304)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Chat with the author of a whisper, or with the author of a reply to it when reply is given;
     * the whisper and the reply go along so the chat can show what it is about.
     */
    fun startChat(context: Context, whisper: WhisperData, reply: ReplyData? = null) {
        if (ProfileRouter.ensureLoggedInContext(context)) return
        // With a reply, only the reply author's flag counts. For example, a reply by someone else
        // on the user's own whisper still opens the chat. A null user gives null, which is not 1,
        // so the chat proceeds.
        val isSelf = if (reply != null) reply.user?.isSelf else whisper.user?.isSelf
        if (isSelf == 1) {
            BdUtilHelper.showToast(context, R.string.chat_to_self)
            return
        }
        // The postcard is built in steps because the reply extras are optional. Without a reply no
        // user extra is added, unlike in openWhisper.
        val postcard = ARouter.getInstance().build("/chat/msg").withObject("whisper", whisper)
        if (reply != null) {
            postcard.withObject("whisperReply", reply).withSerializable("user", reply.user)
        }
        // from is 1 here, the same value openWhisper sends.
        postcard.withInt("from", 1).addFlags(4194304).withTransition(
                R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
    }

    /** Chat about a whisper from one of its replies on the whisper's detail page (Kotlin only: Java's startChat(.., null) keeps the ReplyData form). */
    @JvmSynthetic
    fun startChat(context: Context, whisper: WhisperData, reply: WhisperReplyData) {
        if (ProfileRouter.ensureLoggedInContext(context)) return
        // A reply with a null user passes the check and opens the chat with a null user extra.
        if (reply.user?.isSelf == 1) {
            BdUtilHelper.showToast(context, R.string.chat_to_self)
            return
        }
        ARouter.getInstance().build("/chat/msg").withObject("whisper", whisper)
                .withObject("whisperReply", reply).withSerializable("user", reply.user)
                .withInt("from", 1).addFlags(4194304).withTransition(
                R.anim.activity_enter_left, R.anim.activity_hold).navigation(context)
    }

    /** The details page of the group with this id (GroupInfoActivity reads it as gId). */
    fun openWithId(context: Context, gId: Long) {
        // The group goes only by its Long id under the key gId, unlike openGroupSetting, which
        // sends the whole group on the same route.
        ARouter.getInstance().build("/chat/groupinfo").withLong("gId", gId).navigation(context)
    }

    /** The group creation screen (FriendActivity's "create group"). */
    fun openGroupCreate(context: Context) {
        // Starts the activity by class through BaseActivity.startActivity rather than through
        // ARouter.
        BaseActivity.startActivity(context, cn.peldarel.baobao.group.create.GroupCreateActivity::class.java)
    }

    /** The Java callers (the family info page) reach the router as ChatRouter.instance. */
    @JvmField
    val instance: ChatRouter = this

    /** The chat with the user uId (a harem row's chat button); from says where it was opened. */
    fun openChat(context: Context, uId: String, from: Int) {
        // Builds a fresh User holding only userBase.uId, so openMessage's null-user return can't
        // fire here; the message stays null.
        openMessage(context, User().apply { userBase.uId = uId }, from)
    }

    /** A group screen that reads the group as its intent data (BaseActivity.getIntentData). */
    private fun openGroupPage(context: Context, className: String, data: cn.peldarel.adk.data.GroupChatData) {
        // The class is set by name, so a missing or renamed class shows up only when startActivity
        // runs.
        val intent = android.content.Intent().setClassName(context, className).putExtra(BaseActivity.KEY_DATA, data)
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context. An Activity context starts the new screen in its own task.
        if (context !is android.app.Activity) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** The member list of a group (the group info page's member row). */
    fun openGroupMembers(context: Context, data: cn.peldarel.adk.data.GroupChatData) {
        openGroupPage(context, "cn.peldarel.baobao.group.members.GroupMemberActivity", data)
    }

    /** The members and join requests of a group (the group info page's detail entry). */
    fun openGroupDetail(context: Context, data: cn.peldarel.adk.data.GroupChatData) {
        // Opens the same activity with the same extra as openGroupNotice; the two differ only in
        // name.
        openGroupPage(context, "cn.peldarel.baobao.group.members.GroupMemberManageActivity", data)
    }

    /** The chat of a group the user has just joined. */
    fun openJoinedGroup(context: Context, data: cn.peldarel.adk.data.GroupChatData) {
        openGroupPage(context, "cn.peldarel.baobao.group.chat.GroupMessageActivity", data)
    }

    /** The join requests of a group (the group chat's notice button). */
    fun openGroupNotice(context: Context, data: cn.peldarel.adk.data.GroupChatData) {
        // Identical to openGroupDetail.
        openGroupPage(context, "cn.peldarel.baobao.group.members.GroupMemberManageActivity", data)
    }

    /**
     * The details page of a group from its chat; GroupInfoActivity answers with code -1 and the
     * group's name when it closes.
     */
    fun openGroupSetting(context: Context, data: cn.peldarel.adk.data.GroupChatData): Observable<BBResult<String>> {
        // Throws ClassCastException unless context is a BaseActivity.
        val baseActivity = context as BaseActivity
        val result = ResultObservable<String>(baseActivity)
        // The group goes under the key groupchat as a Serializable, while openWithId sends only
        // gId on the same route.
        ARouter.getInstance().build("/chat/groupinfo").withSerializable("groupchat", data)
                .navigation(baseActivity, result.observableId)
        return result.bindUntilEvent(baseActivity, Lifecycle.Event.ON_DESTROY)
    }
}
