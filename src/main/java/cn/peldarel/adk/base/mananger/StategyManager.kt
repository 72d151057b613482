package cn.peldarel.adk.base.mananger

import android.annotation.SuppressLint
import android.os.Build

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.connection.ConnectionStateManager
import cn.peldarel.adk.data.Config
import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.data.SysextConfigData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.AppEvaluateUtil
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.baobao.provider.IChatService
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.devlib.app.PackageInfoMananger
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.alibaba.android.arouter.launcher.ARouter

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
class StategyManager {

    var syncext: SyncextData? = KVStore.getFromJson("stategy_key")
        private set

    private val syncextLiveData: BBMutableLiveData<SyncextData> = BBMutableLiveData()

    private var commonService: CommonService? = null

    val conf: SysextConfigData?
        get() = syncext?.conf

    /**
     * An error response only shows its toast and returns early; other responses update the
     * cached value, the stored copy and observers.
     */
    private fun handleSyncResult(data: SyncextData) {
        if (data.hasError) {
            ToastUtil.showToast(
                TbadkApplication.context,
                data.error.usermsg
            )
            return
        }
        saveSyncext(data)

        if (!data.evaluateReward.isNullOrBlank()) {
            Config.LiveConfig.evaluateReward = data.evaluateReward
            AppEvaluateUtil.showAppEvaluateDialog(ActivityStateManager.sharedInstance().topActivity)

        }


        // Any response carrying conf pushes its question version to the chat service.
        if (data.conf != null) {
            val service =
                ARouter.getInstance().navigation(IChatService::class.java)
            service.updateQuestionVersion(data.conf!!.questionVersion)
        }

        // The download guide event is posted only when the flag is exactly 1; other values are
        // ignored.
        if (data.conf?.bolAppDownloadGuide == 1) {
            // 6007: app download guide event
            EventBus.getDefault().post(
                EventBusMessage(6007).apply {
                    this.data1 = data.conf!!.appDownloadGuide
                })

        }
    }

    /**
     * A null argument clears the cached and stored value and is posted to observers. Connection,
     * HTTPS, DNS and warn settings change only when conf is non-null, so they keep their last
     * values.
     */
    fun saveSyncext(data: SyncextData?) {
        syncext = data
        KVStore.put("stategy_key", data)

        syncextLiveData.postValue(data)
        val conf = data?.conf
        if (conf != null) {
            ConnectionStateManager.getInstance()
                .setServerMode(conf.longConnectStrategy)
            NDKAdapterInterface.sharedInstance().switchHttps(conf.bolHttps)
            NDKAdapterInterface.setDNSCacheConfig(conf.bolDNSCache)
            NDKAdapterInterface.sharedInstance().switchMediaHttps(conf.bolMediaHttps)
            NDKAdapterInterface.sharedInstance().setWarnConfig(
                conf.warnInterval,
                conf.warnRtmpLen,
                conf.warnRtcLen
            )
        }
    }


    fun fetchSyncext(): Observable<SyncextData> {

        val map = HashMap<String, String>()
        // A missing device id is sent as an empty string rather than left out.
        map["deviceId"] = DeviceIDMananger.getInstance().getDeviceId() ?: ""
        map["deviceId2"] = SysInit.getDeviceId()
        map["deviceOs"] = "Android"
        map["deviceOp"] = Build.VERSION.RELEASE
        map["deviceType"] = Build.MODEL
        val version = PackageInfoMananger.getInstance().getVersionInfo()
        // The version fields are left out of the request when no version info is available.
        if (version != null) {
            map["apiVersion"] = version.innerVersionName
            map["appVersion"] = version.versonName
        }

        // The service is created on the first fetch and reused after that.
        commonService = commonService ?: RetrofitClient.retrofit.create(
            CommonService::class.java)

        // Emits one value when the request succeeds. A failed request is passed on to
        // subscribers through onError.
        return Observable.create<SyncextData> { emitter ->
            commonService!!.sysSyncext(map)
                .subscribe({
                    handleSyncResult(it)
                    emitter.onNext(it)
                }, {
                    // errors are passed to subscribers
                    emitter.onError(it)
                })
        }.subscribeOn(Schedulers.io())
    }


    /**
     * This is 0 when nothing is cached or the cached data has no conf.
     */
    val chatPrice: Long
        get() = if (syncext != null && syncext!!.conf != null) {
            syncext!!.conf!!.chatPrice
        }else 0

    fun getSyncextLiveData(): BBMutableLiveData<SyncextData> {
        return syncextLiveData
    }

    /** The config section of the cached sync, as conf. */
    fun getSysextConfig(): SysextConfigData? = conf

    /** The cached sync, under the name the Java pages read it. */
    fun getSyncextData(): SyncextData? = syncext

    /**
     * Whether a page reloads on coming back: the app went to the background at backgroundTime
     * (ms, 0 for not at all) and stayed there at least ten minutes.
     */
    fun shouldRefresh(backgroundTime: Long): Boolean {
        return backgroundTime > 0 && System.currentTimeMillis() - backgroundTime >= 10 * 60 * 1000L
    }

    companion object {

        private var sInstance: StategyManager? = null

        /**
         * Created lazily on first access and shared after that.
         */
        val sharedInstance: StategyManager
            @JvmStatic get() {
                if (sInstance == null) {
                    sInstance = StategyManager()
                }
                return sInstance!!
            }

        // The same instance under the names callers use.
        @get:JvmName("instanceOf")
        val instance: StategyManager
            get() = sharedInstance

        @JvmStatic
        fun getInstance(): StategyManager = sharedInstance

        @JvmStatic
        fun sharedInstance(): StategyManager = sharedInstance

        @JvmStatic
        fun getInst(): StategyManager = sharedInstance

        @JvmStatic
        fun sharedInstance2(): StategyManager = sharedInstance
    }

    /** The synced config under the name the live views read it by; an empty one before the first sync. */
    val config: SysextConfigData
        get() = conf ?: SysextConfigData()
}
