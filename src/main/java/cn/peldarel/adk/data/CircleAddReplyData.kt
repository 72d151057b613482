/*
 * CommonData response that carries one nullable CWhisper.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class CircleAddReplyData(
    var cWhisper: CWhisper?
):CommonData()
