package cn.peldarel.adk.core.data

import java.io.Serializable

data class GpsData(
    var longitude: String? = null,
    var latitude: String? = null
) : Serializable
