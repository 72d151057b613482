package cn.peldarel.song.util

import android.content.Context
import java.io.File

object FileUtils {
    /**
     * Copies the raw resource resId to the file fileName in dir, once: an existing copy is kept.
     */
    fun copyRawFile(context: Context, resId: Int, fileName: String, dir: String?) {
        if (dir == null) {
            return
        }
        val target = File(dir, fileName)
        if (target.exists() && target.length() > 0) {
            return
        }
        target.parentFile?.mkdirs()
        context.resources.openRawResource(resId).use { input ->
            target.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }
}
