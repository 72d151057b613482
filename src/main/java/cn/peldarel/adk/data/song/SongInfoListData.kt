/*
 * Pairs a SongInfoList with a total count; as an IPageWapper it hands that list back from
 * pageData.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class SongInfoListData(val songList: SongInfoList, var totalNum: Int = 0) :
    IPageWapper<SongInfo>() {
    override fun pageData(): IPage<SongInfo> {
        return songList
    }
}
