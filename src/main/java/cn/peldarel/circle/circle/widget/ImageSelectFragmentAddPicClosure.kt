/*
 * Copies the uploaded picture's key and URL from UpPicData onto the PhotoWallItemData it was built
 * with.
 */
package cn.peldarel.circle.circle.widget

import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.common.data.UpPicData

internal class ImageSelectFragmentAddPicClosure(private val photoWallItemData: PhotoWallItemData) : (UpPicData) -> Unit {
    override fun invoke(data: UpPicData) {
        photoWallItemData.photoKey = data.picKey
        photoWallItemData.photoUrl = data.picUrl
    }
}
