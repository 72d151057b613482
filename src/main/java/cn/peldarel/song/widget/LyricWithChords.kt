/*
 * A lyric with its chord indicators (none by default), kept from code shrinking by @Keep.
 */
package cn.peldarel.song.widget

import androidx.annotation.Keep

@Keep
data class LyricWithChords(val lyric: String, val chordIndicators: List<ChordIndicator> = emptyList())
