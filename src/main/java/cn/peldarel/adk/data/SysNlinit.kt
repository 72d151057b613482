/*
 * Carries one set of startup values as a data class extending CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class SysNlinit(
    val defaultTab: String?,
    val bolDisplayWeibo: Int,
    val loginToken: String,
    var bolMobileAuthLogin: Int,
    val telAuthorizePopupText: String?,
    val loginImgUrl: String,
    val bolOpenVisiterBox: Int,
    val bolBindInviteCode: Int,
    val loginAdImgUrl: String?,
    val noticeText: String
) : CommonData()
