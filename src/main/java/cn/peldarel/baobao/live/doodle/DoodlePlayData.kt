/*
 * A serializable pair of a list of integer arrays and a canvas-ratio string.
 */
package cn.peldarel.baobao.live.doodle

import java.io.Serializable

data class DoodlePlayData(
        var giftJson: MutableList<Array<Int>>? = null,
        var canvasRatio: String? = null
) : Serializable
