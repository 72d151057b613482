package cn.peldarel.devlib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import cn.peldarel.base.BaseInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Picture files: compressing for upload, saving bitmaps, EXIF rotation, GIF detection.
 */
object ImageUtil {

    /**
     * Longest side a compressed picture keeps.
     */
    private const val MAX_SIDE = 1920

    /**
     * Writes the picture at srcPath as a JPEG of the given quality to targetPath, scaled down by
     * powers of two until its longest side is at most 1920 pixels. When the picture can't be
     * decoded the target file is left empty.
     */
    @JvmStatic
    fun compressImage(srcPath: String, targetPath: String, quality: Int): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(srcPath, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2
        }
        val bitmap = BitmapFactory.decodeFile(srcPath, BitmapFactory.Options().apply { inSampleSize = sample })
        val target = File(targetPath)
        target.parentFile?.mkdirs()
        if (bitmap == null) {
            target.createNewFile()
            return target
        }
        saveBitmap(bitmap, targetPath, quality)
        return target
    }

    /**
     * Writes bitmap as a JPEG (PNG for a .png path) of the given quality; false when that fails.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String, quality: Int): Boolean {
        val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(format, quality, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Like saveBitmap, into file; the file, or null when writing failed.
     */
    @JvmStatic
    fun saveBitmapToFile(bitmap: Bitmap, file: File, quality: Int): File? =
        if (saveBitmap(bitmap, file.absolutePath, quality)) file else null

    /**
     * The clockwise rotation in degrees that the picture's EXIF orientation asks for (0 when
     * there is none or it can't be read).
     */
    @JvmStatic
    fun readPictureDegree(uri: Uri?): Int {
        uri ?: return 0
        return try {
            val input = if (uri.scheme == null || uri.scheme == "file") {
                FileInputStream(uri.path)
            } else {
                BaseInterface.getApplication().contentResolver.openInputStream(uri)
            } ?: return 0
            input.use {
                when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * bitmap turned clockwise by degree.
     */
    @JvmStatic
    fun rotateBitmap(degree: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * True when the file starts with the "GIF8" signature.
     */
    @JvmStatic
    fun isGif(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return try {
            FileInputStream(path).use { input ->
                val head = ByteArray(4)
                input.read(head) == 4 && String(head, Charsets.US_ASCII) == "GIF8"
            }
        } catch (e: Exception) {
            false
        }
    }
}
