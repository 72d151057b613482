/*
 * Wraps a paged OldWhisperList with the server time, exposing that list as page data.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

data class YouthWhisperList(

    val serverTime: Long,
    val list: OldWhisperList
) : IPageWapper<OldWhisperData>() {

    override fun pageData(): IPage<OldWhisperData> {
        return list
    }
}
