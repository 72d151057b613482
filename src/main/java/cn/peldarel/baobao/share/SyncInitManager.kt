/*
 * Process-wide holder for two nullable ShareData values, read and written directly.
 */
package cn.peldarel.baobao.share

import cn.peldarel.adk.data.ShareData

object SyncInitManager {
    var shareData : ShareData? = null

    var syncShareData : ShareData? = null
}
