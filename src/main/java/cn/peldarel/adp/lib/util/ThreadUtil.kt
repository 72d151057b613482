/*
 * Guard for debuggable builds that throws an Error when called from any thread other than the main
 * looper's, with the call stack in its message. Because it throws an Error, handlers that catch
 * Exception do not stop it.
 */
package cn.peldarel.adp.lib.util

import android.os.Looper

import cn.peldarel.adp.base.AdpInterface

import kotlin.jvm.JvmStatic

object ThreadUtil {


    @JvmStatic
    fun checkMainThread() {
        if (!AdpInterface.debuggable) {
            return
        }
        val looper = Looper.myLooper()
        if (looper == null || Looper.getMainLooper() != Looper.myLooper()) {
            val sb = StringBuilder(100)
            val stackTrace = Thread.currentThread().stackTrace
            // Starts at 1 to leave out the first frame, and writes each entry as class.method
            // followed by "<-".
            for (i in 1 until stackTrace.size) {
                sb.append(stackTrace[i].className)
                sb.append(".")
                sb.append(stackTrace[i].methodName)
                sb.append("<-")
            }
            throw Error("can not be called on none-main thread! trace = " + sb)
        }


    }
}
