package cn.peldarel.oauth.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {
    /**
     * PNG bytes of the bitmap, recycling it afterwards when asked.
     */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}
