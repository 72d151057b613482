/*
 * Deletes the given picture file, if there is one, whenever an upload result passes through, and
 * returns the result unchanged.
 */
package cn.peldarel.common.util

import cn.peldarel.base.util.BBFile
import cn.peldarel.common.data.UpPicData

import java.io.File

/**
 * 删除图片文件的函数，图片文件可为空
 *
 * @param targetPath 图片文件
 */
internal class UploadUtilUploadPicClosure11 constructor(private val targetPath: File?) :
    Function1<UpPicData, UpPicData> {
    override fun invoke(it: UpPicData): UpPicData {
        targetPath?.let { BBFile.deleteFile(it) }
        return it
    }
}
