/*
 * Wraps a CricketRecordList for IPageWapper-based paging, and pageData returns that wrapped list
 * itself.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class CricketRecordData(val list: CricketRecordList): IPageWapper<CricketRecord>(){
    override fun pageData(): IPage<CricketRecord> {
        return list
    }
}
