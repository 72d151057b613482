/*
 * Holds an ImageList and returns that same object from pageData as its IPage.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class ImgListData(
    val imgList: ImageList
) : IPageWapper<ImgInfo>() {
    override fun pageData(): IPage<ImgInfo> {
        return imgList
    }
}
