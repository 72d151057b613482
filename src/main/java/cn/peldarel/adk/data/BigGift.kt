/*
 * Serializable record of a required url with an optional md5 and file name.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class BigGift(
    var url: String,
    var md5: String? = null,
    var fileName: String? = null
) : Serializable
