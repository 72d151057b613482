package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class SVGAParsedLayer(
        val type: Int,  // 1:TEXT  2:IMAGE
        val key: String, //图层名
        val obj: Any, //图层内容，TEXT:String IMAGE:bitmap
        val text: String = "" //layer为TEXT时，对应的text
)
