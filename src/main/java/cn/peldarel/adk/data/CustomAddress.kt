/*
 * Serializable holder for a LocalAddress plus display, source and type text, a coordinate type
 * code and a poiList.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedList

@Keep
data class CustomAddress(
    var address: LocalAddress? = null,
    var show: String? = null,
    var source: String? = null,
    var type: String? = null,
    var coordType: Int = 0,
    var poiList: LinkedList<String>? = null
) : Serializable
