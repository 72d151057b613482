/*
 * Paged wrapper of record items; pageData hands back the nullable list as its page source.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class MagicCardRecord(
    val list: MagicCardRecordList?
) : IPageWapper<MagicCardRecordItem>() {
    override fun pageData(): IPage<MagicCardRecordItem>? {
        return list
    }
}
