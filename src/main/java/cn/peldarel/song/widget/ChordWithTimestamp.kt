/*
 * Pairs a chord with a time value that can be changed later.
 */
package cn.peldarel.song.widget

import androidx.annotation.Keep

import cn.peldarel.song.bean.Chord

@Keep
data class ChordWithTimestamp(val chord: Chord, var time: Long)
