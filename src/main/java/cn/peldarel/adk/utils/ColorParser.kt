package cn.peldarel.adk.utils

/**
 * Colours sent by the server as ARGB numbers; a value without alpha bits (e.g. 0xffffff) is taken
 * as opaque.
 */
object ColorParser {

    @JvmStatic
    fun parse(argb: Long): Int {
        val rgb = (argb and 0xffffffL).toInt()
        val alpha = (argb and 0xff000000L).toInt()
        return (if (alpha == 0) 0xff000000.toInt() else alpha) or rgb
    }

    @JvmStatic
    fun parseColor(argb: Long): Int = parse(argb)

    @JvmStatic
    fun convert(color: Int): Int = parse(color.toLong() and 0xffffffffL)
}
