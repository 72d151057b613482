/*
 * Registers the app's screens with ARouter by class name at run time. register first walks routes:
 * it loads each named class through load and passes the path and the Class to ARouter.register. It
 * then walks syringes: it loads each target class, instantiates its injector class, and pairs the
 * two through ARouter.registerSyringe. The two read-only maps are the only state. register keeps
 * no flag, so calling it again repeats every load and registration. An entry whose class can't be
 * found drops out with a log line, so what gets registered depends on which classes the build
 * packages.
 */
package cn.peldarel.baobao.router

import android.util.Log
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's route table: the screen (Activity, Fragment or provider) behind each ARouter path of
 * the routers, and the Autowired injectors whose names ARouter can't derive from their screen
 * ("<Screen>$$ARouter$$Autowired" is found by name). Classes are named, as in ARouter's generated
 * tables, and loaded when the table is registered at start; a class that isn't there is skipped.
 */
object RouteTable {
    /**
     * Log tag for the warnings that load writes.
     */
    private const val TAG = "RouteTable"

    /**
     * Maps each path to a fully qualified class name. mapOf keeps the written order, so register
     * visits the paths in that order. Paths are keys, so a path written twice would keep only its
     * last class, while one class could sit under several paths. For example, "/base/report" loads
     * cn.peldarel.baobao.report.ReportActivity and registers that Class under "/base/report".
     * Activities, fragments, dialogs and the service classes such as "/chat/service" or
     * "/song/download" all go through the same call. Names stay plain strings until register runs,
     * so creating this object loads none of them.
     */
    private val routes = mapOf(
        "/base/editportrait" to "cn.peldarel.baobao.personal.EditPortraitActivity",
        "/base/expressiondetail" to "cn.peldarel.adk.expression.ExpressionDetailActivity",
        "/base/halfwebpage" to "cn.peldarel.adk.webview.HalfWebActivity",
        "/base/lucky" to "cn.peldarel.baobao.red.LuckyActivity",
        "/base/report" to "cn.peldarel.baobao.report.ReportActivity",
        "/base/webpage" to "cn.peldarel.adk.webview.CommonWebActivity",
        "/chat/blacklist" to "cn.peldarel.baobao.chat.blacklist.BlackListActivity",
        "/chat/contacts" to "cn.peldarel.baobao.chat.chat.FriendActivity",
        "/chat/createfamily" to "cn.peldarel.baobao.family.create.FamilyCreateActivity",
        "/chat/familyinfo" to "cn.peldarel.baobao.family.info.FamilyInfoActivity",
        "/chat/familylist" to "cn.peldarel.baobao.family.list.FamilyListActivity",
        "/chat/familymessage" to "cn.peldarel.baobao.family.chat.FamilyMessageActivity",
        "/chat/msg" to "cn.peldarel.baobao.chat.msg.MsgActivity",
        "/chat/playvideo" to "cn.peldarel.baobao.video.VideoPlayerActivity",
        "/chat/redinfo" to "cn.peldarel.baobao.red.RedInfoActivity",
        "/chat/sendcoin" to "cn.peldarel.baobao.red.SendRedEnvelopeActivity",
        "/chat/service" to "cn.peldarel.baobao.ChatImpl",
        "/chat/shadowapply" to "cn.peldarel.baobao.shadow.ShadowApplyActivity",
        "/chat/shadowdetail" to "cn.peldarel.baobao.shadow.ShadowDetailActivity",
        "/chat/videorecord" to "cn.peldarel.baobao.video.VideoRecordActivity",
        "/live/call" to "cn.peldarel.baobao.LiveImpl",
        "/circle/cwhisper" to "cn.peldarel.circle.circle.provider.CWhisperLayoutDelegateProvider",
        "/circle/input" to "cn.peldarel.circle.circle.reply.CircleReplyInputActivity",
        "/circle/itemDetail" to "cn.peldarel.circle.circle.activity.CircleItemDetailActivity",
        "/circle/mycwhisper" to "cn.peldarel.circle.circle.activity.ProfileCWhisperActivity",
        "/circle/reply" to "cn.peldarel.circle.circle.reply.CircleReplyActivity",
        "/circle/uwhisperlist" to "cn.peldarel.circle.circle.fragment.ProfileCWhisperFragment",
        "/circle/whoCanSee" to "cn.peldarel.circle.circle.activity.WhoCanSeeActivity",
        "/cw/photoList" to "cn.peldarel.circle.circle.activity.CWhisperPhotoListActivity",
        "/live/cityrecommend" to "cn.peldarel.baobao.live.LiveCityRecommendActivity",
        "/live/effects" to "cn.peldarel.baobao.live.effects.EffectsActivity",
        "/live/friendlist" to "cn.peldarel.baobao.live.chat.FriendListActivity",
        "/live/msg" to "cn.peldarel.baobao.live.chat.LiveMsgFragment",
        "/live/mylovegroup" to "cn.peldarel.baobao.live.lovegroup.MyLoveGroupActivity",
        "/live/poi" to "cn.peldarel.baobao.discovery.lbssearch.LocationSearchActivity",
        "/live/qrcode" to "cn.peldarel.baobao.live.share.LiveQrcodeDialog",
        "/live/redCreate" to "cn.peldarel.baobao.live.redpacket.RedConfigDialog",
        "/live/redInfo" to "cn.peldarel.baobao.live.redpacket.RedInfoDialog",
        "/live/redRecord" to "cn.peldarel.baobao.live.redpacket.RedRecordDialog",
        "/live/redResult" to "cn.peldarel.baobao.live.redpacket.RedResultDialog",
        "/live/redResultList" to "cn.peldarel.baobao.live.redpacket.RedResultListDialog",
        "/live/room" to "cn.peldarel.baobao.live.LivingActivity",
        "/live/zfmlist" to "cn.peldarel.baobao.live.LiveZfmFragment",
        "/main/antiappeal" to "cn.peldarel.baobao.setting.AntiAppealActivity",
        "/main/contactus" to "cn.peldarel.baobao.setting.SettingContactUsActivity",
        "/main/feedback" to "cn.peldarel.baobao.setting.SettingFeedbackActivity",
        "/main/help" to "cn.peldarel.baobao.setting.SettingHelpActivity",
        "/main/mainpage" to "cn.peldarel.baobao.launcher.MainTabActivity",
        "/main/search" to "cn.peldarel.baobao.search.SearchActivity",
        "/main/service" to "cn.peldarel.baobao.MainImpl",
        "/main/youth" to "cn.peldarel.baobao.youth.YouthActivity",
        "/main/youthintro" to "cn.peldarel.baobao.youth.YouthIntroActivity",
        "/main/youthpwd" to "cn.peldarel.baobao.youth.YouthPwdActivity",
        "/profile/about" to "cn.peldarel.baobao.setting.AboutActivity",
        "/profile/accountSetting" to "cn.peldarel.baobao.setting.AccountSettingActivity",
        "/profile/age" to "cn.peldarel.baobao.personal.profile.ProfileAgeActivity",
        "/profile/certificate" to "cn.peldarel.baobao.certificate.CertificateActivity",
        "/profile/certphone" to "cn.peldarel.baobao.certificate.CertificatePhoneActivity",
        "/profile/coinreward" to "cn.peldarel.baobao.reward.MyCoinRewardActivity",
        "/profile/complete" to "cn.peldarel.baobao.profile.ProfileCompleteActivity",
        "/profile/country" to "cn.peldarel.baobao.personal.phonenum.PhoneNumCountryActivity",
        "/profile/details" to "cn.peldarel.baobao.profile.ProfileDetailActivity",
        "/profile/donatelist" to "cn.peldarel.baobao.donate.MyDonateListActivity",
        "/profile/edit" to "cn.peldarel.baobao.personal.ProfileEditActivity",
        "/profile/editinfo" to "cn.peldarel.baobao.personal.EditInfoActivity",
        "/profile/exchangelist" to "cn.peldarel.baobao.personal.ExchangeActivity",
        "/profile/fanslist" to "cn.peldarel.baobao.personal.MyFansListActivity",
        "/profile/followlist" to "cn.peldarel.baobao.personal.MyFollowListActivity",
        "/profile/friendList" to "cn.peldarel.baobao.personal.MyFriendListActivity",
        "/profile/giftwall" to "cn.peldarel.baobao.giftwall.GiftWallFragment",
        "/profile/giftwallDetail" to "cn.peldarel.baobao.giftwall.GiftWallDetailDialog",
        "/profile/googlepay" to "cn.peldarel.fastlove.MyCoinGooglePayActivity",
        "/profile/grade" to "cn.peldarel.baobao.personal.MyGradeActivity",
        "/profile/horoscope" to "cn.peldarel.baobao.personal.profile.ProfileHoroscopeActivity",
        "/profile/imglist" to "cn.peldarel.baobao.profile.ImageListActivity",
        "/profile/invitecode" to "cn.peldarel.baobao.personal.profile.InviteCodeActivity",
        "/profile/livehistory" to "cn.peldarel.baobao.personal.LiveHistoryActivity",
        "/profile/login" to "cn.peldarel.baobao.login.LoginActivity",
        "/profile/loginaccount" to "cn.peldarel.baobao.login.LoginAccountActivity",
        "/profile/logindialog" to "cn.peldarel.baobao.login.LoginDialogFragment",
        "/profile/medalDetail" to "cn.peldarel.baobao.medal.MedalDetailActivity",
        "/profile/medalList" to "cn.peldarel.baobao.medal.MedalListFragment",
        "/profile/mycoin" to "cn.peldarel.baobao.personal.MyCoinActivity",
        "/profile/mygain" to "cn.peldarel.baobao.personal.MyGainActivity",
        "/profile/nickname" to "cn.peldarel.baobao.personal.profile.ProfileNicknameActivity",
        "/profile/nicknameportrait" to "cn.peldarel.baobao.personal.profile.ProfileNicknamePortraitActivity",
        "/profile/notifySetting" to "cn.peldarel.baobao.setting.NotifySettingActivity",
        "/profile/phoneLogin" to "cn.peldarel.baobao.login.PhoneLoginActivity",
        "/profile/phonenum" to "cn.peldarel.baobao.personal.phonenum.PhoneNumActivity",
        "/profile/qrcode" to "cn.peldarel.baobao.share.ProfileQrcodeActivity",
        "/profile/remind" to "cn.peldarel.baobao.personal.MyRemindActivity",
        "/profile/setting" to "cn.peldarel.baobao.setting.SettingActivity",
        "/profile/sex" to "cn.peldarel.baobao.personal.profile.ProfileSexActivity",
        "/profile/showSetting" to "cn.peldarel.baobao.setting.ShowSettingActivity",
        "/profile/stagselect" to "cn.peldarel.baobao.stag.select.StagSelectActivity",
        "/profile/switchaccount" to "cn.peldarel.baobao.login.SwitchAccountActivity",
        "/profile/switchchildaccount" to "cn.peldarel.baobao.login.SwitchChildAccountActivity",
        "/profile/tagconf" to "cn.peldarel.baobao.personal.TagConfActivity",
        "/profile/usercert" to "cn.peldarel.baobao.certificate.UserCertActivity",
        "/profile/usercertdialog" to "cn.peldarel.baobao.certificate.UserCertDialog",
        "/profile/wxbind" to "cn.peldarel.baobao.personal.WxBindActivity",
        "/profile/wxhongbao" to "cn.peldarel.baobao.personal.WxhongbaoActivity",
        "/song/commentInput" to "cn.peldarel.song.fragment.comment.InputActivity",
        "/song/commentlist" to "cn.peldarel.song.fragment.comment.CommentListFragment",
        "/song/detail" to "cn.peldarel.song.activity.detail.SongDetailActivity",
        "/song/download" to "cn.peldarel.song.download.WhisperDownloadImpl",
        "/song/imageedit" to "cn.peldarel.song.activity.record.song.ImageEditActivity",
        "/song/record" to "cn.peldarel.song.activity.record.song.SongRecordActivity",
        "/song/reply" to "cn.peldarel.song.activity.record.reply.SongReplyActivity",
        "/song/selectcover" to "cn.peldarel.song.activity.record.song.SelectSongCoverFromActivity",
        "/song/shareList" to "cn.peldarel.song.activity.share.ShareUserListActivity",
        "/song/songlist" to "cn.peldarel.song.activity.tag.SongListActivity",
        "/whisper/detail" to "cn.peldarel.whisper.detail.WhisperDetailActivity",
        "/whisper/shadowlist" to "cn.peldarel.baobao.home.shadowlist.ShadowListActivity",
        "/whisper/stagwhisper" to "cn.peldarel.baobao.home.relate.RelateActivity",
        "/whisper/submitwhisper" to "cn.peldarel.whisper.submit.SubmitActivity",
        "/whisper/topiclist" to "cn.peldarel.whisper.topic.TopicActivity",
        "/wolf/game" to "cn.peldarel.werewolf.GameActivity",
        "/wolf/main" to "cn.peldarel.werewolf.WerewolfActivity",
        // the app's SerializationService: withObject/Autowired objects pass through it
        "/adk/serialization" to "cn.peldarel.adk.router.CacheServiceImpl",
        // the short-video screens (VideoRouter, CircleRouter.openVideoDetail)
        "/video/circledetail" to "cn.peldarel.tiaoyin.video.circle.VideoDetailActivity",
        "/video/post" to "cn.peldarel.tiaoyin.video.post.PostVideoActivity",
        "/video/preview" to "cn.peldarel.tiaoyin.video.VideoPreviewActivity",
        "/video/selectCover" to "cn.peldarel.tiaoyin.video.post.SelectCoverActivity",
        "/video/trim" to "cn.peldarel.tiaoyin.video.trim.VideoTrimmerActivity",
        "/chat/groupinfo" to "cn.peldarel.baobao.group.info.GroupInfoActivity",
        "/circle/post" to "cn.peldarel.circle.circle.send.PostCircleActivity"
    )

