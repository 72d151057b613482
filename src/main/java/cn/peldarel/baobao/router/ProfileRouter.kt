/*
 * Opens the profile, account, login, payment and related pages through ARouter paths under
 * /profile, passing each page its arguments as extras. Most methods only navigate; the ones that
 * return an Observable create a ResultObservable on a BaseActivity, use its observableId as the
 * request code, and return it bound until ON_DESTROY so the page's result reaches the caller.
 * Dialog routes get their fragment back from navigation and show it on the activity's fragment
 * manager. The login checks read BBAccount and return true after showing the login dialog or page,
 * so callers stop there. Every openProfile variant that takes a user ends in openProfileJump, with
 * UserProfileData and UserBaseData first turned into a User by asUser.
 */
package cn.peldarel.baobao.router

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.adk.data.CountryData
import cn.peldarel.adk.data.ExchangeList
import cn.peldarel.adk.data.GiftWallItem
import cn.peldarel.adk.data.Medal
import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.TagCategory
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserBase
import cn.peldarel.adk.data.UserEarning
import cn.peldarel.adk.data.UserTag
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.common.data.LoginData
import cn.peldarel.devlib.callback.BBResult

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.Observable

import java.io.Serializable
import java.net.URLDecoder

import org.apache.commons.lang3.StringUtils

/**
 * A Kotlin object holds no per-call state, so every method depends only on its arguments and on
 * what BBAccount reports at call time.
 */
object ProfileRouter {

    /**
     * 打开个人详情
     */
    fun openProfileByUserBase(context: Context, userBase: UserBase?, from: Int) {
        // A null userBase opens nothing; otherwise it is wrapped in a fresh User so it goes
        // through openProfileJump and that method's bbid check.
        if (userBase == null) {
            return
        }
        val user = User()
        user.userBase = userBase
        openProfileJump(context, ProfileJumpData(user, from))
    }

    fun openProfileById(context: Context, yUId: String?) {
        // Null, empty or whitespace-only ids open nothing; only the id string is sent under
        // "yUId", so the bbid check of openProfileJump never applies here.
        if (yUId.isNullOrBlank()) {
            return
        }
        ARouter.getInstance().build("/profile/details").withString("yUId", yUId).navigation(context)
    }
    
