/*
 * All duration overloads end in formatDuration(Long), so they share its truncation and layout;
 * currentTime and getCurrentTime both return the wall clock in milliseconds.
 */
package cn.peldarel.adk.utils

import java.util.Locale

/**
 * Times as the app shows them: a duration in milliseconds as "mm:ss" (or "h:mm:ss" from one
 * hour on), and the current time.
 */
object TimeUtil {

    @JvmStatic
    fun formatDuration(ms: Long): String {
        // Zero or negative input shows as 00:00; partial seconds are cut, so 59999 ms gives 00:59.
        val totalSeconds = if (ms > 0) ms / 1000 else 0
        val hours = totalSeconds / 3600
        // Example: 3725000 ms is 3725 s: 1 hour, 2 minutes, 5 seconds, shown as 1:02:05.
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            // Locale.US keeps the digits ASCII.
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun formatDuration(ms: Int): String = formatDuration(ms.toLong())

    @JvmStatic
    fun formatTime(ms: Long): String = formatDuration(ms)

    @JvmStatic
    fun formatTime(ms: Int): String = formatDuration(ms.toLong())

    @JvmStatic
    fun getAudioDuration(ms: Long): String = formatDuration(ms)

    @JvmStatic
    fun getAudioDuration(ms: Int): String = formatDuration(ms.toLong())

    @JvmStatic
    fun forDutationToMinute(ms: Long): String = formatDuration(ms)

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()
}
