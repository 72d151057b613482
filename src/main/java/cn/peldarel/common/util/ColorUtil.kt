/*
 * Turns a stored Long color into an Android ARGB Int, treating zero as the app's black and a
 * missing alpha as fully opaque.
 */
package cn.peldarel.common.util

import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication

object ColorUtil {
    @JvmStatic
    fun toArgbColor(color: Long): Int {
        return when (color) {
            0L -> TbadkApplication.getContext()!!.resources.getColor(R.color.black)
            else -> {
                var alpha: Int = (color and 0x00FFFFFF.toLong().inv()).toInt()
                // For example, 0x00FF0000 has no alpha bits, so it becomes 0xFF000000 or 0xFF0000,
                // which is opaque red.
                if (alpha == 0) alpha = 0xFF000000.toInt()
                alpha or (color and 0x00FFFFFF).toInt()
            }
        }
    }
}
