/*
 * Wraps an LxRecList and returns it unchanged as the non-null page for IPageWapper.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class LxRecListData(val recList: LxRecList) : IPageWapper<LxRecItem>() {
    override fun pageData(): IPage<LxRecItem> {
        return recList
    }
}
