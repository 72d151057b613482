/*
 * Holds a chord name with its position, color and active flag.
 */
package cn.peldarel.song.widget

import androidx.annotation.Keep

@Keep
data class ChordIndicator(val chord: String, val position: Int = 0, val color: Int = 0, var isActive: Boolean)
