/*
 * Immutable record of one expression's id, two image URLs and key.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

@Keep
data class ExpressionInfo(
        val expressionId: Int,
        val thumbnailUrl: String,
        val mainUrl: String,
        val picKey: String
)
