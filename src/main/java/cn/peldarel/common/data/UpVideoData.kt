/*
 * Video upload result holding the key and URL, block progress where finishedBlockNum defaults to
 * −1 and isFinished to 0, plus the duration in seconds and in milliseconds.
 */
package cn.peldarel.common.data

import cn.peldarel.devlib.data.CommonData

data class UpVideoData(
    val videoKey: String = "",
    val videoUrl: String = "",

    val finishedBlockNum: Int = -1,
    val isFinished: Int = 0,

    /**
     * 视频时长 秒
     */
    val duration: Int = 0,
    /**
     * 视频时长 毫秒
     */
    val msDuration: Int = 0,

    val from: String? = null,
    val sig: String? = null,
) : CommonData()
