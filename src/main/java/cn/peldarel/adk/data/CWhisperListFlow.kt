/*
 * Adds a followed-circle count and hands the inner CWhisperList to IPageWapper through pageData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class CWhisperListFlow(
    var cWhisperList: CWhisperList,
    val followCircleNum:Int
) : IPageWapper<CWhisper>() {
    override fun pageData(): IPage<CWhisper> = cWhisperList
}
