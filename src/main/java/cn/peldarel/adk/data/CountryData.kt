/*
 * Serializable country record whose code, name and pinyin fields are all optional.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class CountryData(
    var code: String? = null,
    var name: String? = null,
    var pinyin: String? = null,
    var firstPinyin: String? = null,
) : Serializable
