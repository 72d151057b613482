/*
 * Holds one page of search results, and its list merges songs and users.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.devlib.data.IPage

@Keep
data class SearchResultList(
    var type: Int, val song: List<SongInfo>?, val user: List<User>?,
    override var hasMore: Int, override var pageKey: String?, override var pageValue: String?
) : IPage<Any> {
    /**
     * Builds a new list on each call, with songs first and then users, skipping either one when it
     * is null or empty; for example, 2 songs and 1 user give 3 items.
     */
    override val list: List<Any> get() {
        val list = ArrayList<Any>()
        if (!song.isNullOrEmpty()) {
            list.addAll(song)
        }
        if (!user.isNullOrEmpty()) {
            list.addAll(user)
        }
        return list
    }
}
