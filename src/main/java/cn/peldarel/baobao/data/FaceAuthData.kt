/*
 * Immutable CommonData subclass holding eight strings, among them ids, version, sign, nonce and
 * licence.
 */
package cn.peldarel.baobao.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class FaceAuthData(
        val bbid: String,
        val orderId: String,
        val version: String,
        val sign: String,
        val nonce: String,
        val faceId: String,
        val appId: String,
        val keyLicence: String
) : CommonData() {
}
