/*
 * Sends log lines to logcat under one fixed tag in debuggable builds, and appends them to a dated
 * file on an io thread when their level passes a threshold. The tag methods build "tag:msg", and
 * the *At methods build "class:method:msg" through formatMessage. The *Log methods find the
 * caller's class and method from the stack and pass them to the matching *At method. Every path
 * depends on the debug flag taken from AdpInterface, so nothing is logged while that flag is
 * false.
 */
package cn.peldarel.adp.lib.util

import android.util.Log

import cn.peldarel.adp.base.AdpInterface

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedWriter
import java.io.FileWriter
import java.util.Date

import kotlin.jvm.JvmStatic

object BBLog {
    private const val LOGTAG = "BaobaoLog"

    // Levels for the log file; a message is written when its level is not above logLevel.
    private const val LEVEL_ERROR = 0x1
    private const val LEVEL_WARN = 0x11
    private const val LEVEL_INFO = 0x111
    private const val LEVEL_DEBUG = 0x1111
    private const val LEVEL_VERBOSE = 0x11111

    /**
     * Read once, when BBLog is first used. If that happens before AdpInterface.init, the flag
     * stays false for the life of the process.
     */
    private val debug = AdpInterface.debuggable
    /**
     * Nothing here reassigns it, so every level except error fails the check in writeToSdCard and
     * goes only to logcat. For example, LEVEL_DEBUG 0x1111 is above 0x1.
     */
    private var logLevel = LEVEL_ERROR

    /**
     * Returns null when the build is not debuggable, and the *At methods use that null to return
     * early. Otherwise ("Foo", "run", "hi") gives "Foo:run:hi", and a null part appears as "null".
     */
    private fun formatMessage(className: String?, method: String?, msg: String?): String? {
        return if (!debug) {
            null
        } else StringBuffer(100).apply {
            append(className)
            append(":")
            append(method)
            append(":")
            append(msg)
        }.toString()
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (!debug) {
            return
        }
        val result = "$tag:$msg"
        writeToSdCard(LEVEL_DEBUG, result)
        Log.d(LOGTAG, result)
    }

    @JvmStatic
    fun debugAt(className: String, method: String, msg: String?) {
        val result = formatMessage(className, method, msg) ?: return
        writeToSdCard(LEVEL_DEBUG, result)
        Log.d(LOGTAG, result)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        if (!debug) {
            return
        }
        val result = "$tag:$msg"
        writeToSdCard(LEVEL_ERROR, result)
        Log.e(LOGTAG, result)
    }

    @JvmStatic
    fun errorAt(className: String, method: String, msg: String?) {
        val result = formatMessage(className, method, msg) ?: return
        writeToSdCard(LEVEL_ERROR, result)
        Log.e(LOGTAG, result)
    }

    @JvmStatic
    fun errorThrowableAt(className: String, method: String, throwable: Throwable) {
        val result = formatMessage(className, method, throwable.message) ?: return
        writeToSdCard(LEVEL_ERROR, result)
        Log.e(LOGTAG, result)
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        if (!debug) {
            return
        }
        val result = "$tag:$msg"
        writeToSdCard(LEVEL_INFO, result)
        Log.i(LOGTAG, result)
    }

    @JvmStatic
    fun infoAt(className: String, method: String, msg: String?) {
        val result = formatMessage(className, method, msg) ?: return
        writeToSdCard(LEVEL_INFO, result)
        Log.i(LOGTAG, result)
    }

    /**
     * Returns -1 when the build is not debuggable or the stack is too short, and 0 otherwise, even
     * for a level that matches none of the branches.
     */
    private fun logByLevel(level: Int, msg: String?): Int {
        if (!debug) {
            return -1
        }
        val stackTrace = Thread.currentThread().stackTrace
        if (stackTrace.size < 5) {
            return -1
        }
        // Index 4 steps past the stack-trace call, logByLevel and the public wrapper such as
        // debugLog. The class and method reported are therefore those of the wrapper's caller, and
        // calling logByLevel by another route would shift the frame.
        val stackTraceElement = stackTrace[4]
        val method = stackTraceElement.methodName
        val className = stackTraceElement.className
        when (level) {
            Log.VERBOSE -> {
                verboseAt(className, method, msg)
            }
            Log.DEBUG -> {
                debugAt(className, method, msg)
            }
            Log.INFO -> {
                infoAt(className, method, msg)
            }
            Log.WARN -> {
                warnAt(className, method, msg)
            }
            Log.ERROR -> {
                errorAt(className, method, msg)
            }
        }
        return 0
    }

    private fun writeToSdCard(level: Int, info: String) {
        if (logLevel < level) {
            return
        }

        // Each call subscribes on Schedulers.io(), so the caller never waits on file I/O. The
        // timestamp is taken when the block runs, not when the message was logged.
        val request = Observable.just(true)
                .subscribeOn(Schedulers.io())
        request.subscribe({
            val time = System.currentTimeMillis()
            // Uses one file per day, named from the formatted date under the "log" location from
            // BdFileHelper. A null result skips the write.
            val ret = BdFileHelper.getFile("log", "log_" + StringHelper.formatDate(Date()))
            var writer: FileWriter? = null
            var bw: BufferedWriter? = null
            if (null != ret) {
                try {
                    // Opens the file in append mode, so each message adds one line made of the
                    // time, two tabs and the message.
                    writer = FileWriter(ret, true)
                    bw = BufferedWriter(writer)
                    bw.write(StringHelper.formatTime(time) + "\t\t" + info)
                    bw.newLine()
                    bw.flush()
                } catch (e: Exception) {
                    Log.d(LOGTAG, e.message ?: "")
                } finally {
                    try {
                        writer?.close()
                        bw?.close()
                    } catch (e: Exception) {
                        Log.d(LOGTAG, e.message ?: "")
                    }

                }
            }
        }, {

        })

    }

    fun verboseAt(className: String, method: String, msg: String?) {
        val result = formatMessage(className, method, msg) ?: return
        writeToSdCard(LEVEL_VERBOSE, result)
        Log.v(LOGTAG, result)
    }

    fun warnAt(className: String, method: String, msg: String?) {
        val result = formatMessage(className, method, msg) ?: return
        writeToSdCard(LEVEL_WARN, result)
        Log.w(LOGTAG, result)
    }

    @JvmStatic
    fun debugLog(msg: String?): Int {
        return logByLevel(Log.DEBUG, msg)
    }

    @JvmStatic
    fun errorLog(msg: String?): Int {
        return logByLevel(Log.ERROR, msg)
    }

    @JvmStatic
    fun errorForClass(clazz: Class<*>, method: String, exception: Throwable) {
        // Uses the fully qualified class name.
        val className: String = clazz.name
        errorAt(className, method, exception.message)
    }

    @JvmStatic
    fun getLogLevel(): Int = logLevel

    @JvmStatic
    fun infoLog(msg: String?): Int {
        return logByLevel(Log.INFO, msg)
    }

    @JvmStatic
    fun warnLog(msg: String?): Int {
        return logByLevel(Log.WARN, msg)
    }

}
