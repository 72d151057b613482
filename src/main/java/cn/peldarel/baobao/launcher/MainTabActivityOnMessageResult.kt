/*
 * Receives the SyncextData result and leaves it unused.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.data.SyncextData

internal object MainTabActivityOnMessageResult : (SyncextData) -> Unit {
    override fun invoke(it: SyncextData) {}
}
