/*
 * Holds an optional LinkedList of MusicListData, null by default, as CommonData.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData
import java.util.LinkedList

@Keep
data class SyncMusicData(var musicList : LinkedList<MusicListData>? = null): CommonData()
