/*
 * One page of image records with a count and paging key, value and flag.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class ImageList(val imgNum: Int, val imgInfo: List<ImgInfo>,
                     override var hasMore: Int = 0,
                     override var pageKey: String? = "",
                     override var pageValue: String? = "") :
    IPage<ImgInfo> {

    /**
     * Returns imgInfo itself, not a copy.
     */
    override val list: List<ImgInfo>
        get() = imgInfo
}
