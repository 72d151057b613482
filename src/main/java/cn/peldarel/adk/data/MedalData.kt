/*
 * Serializable medal data holding picture, share and page URLs.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class MedalData(
    val medalId: Int,
    val medalName: String,
    val greyPicUrl: String,
    @JvmField val colorPicUrl: String,
    val bigPicUrl: String,
    @JvmField val share: MedalShareData? = null,
    val h5Url: String,
    @JvmField val historyUrl: String,
    ): Serializable {

    /**
     * An explicit getter, since JvmField leaves colorPicUrl without a generated one.
     */
    fun getColorPicUrl(): String = colorPicUrl
}
