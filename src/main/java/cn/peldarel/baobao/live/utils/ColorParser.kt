/*
 * Converts a Long color to an ARGB Int, making a zero alpha opaque: 0x123456 becomes 0xFF123456.
 */
package cn.peldarel.baobao.live.utils

object ColorParser {

    fun toColorInt(argb: Long): Int {
        val mask = 0xFFFFFFL
        val rgb = argb and mask
        val maskInvert = mask.inv()
        val _alpha = (argb and maskInvert).toInt()
        val alpha = if (_alpha == 0) 0xFF000000.toInt() else _alpha
        return alpha or rgb.toInt()
    }
}
