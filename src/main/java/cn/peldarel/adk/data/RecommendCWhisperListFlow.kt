/*
 * Adapts a CWhisperList to the IPageWapper paging contract and carries an optional top CWhisper
 * that defaults to null.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
class RecommendCWhisperListFlow constructor(
    var cWhisperList: CWhisperList,
    val cWhisperTop: CWhisper? = null
) : IPageWapper<CWhisper>() {

    /**
     * Returns the var field itself, so reassigning cWhisperList changes what later calls return.
     */
    override fun pageData(): IPage<CWhisper> {
        return cWhisperList
    }

}
