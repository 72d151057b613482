package cn.peldarel.devlib.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked file's path or URI into a File the app can read.
 */
object FileUtils {

    /**
     * path may be a plain file path or a file:// or content:// URI.
     */
    @JvmStatic
    fun getFile(context: Context, path: String): File {
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return getFile(context, Uri.parse(path))
        }
        return File(path)
    }

    /**
     * The file behind uri; a content URI is copied into the cache directory first.
     */
    @JvmStatic
    fun getFile(context: Context, uri: Uri): File =
        getFileOrNull(context, uri) ?: throw IllegalArgumentException("cannot read $uri")

    @JvmStatic
    fun getFileOrNull(context: Context, uri: Uri): File? {
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path?.let { File(it) }
            ContentResolver.SCHEME_CONTENT -> copyToCache(context, uri)
            else -> null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): File? {
        val resolver = context.contentResolver
        var name = "picked_" + System.currentTimeMillis()
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                val display = File(it.getString(0)).name
                if (display.isNotEmpty() && display != "." && display != "..") name = display
            }
        }
        val target = File(context.cacheDir, name)
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { inp -> FileOutputStream(target).use { inp.copyTo(it) } }
            target
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
