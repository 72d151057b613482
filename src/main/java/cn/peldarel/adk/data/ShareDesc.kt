/*
 * Optional share texts per target; ShareSyncData uses common as the fallback.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class ShareDesc(
    var weibo: String?=null,
    var moments: String?=null,
    var common: String?=null,
    var bbid: String?=null
):Serializable
