package cn.peldarel.baobao.launcher

import cn.peldarel.adk.data.SyncextData
import kotlinx.coroutines.CoroutineScope

/**
 * The syncext (server configuration) request of the start-up sync.
 */
internal class MainTabActivitySyncConfigSyncextClosure1x1x1(private val activity: MainTabActivity) :
    suspend (CoroutineScope) -> SyncextData {
    override suspend fun invoke(scope: CoroutineScope): SyncextData = activity.fetchSyncext()
}
