/*
 * Wraps the AddConf held in whisperAddConf and extends CommonData.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class VideoConf(
    val whisperAddConf: AddConf
) : CommonData()
