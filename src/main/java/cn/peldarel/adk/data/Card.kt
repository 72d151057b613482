/*
 * Holds card data: a type, a time value and an optional whisper.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class Card(
        val type: Int,
        val timeRecInt: Int,
        val cWhisper: CWhisper?
)
