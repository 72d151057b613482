/*
 * Report payload whose properties all default to null, so callers can fill any subset.
 */
package cn.peldarel.baobao.widget

import androidx.annotation.Keep

@Keep
data class ReportCSource(
    var rType:Int?=null,
    var cricleId:Long?=null,
    var cWhisperId:Long?=null,
    var source:Int?=null,
    var cWRId:Long?=null,
)
