/*
 * Serializable pair of mutable, nullable text and target URL strings, both null by default.
 */
package cn.peldarel.adk.data

import java.io.Serializable

class ToHotTop(
    var text: String? = null,
    var toUrl: String? = null
) : Serializable
