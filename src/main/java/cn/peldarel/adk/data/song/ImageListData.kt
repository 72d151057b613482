/*
 * Wraps an ImageList so IPageWapper reaches its paging data through pageData.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class ImageListData(
    val imgList: ImageList
) : IPageWapper<ImageInfo>() {
    /**
     * Always returns the wrapped imgList, never null.
     */
    override fun pageData(): IPage<ImageInfo>? {
        return imgList
    }
}
