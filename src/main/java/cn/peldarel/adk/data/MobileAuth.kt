/*
 * Serializable CommonData carrying a masked mobile, a verification code and the full mobile; @Keep
 * stops code shrinking from removing or renaming it.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

import java.io.Serializable

@Keep
data class MobileAuth(
        val mobileMask: String,
        val verifyCode: String,
        val mobile: String
) : CommonData(), Serializable
