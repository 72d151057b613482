/*
 * One subtitle with its id and text content, extending CommonData.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class SubTitle(val subtitleId: Int, val content:String): CommonData()
