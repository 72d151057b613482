/*
 * Starts up the app process. onCreate registers the application with the base layers first, then
 * starts the feature modules and routes, adds Retrofit interceptors and sets the WebView data
 * folder for processes other than the main one. The initAppComponents override starts the Umeng
 * pre-init, location, OAuth and event bus set-up, and starts the data-collecting SDKs through
 * initPrivacySdks. initPrivacySdks works only when the PRIVACY_CHECKED value in KVStore is 1; it
 * is public, so it can be run again once that value changes. The OAID comes back through a
 * callback into handleOaid, which stores it as the SysInit device id and requests sys init.
 */
package cn.peldarel.baobao

import android.app.Application
import android.os.Build
import android.webkit.WebView
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.LbsManager
import cn.peldarel.adk.voice.AudioPlayManager
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.balance.BalanceModuleInterface
import cn.peldarel.werewolf.GameInterface
import cn.peldarel.baobao.chat.ChatModuleInterface
import cn.peldarel.baobao.live.ModuleLive
import cn.peldarel.song.ModuleSongManager
import cn.peldarel.baobao.router.RouteTable
import cn.peldarel.baobao.sync.GySdk
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.base.BaseInterface
import cn.peldarel.common.network.CommonParamInterceptor
import cn.peldarel.common.network.MoreBaseUrlInterceptor
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.facelayout.FaceLayoutLib
import cn.peldarel.oauth.OauthConfig
import cn.peldarel.oauth.OauthManager
import com.g.gysdk.GYManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.zx.sdk.api.ZXManager
import iknow.android.utils.BaseUtils

class BBApplication : TbadkApplication() {

    companion object {
        /**
         * Kept in the companion object, so it is shared across the whole process rather than per
         * instance, and nothing sets it back to false.
         */
        private var songModuleStarted = false

        // OAID回调：非空时写入 SysInit 并请求 sys init
        private fun handleOaid(oaid: String?) {
            // A null or blank OAID leaves the device id alone and sends no sys init request.
            if (oaid.isNullOrBlank()) return
            SysInit.setDeviceId(oaid)
            BBAccount.requestSysInit()
        }
    }

    override fun initAppComponents() {
        super.initAppComponents()
        ZXManager.init(this)
        ZXManager.allowPermissionDialog(false)
        LbsManager.getInstance().initLocationManager()
        initUmeng()
        initPrivacySdks()
        AudioPlayManager.reset()
        FaceLayoutLib.init(this)
        // The QQ and Weibo ids are read from manifest meta-data as ints and turned into strings,
        // while the WeChat id, WeChat secret and Weibo redirect URL are read as strings. The app
        // name and file provider authority are fixed text.
        OauthManager.init(
            OauthConfig.Builder
                .setQqId(PackageInfoMananger.sharedInstance().getIntMeta("QQ_ID").toString())
                .setWxId(PackageInfoMananger.sharedInstance().getStringMeta("WX_ID"))
                .setWeiboId(PackageInfoMananger.sharedInstance().getIntMeta("WEIBO_ID").toString())
                .setWeiboRedirectUrl(
                    PackageInfoMananger.sharedInstance().getStringMeta("WEIBO_URL")
                )
                .setAppName("cn.peldarel.baobao")
                .setQQProvider("cn.peldarel.baobao.fileprovider")
                .setWxSecret(PackageInfoMananger.sharedInstance().getStringMeta("WX_SECRET"))
                .build()
        )
        initLiveEventBus()
    }

    fun initPrivacySdks() {
        // The flag is read again on each call, so a later call after the value becomes 1 starts
        // the SDKs. Any other value, including the default 0 when the key is missing, skips all
        // three.
        privacyChecked = KVStore.getInt("PRIVACY_CHECKED", 0)
        // PRIVACY_CHECKED==1 才初始化三方SDK
        if (privacyChecked == 1) {
            CrashReport.initCrashReport(this)
            // The OAID arrives later in this callback, not as a return value.
            UMConfigure.getOaid(this) { oaid -> handleOaid(oaid) }
            GySdk.INSTANCE.init()
        }
    }

    private fun initWebViewDataSuffix() {
        // 在应用启动时设置WebView数据目录后缀，避免多进程问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName needs API 28, hence the version check. The main process
            // keeps the default WebView folder. Every other process gets its own process name as
            // the suffix.
            val processName = Application.getProcessName()
            if ("cn.peldarel.baobao" != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * Per-instance copy of the flag, refreshed in both onCreate and initPrivacySdks.
     */
    private var privacyChecked = 0

    override fun onCreate() {
        // These run before super.onCreate(), so they are set before the base class's own start-up
        // code.
        BaseInterface.setApplication(this)
        AdpInterface.init(this)

        super.onCreate()
        privacyChecked = KVStore.getInt("PRIVACY_CHECKED", 0)

        // This pre-init runs whatever the privacy flag says. The GySdk init runs only from
        // initPrivacySdks.
        GYManager.getInstance().preInit(this)
        BaseUtils.init(this)
        ModuleLive.init()
        // The song module starts once a process (its play statistics stay registered on the
        // app-wide audio bus), as the Application is made once a process.
        if (!songModuleStarted) {
            ModuleSongManager.initialize(this)
            songModuleStarted = true
        }
        BalanceModuleInterface.register()
        GameInterface.register()
        ChatModuleInterface.getInstance().init(this)
        RouteTable.register()
        StaticClasses.load()

        // The common-param interceptor is added before the base-URL interceptor. Both are added on
        // each onCreate.
        RetrofitClient.addInterceptor(CommonParamInterceptor())
        RetrofitClient.addInterceptor(
            MoreBaseUrlInterceptor()
        )

        // 初始化WebView数据目录后缀
        initWebViewDataSuffix()
        // Only the "internal_test" channel turns debugging on. Other channels leave the flag as it
        // is.
        if (AppInfoUtil.getChannel() == "internal_test"){
            AdpInterface.debuggable = true
        }
    }

    private fun initLiveEventBus(){
        LiveEventBus.config().autoClear(true)
    }

    private fun initUmeng() {
        // Runs before initPrivacySdks in initAppComponents, so Umeng is pre-initialised before the
        // OAID is requested.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", AppInfoUtil.getChannel())
    }
}
