/*
 * Page of PK records for the devlib paging interface; the list property returns the pkRecord list
 * itself, so changes through either are shared.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage

class PkRecordList(var pkRecord: MutableList<PkRecord>, val num: Int, override var hasMore: Int = 0, override var pageKey: String? = "", override var pageValue: String? = "") : IPage<PkRecord> {
    override val list: MutableList<PkRecord> get() {
        return pkRecord
    }
}