    /**
     * 编好信息
     */
    fun editInfo(activity: BaseActivity, type: Int, title: String, value: String): Observable<BBResult<String>> {
        // The observable's observableId is the request code given to navigation, which ties the
        // opened page's result to this observable; binding it until ON_DESTROY ends the stream
        // when the activity is destroyed, so a late result does not reach a dead screen.
        val obv = ResultObservable<String>(activity)
        ARouter.getInstance().build("/profile/editinfo")
            .withInt("type", type)
            .withString("title", title)
            .withString("value", value)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 打开粉丝列表
     */
    fun openFansList(context: Context, yUId: String) {
        // The id goes under the key "data", as openFollowList's argument does.
        ARouter.getInstance().build("/profile/fanslist")
            .withString("data", yUId)
            .navigation(context)
    }

    
    /**
     * 打开关注列表
     */
    fun openFollowList(context: Context, data: String) {
        ARouter.getInstance().build("/profile/followlist")
            .withString("data", data)
            .navigation(context)
    }

    
    /**
     * 打开我的收益
     */
    fun openMyGain(activity:BaseActivity): Observable<BBResult<UserEarning>> {
        val obv = ResultObservable<UserEarning>(activity)
        ARouter.getInstance().build("/profile/mygain")
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 打开星座
     */
    fun openHoroscope(context: Context) {
        ARouter.getInstance().build("/profile/horoscope").navigation(context)
    }

    /**
     * 打开好友列表
     */
    fun openFriendList(context: Context) {
        ARouter.getInstance().build("/profile/friendList").navigation(context)
    }

    /**
     * 打开通知设置
     */
    fun openNotifySetting(context: Context) {
        ARouter.getInstance().build("/profile/notifySetting").navigation(context)
    }

    /**
     * 打开提醒
     */
    fun openRemind(context: Context) {
        ARouter.getInstance().build("/profile/remind").navigation(context)
    }

    /**
     * 打开设置
     */
    fun openSetting(context: Context) {
        ARouter.getInstance().build("/profile/setting").navigation(context)
    }
    
    /**
     * 打开显示设置
     */
    fun openShowSetting(context: Context) {
        ARouter.getInstance().build("/profile/showSetting").navigation(context)
    }

    
    /**
     * 切换标签配置
     */
    fun openTagConfig(context: Context, tagList: TagCategory): Observable<BBResult<List<UserTag>>> {
        // The Context is cast to BaseActivity, so a plain Context throws ClassCastException here;
        // after the cast, the same reference serves both navigation and bindUntilEvent.
        val obv = ResultObservable<List<UserTag>>(context as BaseActivity)
        ARouter.getInstance().build("/profile/tagconf")
            .withSerializable("tagList", tagList)
            .navigation(context, obv.observableId)
        return obv.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 打开邀请码
     */
    fun openInviteCode(context:BaseActivity): Observable<BBResult<String>> {
        val obv = ResultObservable<String>(context)
        ARouter.getInstance().build("/profile/invitecode")
            .navigation(context, obv.observableId)
        return obv.bindUntilEvent(context, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 打开我的录制直播列表
     */
    fun openLiveHistory(context: Context) {
        ARouter.getInstance().build("/profile/livehistory").navigation(context)
    }

    /**
     * 打开登录
     */
    fun openLogin(activity:BaseActivity, isKickoff: Boolean = false): Observable<BBResult<Int>> {
        // isKickoff defaults to false; its value is passed as is, and the login page decides what
        // it does with it.
        val obv = ResultObservable<Int>(activity)
        ARouter.getInstance().build("/profile/login")
            .withBoolean("isKickoff", isKickoff)
           .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 打开勋章详情
     */
    fun openMedalDetail(context: Context, medal: Medal?, isDialog: Boolean) {
        // A null medal returns before any navigation.
        medal?:return
        ARouter.getInstance().build("/profile/medalDetail")
            .withBoolean("isDialog", isDialog)
            .withSerializable("medal", medal)
            .navigation(context)
    }

    
    /**
     * 打开我的勋章
     */
    fun openMedalList(context: BaseActivity, user: User?, from: Int, isDialog: Boolean) {
        val user = user?:return
        // navigation returns the fragment registered for the route, and the cast fails if the
        // route resolves to anything other than a NewBaseDialogFragment.
        val base = ARouter.getInstance().build("/profile/medalList")
            .withBoolean("isDialog", isDialog)
            .withInt("type", from)
            .withSerializable("user", user)
            .navigation(context) as NewBaseDialogFragment
        // showNow commits at once, so the fragment is attached before this method returns.
        base.showNow(context.supportFragmentManager, "MedalListFragmentNew")
    }

    
    /**
     * 打开我的打赏列表
     */
    fun openDonateList(context: Context, yUId: String?) {
        // Null and blank ids both return; StringUtils.isBlank treats whitespace-only as blank.
        yUId?: return
        if (StringUtils.isBlank(yUId)) {
            return
        }
        // 非主播只能查看自己的打赏列表
        if (BBAccount.getUser()?.userZhibo == null && (BBAccount.getUser()?.userBase?.uId ?: "") != yUId) {
            return
        }
        ARouter.getInstance().build("/profile/donatelist")
            .withString("yUId", yUId)
            .navigation(context)
    }

    
    /**
     * 打开等级
     */
    fun openGrade(context: Context, user: User) {
        ARouter.getInstance().build("/profile/grade")
            .withSerializable("data", user)
            .navigation(context)
    }

    /**
     * 绑定手机号
     *
     * @param force_bind 是否需要强制绑定
     */
    fun bindPhoneForResult(activity:BaseActivity, force_bind: Boolean = false): Observable<BBResult<CountryData>> {
        // Shares the /profile/phonenum route with openBindPhone but expects a CountryData result;
        // force_bind defaults to false.
        val obv = ResultObservable<CountryData>(activity)
        ARouter.getInstance().build("/profile/phonenum")
            .withBoolean("force_bind", force_bind)
            .navigation(activity,obv.observableId)
        return obv.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 打开手机号绑定
     */
    fun openBindPhone(context: Context, forceBind: Boolean = false) {
        // The same page as bindPhoneForResult, opened without waiting for a result.
        ARouter.getInstance().build("/profile/phonenum")
            .withBoolean("force_bind", forceBind)
            .navigation(context)
    }

    /**
     * 打开二维码
     */
    fun openQrCode(context: Context, user: User) {
        ARouter.getInstance().build("/profile/qrcode")
            .withSerializable("user", user)
            .navigation(context)
    }


    /**
     * 判断是否登录
     * 未登录:弹出登陆框 return true
     * 已登录，return false
     */
    fun ensureLoggedIn(context: BaseActivity) : Boolean {
        // The return value is inverted: true means nobody is logged in and the dialog is showing,
        // so callers write if (ensureLoggedIn(a)) return.
        if (!BBAccount.hasLogin()) {
            showLoginDialog(context)
            return true
        }
        return false
    }

    fun selectCountry(context: Context): Observable<BBResult<CountryData>> {
        // A Context that is not a BaseActivity throws ClassCastException here.
        val activity = context as BaseActivity
        val obv = ResultObservable<CountryData>(activity)
        ARouter.getInstance().build("/profile/country")
            .navigation(activity,obv.observableId)
        return obv.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 用手机号码验证
     */
    fun openCertPhone(context: Context) {
        ARouter.getInstance().build("/profile/certphone").navigation(context)
    }

    /**
     * 账号登录
     */
    fun loginAccount(context:BaseActivity, data: LoginData) : Observable<BBResult<LoginData>>{
        // withObject, unlike withSerializable, needs ARouter's SerializationService to turn
        // LoginData into a string extra.
        val obv = ResultObservable<LoginData>(context)
        ARouter.getInstance().build("/profile/loginaccount")
            .withObject("data", data)
            .navigation(context,obv.observableId)
        return obv.bindUntilEvent(context,Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 判断是否登录
     * 未登录:弹出登陆框 return true
     * 已登录，return false
     */
    fun ensureLoggedInContext(context: Context) : Boolean {
        if (!BBAccount.hasLogin()) {
            // The cast runs only when nobody is logged in, so a non-BaseActivity context fails
            // only in that case.
            showLoginDialog(context as BaseActivity)
            return true
        }
        return false
    }

    /**
     * 打开登录框
     */
    fun showLoginDialog(context: BaseActivity) {
        // Fragment routes need no Context, so navigation() is called without one; the cast fails
        // if the route is not a BaseDialogFragment.
        val frag:BaseDialogFragment=ARouter.getInstance().build("/profile/logindialog")
            .navigation() as BaseDialogFragment
        frag.show(
            context.supportFragmentManager,
            "logindialog"
        )
    }

    /**
     * 打开昵称或者头像编辑界面
     */
    fun editNicknamePortrait(activity:BaseActivity, uId:String, user:User): Observable<BBResult<User>>{
        val o = ResultObservable<User>(activity)
        ARouter.getInstance().build("/profile/nicknameportrait")
            .withInt("data", 0)
            .withString("uId",uId)
            .withSerializable("user", user)
            .navigation(activity,o.observableId)
        return o.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }

    fun openPhoneLogin(context: BaseActivity): Observable<BBResult<Int>> {
        val obv = ResultObservable<Int>(context)
        ARouter.getInstance().build("/profile/phoneLogin")
            .navigation(context,obv.observableId)
        return obv.bindUntilEvent(context,Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 奖励coin
     */
    fun openCoinReward(context: Context) {
        ARouter.getInstance().build("/profile/coinreward").navigation(context)
    }

    /**
     * 切换账号
     */
    fun openSwitchAccount(context: Context) {
        ARouter.getInstance().build("/profile/switchaccount").navigation(context)
    }

    /**
     * 身份认证
     */
    fun openCertificate(activity:BaseActivity, from: Int): Observable<BBResult<Int>> {
        val o = ResultObservable<Int>(activity)
        ARouter.getInstance().build("/profile/certificate")
            .withInt("from", from)
            .navigation(activity,o.observableId)
        return o.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 切换成小号
     */
    fun openSwitchChildAccount(context: Context) {
        ARouter.getInstance().build("/profile/switchchildaccount").navigation(context)
    }

    /**
     * 打开个人信息编辑
     */
    fun openEditProfile(context: Context, user: User?, isScrollToBottom:Boolean = false) {
        user?:return
        ARouter.getInstance().build("/profile/edit")
            .withSerializable("data", user)
            .withBoolean("isScrollToBottom", isScrollToBottom)
            .navigation(context)
    }

    /**
     * 打开充值
     */
    fun openPayPage(context: Context, from: Int) {
        // Goes on only when someone is logged in and no phone bind is needed. Because of
        // short-circuiting, needPhoneBind is not called when ensureLoggedInContext has already
        // shown the login dialog.
        if(!ensureLoggedInContext(context) && !PhoneBindUtil.needPhoneBind(context)){
            // A non-blank payJumpH5Url on the synced user takes priority: it is URL-decoded as
            // UTF-8, opened with ACTION_VIEW, and the return skips the in-app coin pages.
            val url = BBAccount.getUserSyncLiveData().value?.payJumpH5Url
            if (!url.isNullOrBlank()) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(URLDecoder.decode(BBAccount.getUserSyncLiveData().value?.payJumpH5Url, "UTF-8"))
                )
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
                return
            }
            // Without a web url, the BdUtilHelper flag chooses between /profile/googlepay and
            // /profile/mycoin; both get the same from value.
            if (BdUtilHelper.isXiaomi) {
                ARouter.getInstance().build("/profile/googlepay").withInt("from", from).navigation(context)
            } else {
                ARouter.getInstance().build("/profile/mycoin").withInt("from", from).navigation(context)
            }
        }
    }

    /**
     * 打开完成资料页
     */
    fun openCompleteProfile(context: Context, user: User?) {
        ARouter.getInstance().build("/profile/complete")
            .withSerializable("user", user)
            .navigation(context)
    }

    /**
     * 编辑昵称
     */
    fun editNickname(context:Context, data: Serializable, mode: Int): Observable<BBResult<String>>{
        // The Context is cast to BaseActivity, so only a BaseActivity can edit the nickname; mode
        // is passed through unchanged.
        val activity = context as BaseActivity
        val obv = ResultObservable<String>(activity)
        ARouter.getInstance().build("/profile/nickname")
            .withSerializable("data", data)
            .withInt("mode", mode)
            .navigation(activity,obv.observableId)
        return obv.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 打开个人信息认证
     */
    fun openUserCert(context: BaseActivity, user: User?): Observable<BBResult<Int>> {
        val obv = ResultObservable<Int>(context)
        ARouter.getInstance().build("/profile/usercert")
            .withSerializable("data", user)
            .navigation(context,obv.observableId)
        return obv.bindUntilEvent(context,Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 编辑性别
     */
    fun editSex(context:Context, data: User): Observable<BBResult<String>>{
        val activity = context as BaseActivity
        val obv = ResultObservable<String>(activity)
        ARouter.getInstance().build("/profile/sex")
            .withSerializable("data", data)
            .navigation(activity,obv.observableId)
        return obv.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }
    
    /**
     * 个人信息认证
     */
    fun showUserCertDialog(context: Context, user: User?) {
        // The navigation result is cast to BaseDialogFragment and the context to FragmentActivity;
        // either cast throws for other types. A null user is passed on as is.
        val frag = ARouter.getInstance().build("/profile/usercertdialog")
            .withSerializable("data", user)
            .navigation(context) as BaseDialogFragment
        frag.show(
            (context as FragmentActivity).supportFragmentManager,
            "usercertdialog"
        )
    }

    /**
     * Reuses the route of editNicknamePortrait without uId or user, with data defaulting to 2, and
     * waits for a User result.
     */
    fun selectPortrait(activity: BaseActivity, data:Int = 2): Observable<BBResult<User>>{
        val o = ResultObservable<User>(activity)
        ARouter.getInstance().build("/profile/nicknameportrait")
            .withInt("data", data)
            .navigation(activity, o.observableId)
        return o.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 打开大图列表
     */
    fun openPhotoWall(context: Context, 
                      urlList: List<PhotoWallItemData>,
                      index: Int,
                      isWhisperPhoto: Boolean = false,
                      isSelf: Boolean = false) {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an image list already in the task
        // instead of stacking a new one; index is the item shown first.
        ARouter.getInstance().build("/profile/imglist")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withObject("urlList",urlList)
            .withInt("index",index)
            .withBoolean("isWhisperPhoto",isWhisperPhoto)
            .withBoolean("isSelf",isSelf)
            .navigation(context)
    }

    
    /**
     * 图片选择器
     */
    fun openPortraitPicker(context: Context, data: Int = 2, hideCamera: Boolean = false) {
        // Opens the same nicknameportrait route without a result; hideCamera is passed for the
        // page to apply.
        ARouter.getInstance().build("/profile/nicknameportrait")
            .withInt("data", data)
            .withBoolean("hideCamera", hideCamera)
            .navigation(context)
    }
    
    
    /**
     * 打开红包
     */
    fun openWxHongbao(context: Context) {
        ARouter.getInstance().build("/profile/wxhongbao").navigation(context)
    }
    
    fun selectStage(context: Context, type: Int): Observable<BBResult<String>>{
        val activity = context as BaseActivity
        val obv = ResultObservable<String>(activity)
        // The route is spelled "stagselect"; type is passed as an int, and the chosen value comes
        // back as a String.
        ARouter.getInstance().build("/profile/stagselect")
            .withInt("type", type)
            .navigation(activity,obv.observableId)
        return obv.bindUntilEvent(activity,Lifecycle.Event.ON_DESTROY)
    }
    
    
    /**
     * 微信绑定
     */
    fun openWxBind(context: Context) {
        ARouter.getInstance().build("/profile/wxbind").navigation(context)
    }


    /**
     * The Context is cast to BaseActivity; the list may be null and is passed as is, with gainNum.
     */
    fun openExchangeList(context: Context, list: ExchangeList?, gainNum: Int): Observable<BBResult<CountryData>> {
        val activity = context as BaseActivity
        val obv = ResultObservable<CountryData>(activity)
        ARouter.getInstance().build("/profile/exchangelist")
            .withSerializable("exchangeList", list)
            .withInt("gainNum",gainNum)
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    
    /**
     * 打开礼物墙详情
     */
    fun showGiftWallDetail(context: FragmentActivity, giftWallItem: GiftWallItem, isDialog: Boolean) {
        // The activity is typed as FragmentActivity here, so no cast is needed before showNow.
        val base = ARouter.getInstance().build("/profile/giftwallDetail")
            .withBoolean("isDialog", isDialog)
            .withSerializable("gift", giftWallItem)
            .navigation(context) as NewBaseDialogFragment
        base.showNow(context.supportFragmentManager, "GiftWallDetailDialog")
    }
    
    /**
     * 显示礼物墙列表
     */
    fun showGiftWall(context: BaseActivity, user: User?, isDialog: Boolean) {
        // A null user returns before the fragment is built.
        user?: return
        val base = ARouter.getInstance().build("/profile/giftwall")
            .withBoolean("isDialog", isDialog)
            .withSerializable("user", user)
            .navigation(context) as NewBaseDialogFragment
        base.showNow(context.supportFragmentManager, "GiftWallInfoFragment")
    }
    
    fun openAbout(context: Context){
        ARouter.getInstance().build("/profile/about").navigation(context)
    }

    fun openAccountSetting(context: Context){
        ARouter.getInstance().build("/profile/accountSetting").navigation(context)
    }

    fun openAge(context: Context){
        ARouter.getInstance().build("/profile/age").navigation(context)
    }
    
    /**
     * The same route as openCertPhone.
     */
    fun openCertPhoneScreen(context: Context){
        ARouter.getInstance().build("/profile/certphone").navigation(context)
    }


    fun openProfileJump(context: Context,data: ProfileJumpData){
        // Only an explicit bbid of 0 stops here: a null userBase makes the comparison null == 0L,
        // which is false, so the page still opens. Example: asUser gives -1 when bbid is missing,
        // which passes.
        if (data.user.userBase?.bbid == 0L) return
        ARouter.getInstance().build("/profile/details")
            .withSerializable("user", data.user)
            .withInt("from", data.from)
            .navigation(context)
    }

    fun openProfileIfBbid(context: Context,user: User?){
        // Stricter than openProfileJump: a null user or null userBase opens nothing, as does bbid
        // 0. No from extra is sent.
        if(user?.userBase != null && user.userBase?.bbid != 0L) {
            ARouter.getInstance().build("/profile/details")
                .withSerializable("user", user)
                .navigation(context)
        }
    }

    fun openProfileWithFrom(context: Context,user: User,from:Int){
        openProfileJump(context, ProfileJumpData(user, from))
    }

    /**
     * True when nobody is logged in: the login page is opened and the caller stops there.
     */
    fun checkLogin(context: Context?): Boolean {
        // Counts as logged in only when hasLogin is true and a user object exists. Otherwise it
        // opens the full login page, not the dialog, and returns true.
        if (BBAccount.instance.hasLogin() && BBAccount.instance.user != null) return false
        ARouter.getInstance().build("/profile/login").navigation(context)
        return true
    }

    /** The details page of the user with this id. */
    fun openProfile(context: Context, yUId: String?) {
        // Delegates to openProfileById, which ignores blank ids.
        openProfileById(context, yUId)
    }

    /**
     * from defaults to 0 when the caller gives none.
     */
    fun openProfile(context: Context, user: User, from: Int = 0) {
        openProfileJump(context, ProfileJumpData(user, from))
    }

    fun openProfile(context: Context, data: ProfileJumpData) {
        openProfileJump(context, data)
    }

    /** After a payment: the coin page, which shows the new balance. */
    fun openPayResult(context: Context) {
        // The mycoin route, opened without the from extra that openPayPage sends.
        ARouter.getInstance().build("/profile/mycoin").navigation(context)
    }

    /** WeChat binding, for the gain page that needs it; its result follows the gain page's. */
    fun bindWx(activity: BaseActivity): Observable<BBResult<UserEarning>> {
        // Opens wxbind for a result typed UserEarning, the same type openMyGain returns.
        val obv = ResultObservable<UserEarning>(activity)
        ARouter.getInstance().build("/profile/wxbind")
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * A profile read as UserProfileData (a whisper's author), opened as openProfile opens a User;
     * a null user opens nothing.
     */
    fun openProfile(context: Context, user: cn.peldarel.adk.data.UserProfileData?, from: Int) {
        // A null user returns; otherwise it is converted by asUser and sent through the User
        // overload to openProfileJump.
        if (user == null) return
        openProfile(context, asUser(user), from)
    }

    /** Chat with a user read as UserProfileData, as ChatRouter.openMessage does for a User. */
    fun startChat(context: Context, user: cn.peldarel.adk.data.UserProfileData?) {
        // A null user is passed to ChatRouter.openMessage as null, not converted.
        ChatRouter.openMessage(context, user?.let { asUser(it) })
    }

    /** The User the profile and chat pages take, with the identity and base fields of a UserProfileData. */
    internal fun asUser(data: cn.peldarel.adk.data.UserProfileData): User {
        // Only the listed fields are copied. If userBase is missing, uId becomes "", stagUsedNum 0
        // and bbid -1, and the other base fields are null. A bbid of -1 is not 0, so
        // openProfileJump still navigates.
        val b = data.userBase
        return User().apply {
            isSelf = data.isSelf
            userBase = UserBase(uId = b?.uId ?: "", nickName = b?.nickName, sex = b?.sex, stag = b?.stag,
                stagUsedNum = b?.stagUsedNum ?: 0, position = b?.position, portraitUrl = b?.portraitUrl,
                age = b?.age, horoscope = b?.horoscope, bbid = b?.bbid ?: -1)
            userReply = data.userReply
            userLoveGroup = data.userLoveGroup
            userZhibo = data.userZhibo
            userFollow = data.userFollow
        }
    }
    /** The Java callers (data binding click handlers) reach the router as ProfileRouter.instance. */
    @JvmField
    val instance: ProfileRouter = this
    /** The portrait of the user, shown large (the header's avatar click). */
    fun openAvatar(context: Context?, user: User?) {
        // A null context or a null or empty portrait url opens nothing; otherwise a single-photo
        // list opens at index 0.
        val url = user?.userBase?.portraitUrl
        if (context == null || url.isNullOrEmpty()) return
        openPhotoWall(context, listOf(PhotoWallItemData(photoUrl = url)), 0)
    }

    /** The user's certification (the header's cert icon click), as the cert dialog. */
    fun openCertify(context: Context?, user: User?) {
        // Only a null context returns; a null user still reaches showUserCertDialog.
        if (context == null) return
        showUserCertDialog(context, user)
    }

    /**
     * Opens the profile completion page for the signed-in user; the result comes back when it closes.
     */
    fun fillProfile(activity: BaseActivity): Observable<BBResult<User>> {
        // Sends BBAccount's current user, which may be null, under "user", on the same route as
        // openCompleteProfile, but waits for a User result.
        val obv = ResultObservable<User>(activity)
        ARouter.getInstance().build("/profile/complete")
            .withSerializable("user", BBAccount.getUser())
            .navigation(activity, obv.observableId)
        return obv.bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
    }

    /** A profile known only by its base data (a werewolf spectate row), opened as a UserProfileData is. */
    fun openProfile(context: Context, userBase: cn.peldarel.adk.data.UserBaseData?, from: Int) {
        // A null userBase returns; otherwise it is wrapped in a fresh UserProfileData and goes
        // through asUser, so a missing bbid becomes -1 and the profile still opens.
        if (userBase == null) return
        val data = cn.peldarel.adk.data.UserProfileData()
        data.userBase = userBase
        openProfile(context, data, from)
    }
}
