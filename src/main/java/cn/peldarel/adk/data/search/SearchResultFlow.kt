/*
 * Wraps the song and user result pages and picks one of them as the page.
 */
package cn.peldarel.adk.data.search

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class SearchResultFlow(
    val songList: SearchResultList,
    val userList: SearchResultList?,
    val type: Int = 0
) :
    IPageWapper<Any>() {
    /**
     * If the song list is empty, this falls back to userList, which may be null.
     */
    override fun pageData(): IPage<Any>? {
        return if (songList.list.isNotEmpty()) songList else userList
    }

    fun resultType(): Int {
        return type
    }
}
