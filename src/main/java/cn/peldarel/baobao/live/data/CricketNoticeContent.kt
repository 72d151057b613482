/*
 * Serializable notice data for a PK; every field has a default, so it can be built empty.
 */
package cn.peldarel.baobao.live.data

import java.io.Serializable

data class CricketNoticeContent(
    var closeTime: Long = 0,
    var text: String = "",
    var pkId: Int = 0,
    var revengeUrl: String? = null
) : Serializable
