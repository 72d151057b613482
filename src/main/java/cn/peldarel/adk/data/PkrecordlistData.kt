/*
 * Wraps a PkRecordList so IPageWapper users get it as the page data; the result is never null.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

class PkrecordlistData(val pkRecordList: PkRecordList) : IPageWapper<PkRecord>() {
    override fun pageData(): IPage<PkRecord>? {
        return pkRecordList
    }
}
