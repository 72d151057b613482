package cn.peldarel.baobao

import android.util.Log

/**
 * The classes whose static blocks register the app's legacy message tasks and listeners with
 * MessageManager (the *Static classes). Nothing refers to them, so the start loads them by name;
 * a class that isn't in this build is skipped. Where two register the same commands, the program's one
 * is loaded: home.WhisperStatic (the whisper tab's sync, follow list and video list; home.Static's
 * f/popular, f/location and f/latesthot serve the older home tabs, which are out) and
 * baobao.imagepage.ImagePageStatic (the whisper page the feed opens; it holds whisper.imagepage's two).
 */
object StaticClasses {
    private const val TAG = "StaticClasses"

    private val names = arrayOf(
        "cn.peldarel.adk.camera.CameraStatic",
        "cn.peldarel.adk.core.dbcache.DBKVCacheStatic",
        "cn.peldarel.adk.core.frameworkData.NetAutoPolicyStatic",
        "cn.peldarel.adk.core.voice.VoiceStatic",
        "cn.peldarel.adk.expression.ExpressionStatic",
        "cn.peldarel.baobao.call.PhoneCallStatic",
        "cn.peldarel.baobao.categroy.CategoryStatic",
        "cn.peldarel.baobao.chat.ChatStatic",
        "cn.peldarel.baobao.chat.GetmsgStatic",
        "cn.peldarel.baobao.chat.ImStatic",
        "cn.peldarel.baobao.chat.Static",
        "cn.peldarel.baobao.chat.blacklist.BlackListStatic",
        "cn.peldarel.baobao.chat.findfriend.FindFriendStatic",
        "cn.peldarel.baobao.chat.msg.MsgStatic",
        "cn.peldarel.baobao.chat.service.PollingStatic",
        "cn.peldarel.baobao.discovery.catchone.CatchOneStatic",
        "cn.peldarel.baobao.discovery.lbssearch.LocationSearchStatic",
        "cn.peldarel.baobao.discovery.nearby.NearbyStatic",
        "cn.peldarel.baobao.discovery.search.SearchStatic",
        "cn.peldarel.baobao.discovery.suggest.DiscoverySuggestStatic",
        "cn.peldarel.baobao.expression.ExpressionStatic",
        "cn.peldarel.baobao.family.FamilyStatic",
        "cn.peldarel.baobao.family.chat.FamilyMessageStatic",
        "cn.peldarel.baobao.group.GroupStatic",
        "cn.peldarel.baobao.group.chat.GroupMessageStatic",
        "cn.peldarel.baobao.home.WhisperStatic",
        "cn.peldarel.baobao.imagepage.ImagePageStatic",
        "cn.peldarel.baobao.home.latest.sync.LatestStatic",
        "cn.peldarel.baobao.login.CategoryStatic",
        "cn.peldarel.baobao.mall.MallStatic",
        "cn.peldarel.baobao.ndkadapter.NDKAdapterStatic",
        "cn.peldarel.baobao.newgame.lottery.LotteryStatic",
        "cn.peldarel.baobao.personal.Static",
        "cn.peldarel.baobao.personal.details.ProfileDetailsStatic",
        "cn.peldarel.baobao.personal.phonelogin.PhoneLoginStatic",
        "cn.peldarel.baobao.personal.portrait.PortraitStatic",
        "cn.peldarel.baobao.punchcard.PunchStatic",
        "cn.peldarel.baobao.push.PushStatic",
        "cn.peldarel.baobao.questions.QuestionStatic",
        "cn.peldarel.baobao.relation.RelationStatic",
        "cn.peldarel.baobao.reward.RewardStatic",
        "cn.peldarel.baobao.search.SearchStatic",
        "cn.peldarel.baobao.setting.SettingStatic",
        "cn.peldarel.baobao.shadow.ShadowStatic",
        "cn.peldarel.baobao.shadow.shadowlist.ShadowListStatic",
        "cn.peldarel.baobao.stag.StagStatic",
        "cn.peldarel.baobao.submit.SubmitStatic",
        "cn.peldarel.baobao.submit.submitManager.SubmitStatic",
        "cn.peldarel.baobao.verification.VerificaCodeStatic",
        "cn.peldarel.chatroom.network.VideoPhoneStatic",
        "cn.peldarel.whisper.submit.SubmitStatic",
        "cn.peldarel.baobao.password.PasswordStatic",
        "cn.peldarel.baobao.personal.baobaoid.BaobaoIDStatic",
        "cn.peldarel.baobao.sync.SyncStatic",
        "cn.peldarel.baobao.home.shadowlist.ShadowListStatic"
    )

    fun load() = load(*names)

    fun load(vararg classNames: String) {
        for (name in classNames) {
            try {
                Class.forName(name, true, StaticClasses::class.java.classLoader)
            } catch (e: ClassNotFoundException) {
                Log.w(TAG, "not in this build: $name")
            }
        }
    }
}
