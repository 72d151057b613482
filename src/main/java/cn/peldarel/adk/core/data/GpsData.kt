/*
 * Serializable longitude and latitude pair, both held as nullable strings.
 */
package cn.peldarel.adk.core.data

import java.io.Serializable

data class GpsData(
    @JvmField var longitude: String? = null,
    @JvmField var latitude: String? = null
) : Serializable
