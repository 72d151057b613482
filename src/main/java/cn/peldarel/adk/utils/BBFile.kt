/*
 * File helpers rooted either in the application's internal files directory or in its cache
 * directory, chosen by Location. getBaseDir makes sure the chosen root ends with a separator, and
 * getPath, getFile and getFileCreateParent strip one leading separator from the relative path
 * before appending it. The image, video and voice folders are created on first request, and each
 * path is then kept in a field so later calls skip the disk check. Most failures are caught and
 * printed rather than thrown, so callers get false, null or a File that may not exist.
 */
package cn.peldarel.adk.utils

import cn.peldarel.base.util.Location
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.base.download.OnDownloadListener
import cn.peldarel.adp.lib.util.BdFileHelper

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.MessageDigest

import kotlin.text.Regex
import kotlin.text.RegexOption

import okhttp3.ResponseBody

object BBFile {

    // 内部存储路径
    private val filesDirPath = TbadkApplication.getInst().filesDir.absolutePath

    // 内部缓存路径
    private val cacheDirPath = TbadkApplication.getInst().cacheDir?.absolutePath

    /**
     * These three start empty and are filled by their getters once no exception occurs; a blank
     * value makes the next call try again.
     */
    private var imageDir: String = ""
    private var videoDir: String = ""
    private var voiceDir: String = ""

    /**
     * Only the voice and video folders are counted, and each size is converted to Int before
     * summing.
     */
    val cacheSize: Int
        get() {
            return arrayOf(
                getVoiceDir(), getVideoDir()
            ).sumBy { BdFileHelper.getDirectorySize(it, true).toInt() }
        }

