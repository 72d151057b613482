/*
 * Serializable month, day, hour and minute values, plus an optional text form.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class LiveTimeConf(val month: Int, val day: Int, val hour: Int, val minute: Int,val strTime:String?=null):Serializable
