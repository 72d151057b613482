/*
 * Pairs a music name with an Int bgDrawable value, marked @Keep.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class Music(
        val name: String,
        val bgDrawable: Int
)
