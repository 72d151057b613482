/*
 * File helpers for photo files and the folders that hold them, file names from URLs, paths from
 * content URIs, hex digests of files, and saving a download where the gallery can see it.
 * saveFileToDcim uses createImageFile, which picks a folder through getPhotoDirectory. It falls
 * back to a cache file, downloads into it and then asks the media scanner to index the result.
 * computeFileDigest reads the file in chunks and hex-encodes the digest through the byte-to-hex
 * helpers.
 */
package cn.peldarel.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.os.EnvironmentCompat
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.base.util.BBFile
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {
    private val HEX_DIGITS = charArrayOf()

    //Java字节转16进制
    private fun appendHexByte(b: Byte, buffer: StringBuffer) {
        // Infix calls bind left to right, so this is (0xf0 and b) ushr 4. Masking first drops the
        // sign extension of negative bytes: for 0xA7 (-89), toInt gives 0xFFFFFFA7, the mask gives
        // 0xA0 and the shift gives 10, while the low nibble is 7.
        val high = HEX_DIGITS[0xf0 and b.toInt() ushr 4]
        val low = HEX_DIGITS[0x0f and b.toInt()]
        buffer.append(high)
        buffer.append(low)
    }

    private fun bytesToHexRange(bs: ByteArray, offset: Int, length: Int): String {
        // Each byte becomes two characters, high nibble first, so the buffer is sized at twice the
        // length.
        val buffer = StringBuffer(length * 2)
        val endIndex = offset + length
        for (i in offset until endIndex) {
            appendHexByte(bs[i], buffer)
        }
        return buffer.toString()
    }

    private fun bytesToHex(bs: ByteArray): String {
        return bytesToHexRange(bs, 0, bs.size)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("", Locale.getDefault()).format(Date())
        val imageFileName = String.format("eryu_%s.jpg", timeStamp)
        val storageDir = getPhotoDirectory()
        val imageFile = File(storageDir, imageFileName)
        // The file is only described here, not created. A null result means the storage holding it
        // is not mounted.
        val storageState = EnvironmentCompat.getStorageState(imageFile)
        return if (Environment.MEDIA_MOUNTED != storageState) {
            null
        } else {
            imageFile
        }
    }

    @JvmStatic
    fun getPhotoDirectory(): File {
        // An existing folder at this path is returned first. Otherwise the public DCIM folder is
        // created if needed, and its Camera subfolder is preferred when that exists.
        val filePath = File(Environment.getExternalStorageDirectory().getAbsolutePath() + "")
        if (filePath.exists()) return filePath

        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!file.exists()) {
            file.mkdirs()
        }
        val dCIM = File(file.getAbsolutePath() + "/Camera")
        if (dCIM.exists()) {
            return dCIM
        }
        return file
    }

    /** The file name a URL ends in, as getFileNameFromUrl gives it. */
    @JvmStatic
    fun getFileName(url: String?): String = getFileNameFromUrl(url)

    @JvmStatic
    fun getFileNameFromUrl(url: String?): String {
        if (url == null || url.isEmpty()) {
            return ""
        }

        val uri = Uri.parse(url)
        val fileName = uri.lastPathSegment;
        fileName?.let {
            return it
        }

        return ""
    }

    @JvmStatic
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        val cursor = context
                .getContentResolver().query(uri, null, null, null, null)
        if (cursor == null) {
            return null
        }

        var path: String? = null
        if (cursor.moveToFirst()) {
            try {
                // A missing "_data" column makes getColumnIndex return -1. The read then fails
                // inside the try and the method returns null.
                path = cursor.getString(cursor
                        .getColumnIndex("_data"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        cursor.close()
        return path
    }

    fun computeFileDigest(file: File): String? {
        // A missing file, a directory or an empty file yields null without any reading.
        if (!file.exists()
                || !file.isFile
                || file.length() <= 0) {
            return null
        }

        var `in`: FileInputStream? = null
        try {
            val digest = MessageDigest.getInstance("")
            `in` = FileInputStream(file)
            val buf = ByteArray(4096)
            var l = 0
            // The file is fed to the digest in 4096-byte chunks until read returns -1.
            while (`in`.read(buf).also { l = it } != -1) {
                digest.update(buf, 0, l)
            }

            `in`.close()
            val bytes = digest.digest()
            if (bytes != null) {
                return bytesToHex(bytes)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                `in`?.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        return null
    }

    @SuppressLint("CheckResult")
    fun saveFileToDcim(url: String) {
        // When no camera-folder file is available, a timestamped cache file is used. If even that
        // is null, nothing is downloaded.
        val f: File = createImageFile()
                ?: BBFile.getFile("cache/share_" + System.currentTimeMillis() + ".jpg")
                ?: return
        val result = BBDownload.downloadFile(f, url)

        // On success with data, a toast is shown and the file is scanned. On error, the partial
        // file is deleted asynchronously and a retry-prompting failure toast is shown.
        result.subscribe({
            val f = it?.data
            f?.let {
                BdUtilHelper.showToast(TbadkApplication.getContext(), "")
                scanMediaFile(f)
            }
        }, {
            RxFile.deleteFileAsync(f).subscribe()
            BdUtilHelper.showToast(TbadkApplication.getContext(), "下载失败，请重试")
        })
    }

    fun scanMediaFile(file: File) {
        // The scan broadcast lets the gallery and other media apps find the new file.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        TbadkApplication.getContext().sendBroadcast(intent)
    }
}
