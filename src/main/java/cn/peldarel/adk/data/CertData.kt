/*
 * Bundles six CertInfo records into Serializable CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

import java.io.Serializable

@Keep
data class CertData(
    val certInfo: CertInfo,
    @JvmField val certInfoAli: CertInfo,
    @JvmField val certInfoBaobao: CertInfo,
    val certInfoQuick: CertInfo,
    @JvmField val certInfoTel: CertInfo,
    val certInfoFace: CertInfo
) : CommonData(), Serializable
