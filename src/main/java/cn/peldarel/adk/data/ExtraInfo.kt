/*
 * Carries optional display data for two sides: animations, background, names, portraits, string
 * lists, a result code and several URLs.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class ExtraInfo(
        val svga: Svga? = null,
        var svgas: List<Svga>? = null,
        val bgPic: String? = null,
        var result: Int = -1,
        var leftNickName: String? = null,
        var leftPortrait: String? = null,
        var leftCricketList: List<String>? = null,
        var rightNickName: String? = null,
        var rightPortrait: String? = null,
        var rightCricketList: List<String>? = null,
        var revengeUrl: String? = null,
        var gameUrl: String? = null,
        var giftPicUrl1: String? = null,
        var giftPicUrl2: String? = null,
        var magicSvgaLayer : MutableList<SvgaLayer>? = null
) : Serializable {

    /**
     * Uses svgas when it has entries; otherwise wraps svga in a one-item list, or returns null if
     * both are absent, e.g. empty svgas and a set svga give [svga].
     */
    fun getSvgaList(): List<Svga>? {
        return if (!svgas.isNullOrEmpty()) {
            svgas
        } else svga?.let { mutableListOf(it) }
    }
}
