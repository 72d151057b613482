/*
 * Pairs a count of unread replies with the latest replies, and exposes that reply list as its page
 * data.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

/**
 * 我的悄悄话-->未读回复
 */
@Keep
data class UserRemind(
    // 未读回复数
    var remindNum: Int,
    // 最近回复
    var cWhisperList: CWhisperList
) : IPageWapper<CWhisper>() {
    /**
     * Only cWhisperList is returned here, so remindNum stays outside the page data.
     */
    override fun pageData(): IPage<CWhisper> = cWhisperList
}
