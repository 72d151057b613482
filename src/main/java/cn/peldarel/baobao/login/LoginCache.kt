/*
 * Keeps a per-day count of password-free login attempts in a disk cache and caps it at five a day.
 * Call canLoginToday first: it loads today's stored count into loginCount. recordLoginAttempt then
 * increments that count and writes it back under the same key. All disk access goes through
 * runCatching, so a failed read acts like no record and a failed write is dropped. One shared
 * instance is handed out by getInstance.
 */
package cn.peldarel.baobao.login

import android.text.TextUtils
import cn.peldarel.adk.cache.DiskLruCache
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.baobao.data.PasscodeLogin
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location
import cn.peldarel.devlib.json.BBJsonUtil
import java.io.FileInputStream

class LoginCache {
    private val cacheName = "login_count_cache"
    /**
     * Cache size cap of 2 MiB (2 × 1024 × 1024 bytes).
     */
    private val maxCacheSize = 1024 * 1024 * 2
    private val maxCacheEntries = 100

    /**
     * In-memory count for today; only canLoginToday sets it from disk, and recordLoginAttempt
     * builds on it.
     */
    private var loginCount = 0

    private var noPasswordKey: String = "no_password_login"
    private var diskCache: DiskLruCache? = null

    /**
     * The cache may fail to open here; writeLoginRecord tries to open it again when it is still
     * null.
     */
    init {
        if (diskCache == null) {
            openDiskCache()
        }
    }

    /**
     * Any failure while opening is swallowed and leaves diskCache null.
     */
    private fun openDiskCache() {
        runCatching {
            diskCache = DiskLruCache.open(
                BBFile.prepareFile(cacheName, Location.CACHE),
                1,
                1,
                maxCacheSize,
                maxCacheEntries
            )
        }
    }

    // Password-free login is limited to five attempts per day.
    fun canLoginToday(): Boolean {
        val loginModel = readLoginRecord(noPasswordKey)
        val today = TimeHelper.getTodayDate()
        // Counts from an earlier day don't carry over.
        loginCount = if (loginModel != null && loginModel.date == today) loginModel.count else 0
        // A stored count of 5 or more for today blocks the login, while 4 still allows it; a
        // record from another day never blocks.
        if (loginModel?.date == today && loginModel!!.count >= 5) {
            return false
        }
        return true
    }

    /**
     * Reads the file directly from the cache directory rather than through diskCache, so it does
     * not need the cache to be open.
     */
    fun readLoginRecord(key: String): PasscodeLogin? {
        runCatching {
            val cachedDir = BBFile.prepareFile(cacheName, Location.CACHE)
            val cacheFiles = cachedDir.listFiles()
            // No directory listing or an empty one means there is no record, so it returns null.
            if (cacheFiles.isNullOrEmpty()) return null
            cacheFiles.forEach {
                if (!TextUtils.isEmpty(it.name)) {
                    val name = it.name
                    val subIndex = name.indexOf(".0")
                    // A name such as "no_password_login.0" matches the key "no_password_login"
                    // ignoring case; the first match wins.
                    if (subIndex != -1 && name.substring(0, subIndex).equals(key, true)) {
                        val fileInputStream = FileInputStream(it)
                        val buffer = ByteArray(fileInputStream.available())
                        fileInputStream.read(buffer)
                        val jsonStr = String(buffer)
                        fileInputStream.close()
                        // This return leaves readLoginRecord itself, because forEach and
                        // runCatching are inline; a parse or IO error falls through to null.
                        return BBJsonUtil.fromJson(jsonStr, PasscodeLogin::class.java)
                    }
                }
            }
        }
        return null
    }

    /**
     * Call this after canLoginToday, so the stored count continues from today's value.
     */
    fun recordLoginAttempt() {
        loginCount++
        writeLoginRecord(
            noPasswordKey,
            PasscodeLogin(loginCount, TimeHelper.getTodayDate())
        )
    }

    fun writeLoginRecord(key: String, entity: PasscodeLogin) {
        // Reopens the cache if opening failed earlier; if it is still null, the safe calls below
        // write nothing.
        if (diskCache == null) {
            openDiskCache()
        }
        runCatching {
            val editor = diskCache?.edit(key)
            editor?.set(0, BBJsonUtil.toJson(entity))
            editor?.commit()
        }
    }

    companion object {
        /**
         * Created on first use and reused by every later getInstance call.
         */
        private var instance: LoginCache? = null

        @JvmStatic
        fun getInstance(): LoginCache {
            if (instance == null) {
                instance = LoginCache()
            }
            return instance!!
        }
    }
}