    /**
     * Maps a screen class name to its injector class name. The value is used exactly as written,
     * with no suffix added, so an injector's name need not follow its screen's name. Both classes
     * must load for an entry to register. For cn.peldarel.baobao.profile.ImageListActivity, the
     * activity and its ImageListActivityARouterAutowired class are each found through load, and if
     * either is missing the entry is skipped. A target needn't have a path in routes:
     * cn.peldarel.whisper.ProfileWhisperFragment appears only here, and its injector is still
     * registered if both classes load.
     */
    private val syringes = mapOf(
        "cn.peldarel.song.activity.share.ShareUserListActivity" to "cn.peldarel.song.activity.share.ShareUserListActivityARouterAutowired",
        "cn.peldarel.song.activity.record.song.SongRecordActivity" to "cn.peldarel.song.activity.record.song.SongRecordActivityARouterAutowired",
        "cn.peldarel.song.activity.record.song.ImageEditActivity" to "cn.peldarel.song.activity.record.song.ImageEditActivityARouterAutowired",
        "cn.peldarel.song.activity.tag.SongListActivity" to "cn.peldarel.song.activity.tag.SongListActivityARouterAutowired",
        "cn.peldarel.whisper.ProfileWhisperFragment" to "cn.peldarel.whisper.ProfileWhisperFragmentARouterAutowired",
        "cn.peldarel.adk.expression.ExpressionListActivity" to "cn.peldarel.adk.expression.ExpressionListActivityARouterAutowired",
        "cn.peldarel.adk.expression.ExpressionDetailActivity" to "cn.peldarel.adk.expression.ExpressionDetailActivityARouterAutowired",
        "cn.peldarel.tiaoyin.video.post.PostVideoActivity" to "cn.peldarel.tiaoyin.video.post.PostVideoActivityARouterAutowired",
        "cn.peldarel.tiaoyin.video.trim.VideoTrimmerActivity" to "cn.peldarel.tiaoyin.video.trim.VideoTrimmerActivityARouterAutowired",
        "cn.peldarel.baobao.red.SendRedEnvelopeActivity" to "cn.peldarel.baobao.red.SendRedEnvelopeActivityARouterAutowired",
        "cn.peldarel.baobao.profile.ProfileCompleteActivity" to "cn.peldarel.baobao.profile.ProfileCompleteActivityARouterAutowired",
        "cn.peldarel.baobao.profile.ProfileDetailActivity" to "cn.peldarel.baobao.profile.ProfileDetailActivityARouterAutowired",
        "cn.peldarel.baobao.profile.ImageListActivity" to "cn.peldarel.baobao.profile.ImageListActivityARouterAutowired",
        "cn.peldarel.baobao.search.SearchSongActivity" to "cn.peldarel.baobao.search.SearchSongActivityARouterAutowired",
        "cn.peldarel.baobao.youth.YouthPwdActivity" to "cn.peldarel.baobao.youth.YouthPwdActivityARouterAutowired",
        "cn.peldarel.baobao.youth.YouthIntroActivity" to "cn.peldarel.baobao.youth.YouthIntroActivityARouterAutowired",
        "cn.peldarel.baobao.launcher.MainTabActivity" to "cn.peldarel.baobao.launcher.MainTabActivityAutowired",
        "cn.peldarel.baobao.personal.profile.ProfileNicknamePortraitActivity" to "cn.peldarel.baobao.personal.profile.ProfileNicknamePortraitActivityARouterAutowired",
        "cn.peldarel.baobao.personal.TagSelectActivity" to "cn.peldarel.baobao.personal.TagSelectActivityARouterAutowired",
        "cn.peldarel.baobao.live.LiveCityRecommendActivity" to "cn.peldarel.baobao.live.LiveCityRecommendActivityAutowired"
    )

