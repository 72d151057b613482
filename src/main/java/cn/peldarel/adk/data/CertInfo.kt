/*
 * Serializable status record whose bolNeedCert is true only for certStatus 2 or 100.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CertInfo(
    @JvmField var certStatus: Int,
    @JvmField var aliInfoStr: String?,
    var h5Scheme: String?
) : Serializable {
    fun bolNeedCert(): Boolean {
        return certStatus == 2 || certStatus == 100
    }
}
