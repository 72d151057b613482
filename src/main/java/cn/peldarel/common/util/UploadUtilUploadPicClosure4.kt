/*
 * Returns each upload result unchanged, working as a stateless identity function.
 */
package cn.peldarel.common.util

import cn.peldarel.common.data.UpPicData

/**
 * 恒等上传图片函数
 *
 */
internal object UploadUtilUploadPicClosure4: Function1<UpPicData, UpPicData> {
    override fun invoke(it: UpPicData): UpPicData = it
}
