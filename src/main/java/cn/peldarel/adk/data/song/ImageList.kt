/*
 * Exposes ImageInfo results as an IPage; hasMore defaults to 0, and pageKey and pageValue default
 * to empty strings.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class ImageList(
    val imgNum: Int,
    val imgInfo: List<ImageInfo>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<ImageInfo> {
    /**
     * Returns the non-null imgInfo, so this list is never null.
     */
    override val list: List<ImageInfo>? get() {
        return imgInfo
    }
}