    /**
     * Always leaves an empty file: it makes missing parents, deletes any existing file and then
     * creates a new one. Errors are printed and the File is still returned, so callers cannot
     * assume it exists.
     */
    fun createFile(fullFilePath: String): File {
        val file = File(fullFilePath)
        try {
            if (file.parentFile?.exists()?.not() == true){
                file.parentFile?.mkdirs()
            }
            if (file.exists()){
                file.delete()
            }
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * True only when the file existed and its deletion succeeded; a missing file or an exception
     * gives false.
     */
    fun deleteFile(file: File):Boolean {
        try {
            if (file.exists()) {
                return file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Same result rules as deleteFile, but it first builds the File from the path string.
     */
    fun deleteFileByPath(fullFilePath: String):Boolean {
        try {
            val file = File(fullFilePath)
            if (file.exists()) {
                return file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the absolute paths of direct children whose whole name matches the pattern, ignoring
     * case; a missing path or a non-directory gives an empty list. Example: "a.*\.mp3" matches
     * "A1.MP3" but not "xa.mp3".
     */
    fun listFilesMatching(parentFile: File, regexStr: String): List<String> {
        if (!parentFile.exists() || !parentFile.isDirectory) {
            return mutableListOf()
        }

        val result = mutableListOf<String>()
        // Regex is built outside any try, so an invalid pattern throws to the caller.
        Regex(regexStr, RegexOption.IGNORE_CASE).run {
            // listFiles can return null, which leaves the result empty.
            parentFile.listFiles()?.forEach {
                val fileName = it.name
                if (this.matches(fileName)) {
                    result.add(it.absolutePath)
                }
            }
        }
        return result
    }

    /**
     * Example: getFile("/a/b.txt") resolves to <filesDir>/a/b.txt; only one leading separator is
     * removed.
     */
    fun getFile(path: String, location: Location = Location.INNER): File {
        return File(getBaseDir(location) + path.removePrefix(File.separator))
    }

    /**
     * Returns null for a missing path or a directory, and also when hashing or reading fails.
     */
    fun getFileMd5(file: File): String? {
        if (!file.isFile || !file.exists()) {
            return null
        }
        var digest: MessageDigest
        var `in`: FileInputStream? = null
        val buffer = ByteArray(1024)
        var len: Int
        var md5verify: String? = null
        try {
            digest = MessageDigest.getInstance("MD5")
            `in` = FileInputStream(file)
            while (true) {
                // read returns -1 at end of stream, which ends the loop.
                len = `in`!!.read(buffer, 0, 1024)
                if (len < 0) {
                    break
                }
                digest.update(buffer, 0, len)
            }
            // Hex padded with leading zeros to the full 32
            // characters.
            md5verify = BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Close errors are ignored so that an already computed digest is still returned.
                `in`?.close()
            } catch (e: Exception) {
            }
        }
        return md5verify
    }

    /**
     * A null or empty s returns the base directory itself. Example: "x/y" and "/x/y" both give
     * <filesDir>/x/y.
     */
    fun getPath(s: String? = null, location: Location = Location.INNER): String? {
        val baseDir = getBaseDir(location)
        if (s.isNullOrEmpty()) {
            return baseDir
        }
        return if (s!!.startsWith(File.separator)) {
            baseDir + s.substring(1)
        } else {
            baseDir + s
        }
    }

    /**
     * Like getFile, but also creates any missing parent folders; the file itself is not created.
     */
    fun getFileCreateParent(path: String, location: Location = Location.INNER): File {
        val file =
            File(getBaseDir(location) + path.removePrefix(File.separator))
        file.parentFile?.run {
            if (!this.exists()) {
                this.mkdirs()
            }
        }
        return file
    }

    fun getFilesDirPath(): String {
        return filesDirPath
    }

    private fun getImageDir(): String {
        if (imageDir.isBlank()) {
            val dirImage = "$filesDirPath/image/"
            try {
                val dirFile = File(dirImage)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                // The path is stored whenever no exception occurred, whatever mkdirs returned.
                imageDir = dirImage
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return imageDir
    }

    /**
     * Same joining rule as getPath, rooted at the image folder, whose path ends with a slash.
     */
    fun getImagePath(s: String?): String {
        val baseDir = getImageDir()
        if (s.isNullOrEmpty()) {
            return baseDir
        }
        return if (s!!.startsWith(File.separator)) {
            baseDir + s.substring(1)
        } else {
            baseDir + s
        }
    }

    /**
     * Any location other than INNER selects the cache root. A separator is appended only when the
     * root lacks one, so callers can append relative names directly.
     */
    private fun getBaseDir(location: Location): String? {
        return if (location == Location.INNER) {
            filesDirPath
        } else {
            cacheDirPath
        }?.run {
            if (this.endsWith(File.separator)) {
                this
            } else {
                this + File.separator
            }
        }
    }

    /**
     * Same lazy create-and-store pattern as getImageDir, for the video folder.
     */
    fun getVideoDir(): String {
        if (videoDir.isBlank()) {
            val dirVideo = "$filesDirPath/video/"
            try {
                val dirFile = File(dirVideo)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                videoDir = dirVideo
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return videoDir
    }

    /**
     * Same lazy create-and-store pattern as getImageDir, for the voice folder.
     */
    fun getVoiceDir(): String {
        if (voiceDir.isBlank()) {
            val dirVoice = "$filesDirPath/voice/"
            try {
                val dirFile = File(dirVoice)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                voiceDir = dirVoice
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return voiceDir
    }

    /**
     * voiceId is appended as given, so a leading separator would give a doubled slash.
     */
    fun getVoicePath(voiceId:String): String {
        return "${getVoiceDir()}$voiceId"
    }


    /**
     * Writes the body to file, replacing any existing content, and returns the file only after a
     * complete copy. An IOException calls onFail and leads to a null return.
     */
    fun saveResponseBody(
        file: File, body: ResponseBody,
        listener: OnDownloadListener?
    ): File? {
        var followVoiceFile: File? = null
        var os: OutputStream? = null
        var ins: InputStream? = null
        try {
            if (file.parentFile?.exists()?.not() == true) {
                file.parentFile?.mkdirs()
            }
            if (file.exists()) {
                file.delete()
            }
            // False only if the delete above failed; the old file is then truncated when
            // FileOutputStream opens it.
            if (!file.exists()) {
                file.createNewFile()
            }
            var offset = 0
            // contentLength is -1 when unknown and may be 0; progress is then not reported.
            val total = body.contentLength()
            val buf = ByteArray(4096)
            ins = body.byteStream()
            os = FileOutputStream(file)
            while (true) {
                val len = ins!!.read(buf)
                if (len < 0) {
                    break
                }
                os.write(buf, 0, len)
                offset += len
                // Example: after 2048 of 8192 bytes the listener gets 2048 * 100 / 8192 = 25.
                if (total > 0) listener?.onProgress((offset * 100f / total).toInt())
            }
            os.flush()
            // Called after the flush but before the streams are closed in finally.
            listener?.onSuccess()
            followVoiceFile = file
        } catch (ex: IOException) {
            ex.printStackTrace()
            listener?.onFail()
        } finally {
            try {
                ins?.close()
                os?.close()
            } catch (ex: Exception) {
            }
            // any other failure is swallowed and yields null
            return followVoiceFile
        }
    }

}
