/*
 * Wraps one page of logs so that generic paging code can reach it through pageData, which returns
 * logList as it is.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class FateboxlLogData(val logList: FateboxlLogList) : IPageWapper<FateboxlLog>(){
    override fun pageData(): IPage<FateboxlLog> {
        return logList
    }
}
