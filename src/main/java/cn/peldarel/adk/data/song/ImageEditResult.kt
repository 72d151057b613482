/*
 * Holds two nullable lists, local image strings and PhotoWallItemData entries, both null by
 * default.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.adk.data.PhotoWallItemData

@Keep
data class ImageEditResult(
    var localimages: ArrayList<String>? = null,
    var imagelist: List<PhotoWallItemData>? = null

)
