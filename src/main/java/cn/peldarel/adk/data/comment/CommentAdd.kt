/*
 * Carries one required Long rId, and @Keep keeps the class from being stripped by shrinking.
 */
package cn.peldarel.adk.data.comment

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

@Keep
data class CommentAdd(
    val rId: Long
) :CommonData()
