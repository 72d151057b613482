package cn.peldarel.song.statistics

import androidx.annotation.Keep

import cn.peldarel.adk.data.WhisperData

/**
 * 用户行为记录
 */
@Keep
data class StatAction(var whisper: WhisperData, var action: ACTION_TYPE, var duration: Int = 0)
