/*
 * Wraps one SongInfo in a CommonData subclass, so it travels as that response type.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class SongInfoData(val songInfo: SongInfo) : CommonData()
