package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SysInitData(
    var showUpdate: Int = 0,
    /**
     * app是否新版本 bolUpdate
     */
    var hasUpdate: Int = 0,
    /**
     * 新版本号 newVersion
     */
    var newVersion: String = "",
    /**
     * 升级详细说明 versionDesc
     */
    var versionDesc: String? = null,
    /**
     * 版本信息页地址 versionAddr
     */
    var versionAddr: String? = null,
    /**
     * 新版本下载地址 androidStoreUrl
     */
    var androidStoreUrl: String? = null,
    /**
     * 客户端开关列表 conf
     */
    var conf: ConfData? = null,
    /**
     * 签名 sSig
     */
    var sSig: String? = null,
    /**
     * 公开账号 share
     */
    var share: ShareSyncData? = null,
    var shareBbid: ShareBbid? = null,
    /**
     * 默认起始页 defaultTab
     */
    var defaultTab: String? = null,
    /** 等级背景前缀 */
    val gradeBgPicPrefix: String = "",
    /** 绑定微信地址 recFlUrl */
    val recFlUrl: String? = null,
    /**静态资源列表 staticResources */
    val staticResources: List<StaticResourceItem>? = null,
    /** 直播行为规范 */
    var liveConductRuleUrl: String? = null,
    /** 账号管理 */
    var accountManagementUrl: String? = null,
    /** 教师证审核 */
    var certificateUrl: String? = null,
    /** 荣誉征集 */
    var honorUrl: String? = null,
    var headlineNewsH5Url: String? = null,
    var hightMomentH5Url:String? = null,


) : CommonData()
