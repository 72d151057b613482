package cn.peldarel.baobao.launcher

import cn.peldarel.adk.data.SysInitData
import kotlinx.coroutines.CoroutineScope

/**
 * The sys init request of the start-up sync, sent with the device's push token.
 */
internal class MainTabActivitySyncConfigSysInitClosure1x1x1(
    private val activity: MainTabActivity,
    private val token: String,
    private val tokenType: Int
) : suspend (CoroutineScope) -> SysInitData {
    override suspend fun invoke(scope: CoroutineScope): SysInitData = activity.fetchSysInit(token, tokenType)
}
