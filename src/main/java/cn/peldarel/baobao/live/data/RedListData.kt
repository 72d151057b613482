/*
 * Wraps a RedList for IPageWapper and returns that same instance as the page data.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class RedListData @JvmOverloads constructor(val redList: RedList) : IPageWapper<RedDataItem>() {
    override fun pageData(): IPage<RedDataItem> {
        return redList
    }
}
