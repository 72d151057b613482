/*
 * Carries one added child account's id, nickname, portrait URL and key, sex code and portrait
 * settings.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SysChildAdd(
    val uId: String,
    val nickName: String?,
    val portraitUrl: String?,
    val portraitKey: String?,
    val sex: Int,
    var portraitConf : PortraitConf
) : CommonData()
