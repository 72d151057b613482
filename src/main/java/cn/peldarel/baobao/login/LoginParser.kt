/*
 * Fills a request parameter map in place with the fields every login call shares: a login flag,
 * device details, app name, channel and a login token. Keys that are already present are
 * overwritten. The token comes from cached system-init data, which is fetched over the network
 * first when it is missing.
 */
package cn.peldarel.baobao.login

import android.os.Build
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.sync.FMAgentEt
import cn.peldarel.common.util.DeviceIDMananger
import cn.peldarel.devlib.app.AppInfoUtil
import cn.peldarel.devlib.newnetwork.RetrofitClient

object LoginParser {
    suspend fun addCommonLoginParams(
        params: HashMap<String, String>,
    ) {
        params["login"] = "1"
        val fmAgnet = FMAgentEt
        params["tdBlackBox"] = fmAgnet.blackBox2
        val systemVersion = Build.VERSION.RELEASE
        params["deviceOp"] = systemVersion
        val deviceId = DeviceIDMananger.getInstance().getDeviceId()
        // A null device id is sent as an empty string.
        params["deviceId"] = deviceId ?: ""
        params["deviceOs"] = "Android"
        params["appName"] = AppConfig.appName
        params["channel"] = AppInfoUtil.getChannel()
        // Fetch a login token if none is cached yet, then add it to the params before returning.
        val account = BBAccount
        // A fetch happens both when nothing is cached and when the cached token is null or blank.
        if (account.getSysNlinitLiveData().value == null
            || account.getSysNlinitLiveData().value?.loginToken.isNullOrBlank()
        ) {
            // LiveData values may only be assigned on the main thread, so callers must run this
            // from a main-thread coroutine; any fetch error goes to the caller.
            account.getSysNlinitLiveData().value =
                RetrofitClient.retrofit.create(CommonService::class.java)
                    .fetchSysNlinit()
        }
        // If the fetched data still has no token, an empty string is sent.
        params["loginToken"] = account.getSysNlinitLiveData().value?.loginToken ?: ""
    }
}
