/*
 * Extension functions that run the sync-extension and system-init requests through the activity's
 * commonService; both suspend, so they must be called from a coroutine.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.data.SysInitData

internal suspend fun MainTabActivity.fetchSyncext(): SyncextData {
    val service = commonService
    return service.fetchSysSyncext()
}

/**
 * Forwards both token arguments; a null token is sent empty.
 */
internal suspend fun MainTabActivity.fetchSysInit(deviceToken: String?, deviceTokenType: Int): SysInitData {
    val service = commonService
    return service.fetchSysInit(
        deviceToken = deviceToken.orEmpty(),
        deviceTokenType = deviceTokenType
    )
}
