/*
 * Stores one JSON-encoded YouthCacheItem per key, in the directory BBFile prepares for the "youth"
 * name, through a lazily created shared instance. writeItem goes through the DiskLruCache editor,
 * while readItem reads the matching file straight from the directory without using the cache
 * object. Failures are swallowed: reads return null and writes are dropped.
 */
package cn.peldarel.baobao.youth

import android.text.TextUtils
import cn.peldarel.adk.cache.DiskLruCache
import cn.peldarel.adk.data.YouthCacheItem
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.devlib.json.BBJsonUtil
import java.io.FileInputStream
import kotlin.text.Charsets

class YouthCache {

    private var diskCache: DiskLruCache? = null

    companion object {
        /**
         * Created on the first getInstance call and returned by every later call.
         */
        private var instance: YouthCache? = null

        @JvmStatic
        fun getInstance(): YouthCache {
            if (instance == null) {
                instance = YouthCache()
            }
            return instance!!
        }
    }

    private val cacheName = "youth"
    /**
     * 2097152 bytes (2 MiB) and 100 entries, both passed to DiskLruCache.open.
     */
    private val maxSize = 2097152
    private val maxCount = 100

    init {
        if (this.diskCache == null) {
            openDiskCache()
        }
    }

    /**
     * On failure, diskCache stays null and writeItem retries the open.
     */
    private fun openDiskCache() {
        try {
            this.diskCache = DiskLruCache.open(
                BBFile.prepareFile(cacheName, Location.CACHE),
                1,
                1,
                this.maxSize,
                this.maxCount
            )
        } catch (e: Throwable) {
        }
    }

    fun readItem(key: String): YouthCacheItem? {
        var bytes: ByteArray? = null
        var json: String? = null
        try {
            val files = BBFile.prepareFile(this.cacheName, Location.CACHE).listFiles()
            if (files == null || files.isEmpty()) {
                return null
            }
            for (file in files) {
                val name = file.name
                if (!TextUtils.isEmpty(name)) {
                    // Files whose names lack ".0" are skipped. The part of the name before the
                    // first ".0" is compared to the key ignoring case, and the first match is
                    // read.
                    val suffixIndex = name.indexOf(".0")
                    if (suffixIndex == -1) {
                        continue
                    }
                    val fileKey = name.substring(0, suffixIndex)
                    if (fileKey.equals(key, true)) {
                        val fileInputStream = FileInputStream(file)
                        bytes = ByteArray(fileInputStream.available())
                        fileInputStream.read(bytes)
                        json = String(bytes, Charsets.UTF_8)
                        fileInputStream.close()
                        break
                    }
                }
            }
            if (json == null) {
                return null
            }
            // Returns null when no file matched; anything thrown while reading or parsing also
            // ends in null.
            return BBJsonUtil.fromJson(json, YouthCacheItem::class.java)
        } catch (e: Throwable) {
            return null
        }

    }


    fun writeItem(key: String, value: YouthCacheItem) {
        if (this.diskCache == null) {
            openDiskCache()
        }
        val editor: DiskLruCache.Editor?
        try {
            val diskLruCache = this.diskCache
            if (diskLruCache != null) {
                // A null editor, from an unopened cache or a null result from edit, skips the
                // write.
                editor = diskLruCache.edit(key)
            } else {
                editor = null
            }
            if (editor != null) {
                // Value slot 0 is the only one, matching the value count of 1 passed to open.
                editor.set(0, BBJsonUtil.toJson(value))
                editor.commit()
            }
        } catch (e: Throwable) {
        }

    }


}