    /**
     * Does all registration eagerly in one pass, with every route registered before any injector.
     * Only a missing class is tolerated. An error from a class's static initializer, or an
     * exception from building an injector, leaves register and leaves the remaining entries
     * unregistered.
     */
    fun register() {
        // A null from load ends the let chain, so a missing screen skips its path without stopping
        // the loop. Each class that is found is registered once per path that names it.
        routes.forEach { (path, name) -> load(name)?.let { ARouter.register(path, it) } }
        // return@forEach ends only the current entry, acting as continue. A bare return here would
        // leave register and skip every later syringe.
        syringes.forEach { (target, name) ->
            val targetClass = load(target) ?: return@forEach
            // Instantiates the injector through its declared no-argument constructor. The as? cast
            // turns an instance that isn't an ISyringe into null, so that entry is skipped. A
            // class with no such constructor throws NoSuchMethodException, and an inaccessible
            // constructor throws IllegalAccessException. Neither is caught here, so register stops
            // at that entry. A missing injector class short-circuits at load through the safe
            // calls, before any reflection runs.
            val syringe = load(name)?.getDeclaredConstructor()?.newInstance() as? ISyringe ?: return@forEach
            // Pairs the loaded screen Class with the injector instance. One instance is made per
            // entry and handed over.
            ARouter.registerSyringe(targetClass, syringe)
        }
    }

    /**
     * Resolves a name through Class.forName, which also initializes the class, so each registered
     * class's static initializers run during register. Returns null instead of throwing when the
     * class is absent.
     */
    private fun load(name: String): Class<*>? = try {
        // Uses the class loader that loaded RouteTable, the caller's loader for this one-argument
        // form.
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        // Only ClassNotFoundException is caught here, so linkage and initializer errors still
        // propagate. The warning names the class, for example "not in this build:
        // cn.peldarel.fastlove.MyCoinGooglePayActivity".
        Log.w(TAG, "not in this build: $name")
        // The null makes both loops in register skip the entry.
        null
    }
}
