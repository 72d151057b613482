/*
 * Couples an Int count with a WhisperList that IPageWapper pages through pageData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class RemindData(var remindNum: Int, var whisperList: WhisperList) : IPageWapper<WhisperData>() {

    /**
     * Returns the list itself, so WhisperList must be an IPage<WhisperData>.
     */
    override fun pageData(): IPage<WhisperData> = whisperList

}
