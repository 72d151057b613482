/*
 * Carries one page of like reminders with like counts and rule text, and serves remindLike as the
 * IPage list with its paging fields.
 */
package cn.peldarel.adk.data.remind

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class RemindLikeList(
    var remindLike: List<RemindLike>,
    var likeNum: Int,
    var totalBaoBaoNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
    var ruleContent: String? = null
) : IPage<RemindLike> {
    override val list: List<RemindLike> get() {
        return remindLike;
    }
}
