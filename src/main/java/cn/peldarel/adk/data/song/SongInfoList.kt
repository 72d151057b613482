/*
 * A page of SongInfo items that carries hasMore plus a paging key and value, as IPage requires.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

@Keep
data class SongInfoList(
    val type: Int, var songNum: Int, val song: List<SongInfo>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<SongInfo> {
    /**
     * As a getter, list always returns the current song reference.
     */
    override val list get() = song
}
