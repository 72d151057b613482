/*
 * Page of falls with paging fields, whose list property flattens the falls into their whispers
 * after tagging each one.
 */
package cn.peldarel.adk.data.whisper

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

@Keep
data class FallsList(
    val fallsNum: Int,
    val falls: List<Fall>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?,
) : IPage<Any> {
    /**
     * Rebuilt on every read, and each read sets mTab to 3 and mWhisperTab to "2.1" again on the
     * shared WhisperData objects.
     */
    override val list: List<Any> get() = mutableListOf<Any>().apply {
        falls.forEach {
            it.whisper.mTab = 3
            it.whisper.mWhisperTab = "2.1"
            this.add(it.whisper)
        }
    }
}
