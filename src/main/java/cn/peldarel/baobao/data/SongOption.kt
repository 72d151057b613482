/*
 * Serializable song name with an integer selection flag, without the Keep annotation.
 */
package cn.peldarel.baobao.data

import java.io.Serializable

data class SongOption(
        var songName: String,
        var isSelected: Int
) : Serializable
