/*
 * One page of whispers plus a total count, where list exposes cWhisper directly as the IPage
 * contents.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class CWhisperList(
    var cWhisper: List<CWhisper>,
    var cWhisperNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
) : IPage<CWhisper> {
    override val list: List<CWhisper> get() {
        return cWhisper
    }
}
