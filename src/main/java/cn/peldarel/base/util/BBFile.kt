/*
 * Resolves relative paths against one of three app storage roots chosen by Location, and creates,
 * locates, deletes, lists, hashes and downloads files there. The root fields read the Application
 * from BaseInterface when the object is first touched, so the Application must be set before any
 * use. getDir feeds getFile, createFile, prepareFile and locateFile, and each of them strips one
 * leading separator and then appends the path. The video and voice directories are created on
 * first request and cached in fields, and getTotalSize sums their sizes.
 */
package cn.peldarel.base.util

import android.os.Environment
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.base.BaseInterface
import cn.peldarel.base.download.OnDownloadListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import okhttp3.ResponseBody

object BBFile {
    private val tag = BBFile::class.java.simpleName

    /**
     * Read once when the object initialises, so a later Application passed to BaseInterface is not
     * seen here.
     */
    val innerDir = BaseInterface.getApplication().filesDir.absolutePath
    /**
     * If getExternalFilesDir returns null, the !! throws and the object fails to initialise.
     */
    private val picturesDir = BaseInterface.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
    /**
     * Nullable; getDir falls back to innerDir when this is null.
     */
    val cacheDir = BaseInterface.getApplication().externalCacheDir?.absolutePath

    /**
     * 获取缓存目录
     * @param location [Location]
     * @return [String]
     */
    private fun getDir(location: Location): String {
        var dir = when (location) {
            Location.EXTERN -> picturesDir
            Location.INNER -> innerDir
            Location.CACHE -> cacheDir ?: innerDir
        }
        // A trailing separator is added so a relative path can be appended directly: a root ending
        // in "files" becomes "files/".
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        return dir
    }

