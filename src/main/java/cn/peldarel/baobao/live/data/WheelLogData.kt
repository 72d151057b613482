/*
 * Wraps a WheelLogList so that code taking an IPageWapper reaches the wheel log page through
 * pageData().
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class WheelLogData(val logList: WheelLogList)  : IPageWapper<WheelLog>(){
    override fun pageData(): IPage<WheelLog> {
        return logList
    }
}
