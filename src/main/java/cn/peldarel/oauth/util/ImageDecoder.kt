package cn.peldarel.oauth.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.peldarel.oauth.bean.ShareItem
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Turns share pictures into what the SDKs take: a local file path or compressed bytes.
 */
object ImageDecoder {

    /**
     * Writes the bitmap as a JPEG into the cache directory and returns the file's path.
     */
    @JvmStatic
    fun decode(context: Context, bitmap: Bitmap): String {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "share")
        dir.mkdirs()
        val file = File(dir, "share_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    /**
     * The item's bitmap, or else its image URL loaded synchronously, written to a file; call it off
     * the main thread.
     */
    @JvmStatic
    fun decode(context: Context, item: ShareItem): String {
        val bitmap = item.bitmap ?: Glide.with(context).asBitmap().load(item.imageUrl).submit().get()
        return decode(context, bitmap)
    }

    @JvmStatic
    fun compressToByteArray(bitmap: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
        return output.toByteArray()
    }

    /**
     * Scales the bitmap down to fit within maxWidth x maxHeight, keeping its ratio, then compresses it.
     */
    @JvmStatic
    fun compressToByteArray(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): ByteArray {
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        if (scale >= 1f) return compressToByteArray(bitmap)
        val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        return compressToByteArray(scaled)
    }

    /**
     * Reads the file with its longer side at most size, then lowers the JPEG quality until the bytes
     * fit in maxLength (or the quality reaches 10).
     */
    @JvmStatic
    fun compress2Byte(path: String, size: Int, maxLength: Int): ByteArray {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return ByteArray(0)
        var quality = 100
        var bytes: ByteArray
        do {
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            bytes = output.toByteArray()
            quality -= 10
        } while (bytes.size > maxLength && quality >= 10)
        return bytes
    }
}
