package cn.peldarel.adk.cache

import java.io.File

/**
 * A small store of string values on disk, one directory per cache. An entry has valueCount
 * values, each in the file "<key>.<index>". When the files together pass maxSize bytes or the
 * entries pass maxCount, the least recently written entries are removed.
 */
class DiskLruCache private constructor(
    private val directory: File,
    private val valueCount: Int,
    private val maxSize: Int,
    private val maxCount: Int
) {

    companion object {
        /**
         * Opens (and creates if needed) the cache in directory. appVersion is kept for the callers'
         * form; entries of every version are read alike.
         */
        @JvmStatic
        fun open(directory: File, appVersion: Int, valueCount: Int, maxSize: Int, maxCount: Int): DiskLruCache {
            require(valueCount > 0) { "valueCount <= 0" }
            if (!directory.exists()) {
                directory.mkdirs()
            }
            return DiskLruCache(directory, valueCount, maxSize, maxCount)
        }
    }

    /**
     * An editor for the entry key; its values are written when it is committed.
     */
    fun edit(key: String): Editor? {
        if (key.isEmpty() || key.contains(File.separatorChar)) {
            return null
        }
        return Editor(key)
    }

    @Synchronized
    private fun write(key: String, values: Array<String?>) {
        values.forEachIndexed { index, value ->
            val file = File(directory, "$key.$index")
            if (value == null) {
                file.delete()
            } else {
                file.writeText(value, Charsets.UTF_8)
            }
        }
        trim()
    }

    /**
     * Removes whole entries, oldest write first, until both limits hold.
     */
    private fun trim() {
        val files = directory.listFiles() ?: return
        val entries = files.groupBy { it.name.substringBeforeLast('.') }
            .entries
            .sortedBy { entry -> entry.value.maxOf { it.lastModified() } }
            .toMutableList()
        var size = files.sumOf { it.length() }
        while (entries.isNotEmpty() && (size > maxSize || entries.size > maxCount)) {
            val oldest = entries.removeAt(0)
            oldest.value.forEach {
                size -= it.length()
                it.delete()
            }
        }
    }

    inner class Editor internal constructor(private val key: String) {
        private val values = arrayOfNulls<String>(valueCount)

        fun set(index: Int, value: String) {
            values[index] = value
        }

        fun commit() {
            write(key, values)
        }
    }
}
