/*
 * Holds a nullable linked list of expression entries plus optional title and button texts, and is
 * Serializable.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.CommonData

import java.io.Serializable
import java.util.LinkedList

@Keep
class ExpressionListData (
    var exprList: LinkedList<ExpressionAbsData>? = null,
    var showTitleText: String? = null,
    var showButtonText: String? = null
) : CommonData(),Serializable
