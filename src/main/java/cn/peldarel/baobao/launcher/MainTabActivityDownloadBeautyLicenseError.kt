/*
 * On download failure, asynchronously deletes whichever file the shared reference holds when the
 * error arrives, not at construction.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.utils.RxFile
import java.io.File
import kotlin.jvm.internal.Ref

internal class MainTabActivityDownloadBeautyLicenseError(private val file: Ref.ObjectRef<File>) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        RxFile.deleteFileAsync(file.element).subscribe()
    }
}
