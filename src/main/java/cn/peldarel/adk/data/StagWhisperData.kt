/*
 * Pages a WhisperList through IPageWapper, adding an optional StagInfoData and an Int group count.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class StagWhisperData(@JvmField var stagInfo: StagInfoData? = null, var groupNum: Int, var whisperList: WhisperList) : IPageWapper<WhisperData>() {

    override fun pageData(): IPage<WhisperData> = whisperList

    fun getStagInfo(): StagInfoData? = stagInfo
    fun setStagInfo(stagInfo: StagInfoData?) {
        this.stagInfo = stagInfo
    }
}
