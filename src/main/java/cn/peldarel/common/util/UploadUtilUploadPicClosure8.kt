/*
 * Turns a local path or an http URL into a multipart "picFile" part. It first writes a compressed
 * or downloaded image to disk and records that file in the shared tempFile reference.
 */
package cn.peldarel.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.peldarel.devlib.utils.ImageUtil
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class UploadUtilUploadPicClosure8(private val path: String, private val tempFile: AtomicReference<File?>, private val targetPath: File) : Function1<String, MultipartBody.Part> {
    override fun invoke(it: String): MultipartBody.Part {
        // Any path not starting with "http" is treated as local and compressed at quality 85
        // toward targetPath; the file that compressImage returns is what gets uploaded.
        val reqFile = if (!path.startsWith("http")) {
            tempFile.set(ImageUtil.compressImage(path, targetPath.absolutePath, 85))
            RequestBody.create(MediaType.parse("image/*"), tempFile.get())
        } else {
            // Remote images are downloaded and stored as PNG before upload
            val b = URL(path).openStream().use { input -> BitmapFactory.decodeStream(input) }
            // The decoded bitmap is written as PNG over targetPath, replacing any file already
            // there.
            FileOutputStream(targetPath).use { out -> b.compress(Bitmap.CompressFormat.PNG, 100, out) }
            tempFile.set(targetPath)
            RequestBody.create(MediaType.parse("image/*"), tempFile.get())
        }
        return MultipartBody.Part.createFormData("picFile", "picFile", reqFile)
    }
}
