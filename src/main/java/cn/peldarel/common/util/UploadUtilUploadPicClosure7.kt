/*
 * Passes an upload result through unchanged after deleting the file at targetPath, if one was
 * given, as a cleanup step.
 */
package cn.peldarel.common.util

import cn.peldarel.base.util.BBFile
import cn.peldarel.common.data.UpPicData
import java.io.File

internal class UploadUtilUploadPicClosure7(private val targetPath: File?) : Function1<UpPicData, UpPicData> {
    override fun invoke(it: UpPicData): UpPicData {
        targetPath?.let { BBFile.deleteFile(it) }
        return it
    }
}
