/*
 * Serializable parameters for a web page: address, optional title and optional right-side text and
 * link.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class WebViewData(
    @JvmField var url: String?,
    @JvmField var title: String? = null,
    var rightText: String? = null,
    var rightUrl: String? = null,
) : Serializable
