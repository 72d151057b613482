/*
 * Holds the latest system-init response, persists it and its share and conf parts under fixed
 * "sysinit" keys, and pushes its config into the native layer, connection manager and host
 * switching. Data arrives through doRefresh, doRefreshPushToken or onSysInitLoaded. Each passes it
 * to setSysInitData, which stores it and posts it to sysInitLiveData. On a response without
 * hasError, the same three methods also stamp lastRefreshTime, drop the stored referrer and run
 * applyConfig. lastRefreshTime limits doRefresh to one server call per ten minutes unless it is
 * forced.
 */
package cn.peldarel.baobao.sync

import android.annotation.SuppressLint
import cn.peldarel.adk.base.mananger.DeviceTokenMananger
import cn.peldarel.adk.core.connection.ConnectionStateManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.ConfData
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.data.StaticResourceItem
import cn.peldarel.adk.data.SysInitData
import cn.peldarel.adk.expression.ExpressionDownLoadManager
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.setting.Setting
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.utils.JsonUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object SysInit {
    @JvmField
    val instance: SysInit = this

    /**
     * Starts at 0, so the first unforced doRefresh always passes the ten-minute check.
     */
    private var lastRefreshTime = 0L

    /**
     * Kept in memory only; set through setDeviceId and never persisted.
     */
    private var storedDeviceId: String? = null

    /**
     * The device id, "" while none is known (same as getDeviceId()).
     */
    @get:JvmName("deviceIdValue")
    val deviceId: String
        get() = getDeviceId()

    private val sysService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)

    @get:JvmName("sysInitDataValue")
    var sysInitData: SysInitData? = null
        private set

    /**
     * Assigning the conf also stores it, as setConf does.
     */
    @get:JvmName("confValue")
    @set:JvmName("confValue")
    var conf: ConfData? = null
        set(value) {
            field = value
            KVStore.putObject("sysinit_conf", value)
        }
    /**
     * Restored in init and written again by setShareBbid; share below is written directly in
     * setSysInitData.
     */
    private var shareBbid: ShareData? = null
    private var share: ShareData? = null
    @get:JvmName("sysInitLiveDataValue")
    val sysInitLiveData = BBMutableLiveData<SysInitData>()

    init {
        // Restore the cached values persisted by the setters below
        try {
            if (com.lusfold.androidkeyvaluestore.KVStore.a().a("sysinit")) {
                val json = com.lusfold.androidkeyvaluestore.KVStore.a().get("sysinit")
                sysInitData = JsonUtil.fromJson<SysInitData>(json, SysInitData::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (com.lusfold.androidkeyvaluestore.KVStore.a().a("sysinit_conf")) {
                val json = com.lusfold.androidkeyvaluestore.KVStore.a().get("sysinit_conf")
                // This goes through the conf setter, so restoring conf also writes it back to the
                // store.
                conf = JsonUtil.fromJson<ConfData>(json, ConfData::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (com.lusfold.androidkeyvaluestore.KVStore.a().a("sysinit_shareBbid")) {
                val json = com.lusfold.androidkeyvaluestore.KVStore.a().get("sysinit_shareBbid")
                shareBbid = JsonUtil.fromJson<ShareData>(json, ShareData::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (com.lusfold.androidkeyvaluestore.KVStore.a().a("sysinit_share")) {
                val json = com.lusfold.androidkeyvaluestore.KVStore.a().get("sysinit_share")
                share = JsonUtil.fromJson<ShareData>(json, ShareData::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only after a response without hasError. Setting.sync runs first, and the default
     * expression unzip at the end runs even when conf is null.
     */
    private fun applyConfig(data: SysInitData) {
        Setting.sync()

        val sSig = data.sSig
        // An empty or null signature leaves the native magic string as it was.
        if (sSig != null && sSig.length > 0) {
            NDKAdapterInterface.sharedInstance().BBCDP_setMagicString(data.sSig)
        }

        val conf = data.conf
        if (conf != null) {

            // A strategy of 1 initialises the native adapter before the server mode is switched to
            // that strategy.
            if (conf.longConnectStrategy == 1) {
                NDKAdapterInterface.init()
            }

            SharedPreferenceHelper.putInt(
                "connect_server_key",
                conf.longConnectStrategy
            )
            ConnectionStateManager.getInstance().setServerMode(conf.longConnectStrategy)

            NDKAdapterInterface.sharedInstance().BBCDP_setLibcurlFlag(conf.libcurlHttpStrategy)
            SharedPreferenceHelper.putInt(
                "http_server_key",
                conf.libcurlHttpStrategy
            )

            SharedPreferenceHelper.putInt(
                "cdp_upload_nwlog_key",
                conf.cdpUploadNetworkLog
            )

            // 设置失败阈值
            BBHostSwitchManager.getInstance().setFailLimits(
                conf.peldarelErrorThd,
                conf.mediaErrorThd,
                conf.pipeErrorThd,
                conf.payErrorThd
            )
            // 设置域名/IP
            BBHostSwitchManager.getInstance().setHosts(
                conf.peldarelIp,
                conf.mediaIp,
                conf.pipeIp,
                conf.payIp
            )
        }

        ExpressionDownLoadManager.getInstance().unzipDefaultExpression()
    }

    /**
     * uid is taken from the active account when the caller leaves it out.
     */
    fun doRefresh(
        force: Boolean = false,
        uid: String? = BBAccount.getActiveUid()
    ): Observable<SysInitData> {
        // 10 * 60 * 1000 = 600000 ms. For example, with the last successful refresh at T, an
        // unforced call at T + 599999 skips the network and gets the empty fallback below.
        if (force || System.currentTimeMillis() - lastRefreshTime >= 10 * 60 * 1000) {
            // 强制刷新或者距离上次刷新大于10分钟
            val deviceType = DeviceTokenMananger.getTokenType()
            // The token is read when doRefresh is called, not when the result is subscribed to.
            val deviceToken = DeviceTokenMananger.getToken(deviceType)

            return Observable.create<SysInitData> { emitter ->

                val observable = if (deviceToken == null || deviceToken.isBlank()) {

                    // uid!! throws inside the create block when there is no active uid, and that
                    // surfaces as an error on the returned Observable.
                    sysService.sysInitWithoutToken(uid!!)

                } else {

                    sysService.sysInit(uid!!, deviceToken = deviceToken, deviceTokenType = deviceType)
                }

                // Binding the inner subscription to the emitter makes disposing the returned
                // Observable also cancel the request.
                emitter.setDisposable(observable
                    .subscribe({ data ->
                        setSysInitData(data)

                        // Both branches emit. Only the success branch stamps the time, so after an
                        // error response the next unforced call still reaches the server.
                        if (data.hasError) {
                            emitter.onNext(data)

                        } else {
                            emitter.onNext(data)

                            lastRefreshTime = System.currentTimeMillis()
                            SharedPreferenceHelper.removeKey("google_play_referrer")

                            applyConfig(data)
                        }

                    }) { e ->
                        e.printStackTrace()

                    })
            }.subscribeOn(Schedulers.io())
        }

        // Emits a new, empty SysInitData without completing. The stored data is left unchanged.
        return Observable.create { emitter ->
            emitter.onNext(SysInitData())
        }.subscribeOn(Schedulers.io())
    }

    /**
     * There is no throttle check: the server is called on every subscription, with the caller's
     * token and type.
     */
    @SuppressLint("CheckResult")
    fun doRefreshPushToken(type: Int, token: String): Observable<SysInitData> {
        return Observable.create<SysInitData> { emitter ->

            val observable = sysService.sysInit(BBAccount.getActiveUid(), deviceToken = token, deviceTokenType = type)
            // This subscription is not tied to the emitter, so disposing the returned Observable
            // does not cancel the request.
            observable
                .subscribe({ data ->
                    setSysInitData(data)
                    emitter.onNext(data)
                    if (data.hasError) {
                        return@subscribe
                    } else {
                        lastRefreshTime = System.currentTimeMillis()
                        SharedPreferenceHelper.removeKey(
                            "google_play_referrer"
                        )

                        applyConfig(data)
                    }
                }) {
                    // errors are ignored
                }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Applies data fetched elsewhere through the same success path as the refresh callbacks.
     */
    fun onSysInitLoaded(data: SysInitData) {

        setSysInitData(data)

        if (data.hasError) {
            return
        } else {
            lastRefreshTime = System.currentTimeMillis()
            SharedPreferenceHelper.removeKey("google_play_referrer")

            applyConfig(data)
        }
    }

    /**
     * Setting 0 lets the next unforced doRefresh reach the server, while a time within the last
     * ten minutes blocks it.
     */
    fun setLastRefreshTime(lastRefreshTime: Long) {
        this.lastRefreshTime = lastRefreshTime
    }

    fun getDeviceId(): String {
        // Returns "" for both null and blank ids, so callers never receive null.
        return if (storedDeviceId==null || storedDeviceId?.isBlank() == true) "" else storedDeviceId!!
    }

    fun setDeviceId(deviceId: String) {
        SysInit.storedDeviceId = deviceId
    }

    fun getSysInitData(): SysInitData? {
        return sysInitData
    }

    /**
     * Passing null clears the cached data, shareBbid, share and conf, and all of them are
     * persisted as null. Observers still receive an empty SysInitData, not null.
     */
    fun setSysInitData(data: SysInitData?) {
        sysInitData = data
        // postValue allows this to run on the io thread the refresh callbacks use.
        sysInitLiveData.postValue(data ?: SysInitData())
        KVStore.putObject("sysinit", data)

        setShareBbid(data?.shareBbid?.toShareData())
        share = data?.share?.toShareData()
        KVStore.putObject("sysinit_share", share)
        setConf(data?.conf)
    }

    fun getSysInitLiveData(): BBMutableLiveData<SysInitData> {
        return sysInitLiveData
    }

    fun getConf(): ConfData? {
        return conf
    }

    fun setConf(conf: ConfData?) {
        this.conf = conf
    }

    fun getShareBbid(): ShareData? {
        return shareBbid
    }

    fun setShareBbid(shareBbid: ShareData?) {
        this.shareBbid = shareBbid
        KVStore.putObject("sysinit_shareBbid", shareBbid)
    }

    fun getShare(): ShareData? {
        return share
    }

    /**
     * Returns the URL of the first item whose resKey equals key, or null when there is no list or
     * no match. For example, items ("a", u1) and ("a", u2) with key "a" give u1.
     */
    fun getStaticResourceUrl(key: String): String? {
        var resourceUrl: String? = null
        var staticResources: List<StaticResourceItem>? = sysInitData?.staticResources
        if (staticResources != null && staticResources.isNotEmpty()) {
            staticResources.forEach {
                if (it.resKey == key) {
                    resourceUrl = it.resUrl
                    // forEach is inline, so this return exits getStaticResourceUrl at the first
                    // match.
                    return resourceUrl
                }
            }
        }
        return resourceUrl
    }
}
