package cn.peldarel.common.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Saves bitmaps to files.
 */
object BitmapUtils {

    private const val COMPRESS_QUALITY = 80

    /**
     * Writes bitmap to file as a JPEG, at quality 80 when compressing, else at full quality.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File, isCompress: Boolean): Boolean {
        bitmap ?: return false
        return write(bitmap, file, Bitmap.CompressFormat.JPEG, if (isCompress) COMPRESS_QUALITY else 100)
    }

    /**
     * Writes bitmap to path (PNG for a .png path, else JPEG) at full quality.
     */
    @JvmStatic
    fun saveBitmap(context: Context, path: String, bitmap: Bitmap?): Boolean {
        bitmap ?: return false
        val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return write(bitmap, File(path), format, 100)
    }

    private fun write(bitmap: Bitmap, file: File, format: Bitmap.CompressFormat, quality: Int): Boolean {
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
