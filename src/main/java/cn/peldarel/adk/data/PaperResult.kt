/*
 * Immutable, serializable record of the last exam paper's fields, plus the next paper's id and an
 * exam URL.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaperResult(
        val lastExamPaperId: Int,
        val nextExamPaperId: Int,
        val lastExamPaperTag: String,
        val lastExamVal: Float,
        val lastExamMaxIndex: Int,
        val lastExamTag: String,
        val lastExamDesc: String,
        val examUrl: String,
) : Serializable
