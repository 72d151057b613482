/*
 * Tells whether the running process is the app's main one by comparing its kernel-reported name
 * with the package name.
 */
package cn.peldarel.common.util

import cn.peldarel.adp.base.AdpInterface
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

object ProcessUtil {

    /**
     * 判断当前进程是否为app主进程
     */
    fun isMainProcess(): Boolean {
        try {
            val file = File("/proc/" + android.os.Process.myPid() + "/" + "cmdline")
            val mBufferedReader = BufferedReader(FileReader(file))
            // Trimming every char up to space also strips NUL padding from cmdline.
            val processName = mBufferedReader.readLine().trim { it <= ' ' }
            mBufferedReader.close()
            return processName == AdpInterface.getApplication().packageName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
