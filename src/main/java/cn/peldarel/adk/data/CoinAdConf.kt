/*
 * Serializable ad configuration with an optional image URL and text and a required page URL.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class CoinAdConf(
        val imgUrl:String?,
        val text:String?,
        val pageUrl:String
):Serializable