    /**
     * 获取缓存总大小
     */
    fun getTotalSize(): Int {
        val dirs = arrayOf(getVoiceDir(), getVideoDir())
        // Directory sizes are summed as Long, and the total is capped at Int.MAX_VALUE.
        return dirs.sumOf { BdFileHelper.getDirectorySize(it, true) }.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    /**
     * 删除文件夹
     */
    fun deleteDirectory(file: File?): Boolean {
        // A null file returns false. Directory entries go through deleteFile, which can only
        // remove files and empty subdirectories, so a nested non-empty folder stops the loop at
        // the first failure; entries removed before that stay removed.
        file?.run {
            if (isDirectory) {
                val list = list()
                // An unreadable directory returns false without deleting the directory
                // itself.
                if (list == null) {
                    return false
                }
                list.forEach {
                    if (!deleteFile(File(file, it))) {
                        return false
                    }
                }
            }
            return deleteFile(file)
        }
        return false
    }

    /**
     * 删除文件
     */
    fun deleteFile(file: File): Boolean {
        // Returns false for a missing file or when delete throws; the exception is only printed.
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
     * 根据正则表达式过滤文件
     * @param parentFile 父级目录
     * @param regexStr 正则表达式，表示要过滤的文件名
     * @return 匹配到文件列表
     */
    fun listMatchingFiles(parentFile: File, regexStr: String): MutableList<String> {
        val result = mutableListOf<String>()
        // A missing path or a plain file yields an empty list rather than an error.
        if (!parentFile.exists() || !parentFile.isDirectory) {
            return result
        }
        // matches needs the whole name to match, ignoring case: "img_.*\\.jpg" matches IMG_1.JPG
        // but not a.img_1.jpg.
        val reg = regexStr.toRegex(RegexOption.IGNORE_CASE)
        // Only direct children are checked; a null from listFiles leaves the list empty.
        parentFile.listFiles()?.forEach {
            if (reg.matches(it.name)) {
                result.add(it.absolutePath);
            }
        }
        return result
    }

    /**
     * 获取文件
     * @param path 文件路径，以 / 为根目录
     * @param location [Location]
     * @return [File] 文件，需要检查 [File.exists] 是否为真
     */
    fun getFile(path: String, location: Location = Location.INNER): File? {
        var i = getDir(location)
        var p = path
        // Only one leading separator is removed, so "/a/b" and "a/b" resolve to the same file
        // under the root.
        if (p.startsWith(File.separator)) {
            p = p.substring(1);
        }
        i += p
        return try {
            File(i)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取文件md5
     * @param file 文件
     */
    fun getMd5(file: File): String? {
        var digestInputStream: FileInputStream? = null
        try {
            // Directories and missing files fall through to the final null.
            if (file.isFile && file.exists()) {
                val md5 = MessageDigest.getInstance("MD5")
                digestInputStream = FileInputStream(file)
                val buffer = ByteArray(1024)
                var read: Int
                while (true) {
                    // Reads 1024-byte chunks until -1 marks end of file, feeding exactly the bytes
                    // read into the digest.
                    read = digestInputStream.read(buffer, 0, buffer.size)
                    if (read >= 0) {
                        md5.update(buffer, 0, read)
                    } else {
                        break
                    }
                }
                try {
                    // The finally block closes the stream again; a second close on a closed
                    // FileInputStream has no effect.
                    digestInputStream.close()
                } catch (e: Exception) {
                    // ignored
                }
                // The signum 1 makes the digest read as unsigned, so the hex string never starts
                // with "-"; it is padded with leading zeros to the full 32 characters.
                val bi = BigInteger(1, md5.digest())
                return bi.toString(16).padStart(32, '0')
            }
        } catch (e: Exception) {
            // Any read or digest error yields null, the same as for a non-file.
            e.printStackTrace()
            return null
        } finally {
            try {
                digestInputStream?.close()
            } catch (e: Exception) {
                // ignored
            }
        }
        return null
    }

    /**
     * 保存文件
     *
     * @param path     文件路径，以 / 为根目录
     * @param location [Location]
     * @return [File] 文件
     */
    fun createFile(path: String, location: Location = Location.INNER): File {
        var i = getDir(location)
        var p = path
        if (p.startsWith(File.separator)) {
            p = p.substring(1);
        }
        i += p
        val file =  File(i)
        // Missing parent directories are created first; the result of mkdirs is not checked.
        file.parentFile?.run {
           if (!exists()) mkdirs()
        }
        // When the delete succeeds, earlier content is dropped and an empty file is created;
        // createNewFile can throw IOException to the caller.
        if (file.exists()) {
            file.delete()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /**
     * 准备文件
     *
     * @param path     文件路径，以 / 为根目录
     * @param location [Location]
     * @return [File] 文件
     */
    fun prepareFile(path: String, location: Location): File {
        // Resolves the path like createFile, but only the parent directories are made; the file
        // itself is left as it is, whether it exists or not.
        var i = getDir(location)
        var p = path
        if (p.startsWith(File.separator)) {
            p = p.substring(1);
        }
        i += p
        val file =  File(i)
        file.parentFile?.run {
            if (!exists()) mkdirs()
        }
        return file
    }

    /**
     * 定位本地文件
     *
     * @param path     文件路径，以 / 为根目录
     * @param location [Location]
     * @return [File] 文件
     */
    fun locateFile(path: String, location: Location): File {
        // Resolves the path only, without touching the disk.
        var i = getDir(location)
        var p = path
        if (p.startsWith(File.separator)) {
            p = p.substring(1);
        }
        i += p
        return File(i)
    }

    /**
     * 获取视频存放位置，以 / 结尾
     * @return [String]
     */
    fun getVideoDir(): String {
        // Cached after the first success; if mkdirs throws, videoDir stays blank and is built
        // again on the next call.
        if (videoDir.isBlank()) {
            // picturesDir has no trailing separator, so this yields "<pictures>/video/", which
            // ends in a separator.
            val dir = "$picturesDir/video/"
            try {
                val file = File(dir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                videoDir = dir
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return videoDir
    }


    /**
     * Blank means not yet resolved; getVideoDir and getVoiceDir fill these in on first success.
     */
    private var videoDir = ""
    private var voiceDir = ""

    /**
     * 获取语音存放位置，以 / 结尾
     * @return [String]
     */
    fun getVoiceDir(): String {
        if (voiceDir.isBlank()) {
            val dir = "$picturesDir/voice/"
            try {
                val file = File(dir)
                if (!file.exists()) {
                    file.mkdirs()
                }
                voiceDir = dir
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return voiceDir
    }

    /**
     * 根据语音 id 获取路径
     * @param voiceId 语音 id
     * @return [String]
     */
    fun getVoicePath(voiceId: String): String {
        // The id is appended as the file name with no separator check; this relies on getVoiceDir
        // ending in a separator.
        return getVoiceDir() + voiceId
    }

    /**
     * 下载文件
     * @param file 文件
     * @param body [ResponseBody]
     * @param listener 监听器
     */
    fun writeBodyToFile(file: File, body: ResponseBody, listener: OnDownloadListener?): File? {
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            file.parentFile?.run {
                if (!exists()) mkdirs()
            }
            // Any existing file is removed before writing, as in createFile.
            if (file.exists()) {
                file.delete()
            }
            if (!file.exists()) {
                file.createNewFile()
            }

            // This can be -1 when the size is unknown; progress is then not reported.
            val length = body.contentLength()
            var progress = 0
            inputStream = body.byteStream()
            fos = FileOutputStream(file)
            val b = ByteArray(4096)
            var l: Int
            while (true) {
                l = inputStream.read(b)

                if (l >= 0) {
                    fos.write(b, 0, l)
                    progress += l
                    // Example: 2500 of 10000 bytes gives 2500 * 100f / 10000 = 25. The Float
                    // multiply keeps progress * 100 from overflowing Int, and the same percent can
                    // be reported several times.
                    if (length > 0) listener?.onProgress((progress * 100f / length).toInt())
                } else {
                    break
                }
            }
            // onSuccess fires before the streams are closed in finally.
            fos.flush()
            listener?.onSuccess()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException calls onFail and returns null, and any partly written file stays on
            // disk.
            listener?.onFail()
        } catch (e: Throwable) {
            // other errors only yield null, the listener is not told
        } finally {
            try {
                inputStream?.close()
                fos?.close()
            } catch (e: Exception) {
                // ignored
            }
        }
        return null
    }
}
