/*
 * Starts the two startup config fetches at once in the given scope, system init (with or without
 * the device token) and syncext, then waits for both. It applies them in a fixed order: it stores
 * the system init data, starts the beauty license download from its conf, saves syncext to the
 * strategy manager and then tells the activity that syncing is done.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.base.mananger.DeviceTokenMananger
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.baobao.sync.SysInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MainTabActivitySyncConfigClosure1x1(private val activity: MainTabActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tokenType = DeviceTokenMananger.getTokenType()
        val token = DeviceTokenMananger.getToken(tokenType)
        // 有设备 token 时带 token 初始化，否则走不带 token 的初始化
        val sysInitDeferred = if (!token.isNullOrBlank()) {
            scope.async(block = MainTabActivitySyncConfigSysInitClosure1x1x1(activity, token, tokenType))
        } else {
            scope.async { activity.commonService.fetchSysInitWithoutToken() }
        }
        val syncextDeferred = scope.async(block = MainTabActivitySyncConfigSyncextClosure1x1x1(activity))

        // Both results are awaited before either is applied, so a failure in either fetch skips
        // all the steps below.
        val result = sysInitDeferred.await()
        val result2 = syncextDeferred.await()
        SysInit.instance.setSysInitData(result)
        activity.downloadBeautyLicenseFor(result.conf?.beautyCertUrl)
        StategyManager.getInstance().saveSyncext(result2)
        activity.onSyncConfigDone(result, result2)
    }
}
