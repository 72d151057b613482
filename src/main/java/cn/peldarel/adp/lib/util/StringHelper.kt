package cn.peldarel.adp.lib.util

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * String checks and the date/time texts shown in lists and logs.
 */
@OptIn(ExperimentalContracts::class)
object StringHelper {

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean {
        contract { returns(false) implies (s != null) }
        return s == null || s.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean {
        contract { returns(true) implies (s != null) }
        return s != null && s.isNotEmpty()
    }

    /**
     * True when s holds something other than whitespace.
     */
    @JvmStatic
    fun hasText(s: CharSequence?): Boolean {
        contract { returns(true) implies (s != null) }
        return s != null && s.isNotBlank()
    }

    @JvmStatic
    fun isValid(s: CharSequence?): Boolean {
        contract { returns(true) implies (s != null) }
        return hasText(s)
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    @JvmStatic
    fun isPhone(s: CharSequence?): Boolean {
        contract { returns(true) implies (s != null) }
        return s != null && Regex("^1\\d{10}$").matches(s)
    }

    /**
     * True when s holds at least one character.
     */
    @JvmStatic
    fun checkString(s: String?): Boolean {
        contract { returns(true) implies (s != null) }
        return !s.isNullOrEmpty()
    }

    /**
     * A string usable as a file name: the MD5 of s.
     */
    @JvmStatic
    fun toFileName(s: String?): String = toMd5(s ?: "")

    @JvmStatic
    fun toMd5(s: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((s ?: "").toByteArray())
        return digest.joinToString("") { String.format("%02x", it) }
    }

    /**
     * "yyyy-MM-dd".
     */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

    /**
     * "yyyy-MM-dd HH:mm:ss" of a time in milliseconds.
     */
    @JvmStatic
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time))

    /**
     * How long ago time was, seen from now (both in milliseconds; times in seconds are taken as
     * such): "刚刚", "N分钟前", "N小时前", "N天前", then the date.
     */
    @JvmStatic
    fun formatTime(time: Long, now: Long): String {
        val t = toMillis(time)
        val diff = toMillis(now) - t
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            diff < DAY -> "${diff / HOUR}小时前"
            diff < 30 * DAY -> "${diff / DAY}天前"
            else -> formatDate(Date(t))
        }
    }

    /**
     * Chat time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else the full date.
     */
    @JvmStatic
    fun formatChatTime(time: Long, now: Long): String {
        val t = toMillis(time)
        val nowDay = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(toMillis(now)))
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(t))
        val yesterday = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(toMillis(now) - DAY))
        val pattern = when {
            day == nowDay -> "HH:mm"
            day == yesterday -> "昨天 HH:mm"
            day.substring(0, 4) == nowDay.substring(0, 4) -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(t))
    }

    /**
     * Server times come in seconds; anything below 10^11 is taken as seconds.
     */
    private fun toMillis(time: Long): Long = if (time < 100000000000L) time * 1000 else time
}
