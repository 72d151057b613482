/*
 * Report payload whose properties all default to null, so callers can fill any subset.
 */
package cn.peldarel.baobao.widget

import androidx.annotation.Keep

@Keep
data class ReportSource(
    var rType:Int?=null,
    var wId:Long?=null,
    var wRId:Long?=null,
    var mId:Long?=null,
    var source:Int?=null,
    var yUId:String?=null,
)
