/*
 * Serializable value for one guess box: id, name, picture URL and selection flag.
 */
package cn.peldarel.baobao.live.data

import java.io.Serializable

data class GuessGiftBox(var boxId: Int = 0,
        var name: String? = null,
        var picUrl: String? = null,
        var bolSelected: Boolean = false)
    : Serializable
