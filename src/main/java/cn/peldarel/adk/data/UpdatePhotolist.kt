/*
 * Wraps a reassignable list of PhotoWallItemData in a CommonData subtype.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class UpdatePhotolist(
    var photoList: List<PhotoWallItemData>
) : CommonData()
