/*
 * Bundles the system extension configuration into one serializable record: conf plus optional
 * sections for medals, gifting, songs, nobles, bitrate and more, each defaulting to null.
 * quickMsgList is the only parameter without a default.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.adk.ActivityShare
import cn.peldarel.devlib.data.CommonData
import java.io.Serializable
import java.util.LinkedList

@Keep
data class SyncextData(

        @JvmField var conf: SysextConfigData?,
        //徽章
        var medal: MedalData? = null,
        //读秒挑战配置项
        var readSecondChallenge:ReadSecondChallenge? = null,
        //竖版批量送礼批量配置
        var batchSendGiftNum: LinkedList<BatchSendGiftNum>? = null,
        //横版批量送礼批量配置
        var batchSendGiftNumTransverse: LinkedList<BatchSendGiftNum>? = null,
        var followPopupConf: FollowPopupConf? = null,
        var help: SysHelpData? = null,
        var yiyuanConf: YiyuanConf? = null,
        var loveGroupConf: LoveGroupConf? = null,

        //点歌配置
        var songConf: SongConf?= null,
        //用户属性
        var userAttr: UserAttr? = null,
        //分享链接
        var activityShare: ActivityShare? = null,
        //头像认证文案
        var headCert : HeadCert? = null,
        var nobleConf : NobleConf? = null,

        var smashEggConf : SmashEggConf? = null,
        //涂鸦礼物配置
        var doodleGiftConf : DoodleGiftConf? = null,
        var evaluateReward : String? = null,
        //直播间文案配置
        val zLiveTitle: String? = null,
        //码率配置
        val videoBitrateConf: VideoBitrateConf? = null,
        //游戏秀配置
        val zRoomGameShowConf: ZRoomGameShowConf? = null,

        var quickMsgList: Array<String>

) : CommonData(), Serializable {

    fun getConf(): SysextConfigData? = conf

    /** Werewolf settings: invite and help pages, game poll time, queued dialogues. */
    @JvmField
    var wfAppConfig: WfAppConfig? = null

    /** Family home settings: its tabs (fmAdList). */
    @JvmField
    var fmAppConfig: FmAppConfig? = null
}
