/*
 * Wraps a nullable Topic in CommonData, so a missing topic is allowed.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class SongTopictag(val topic: Topic?) : CommonData()
