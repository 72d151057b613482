/*
 * Holds one expression pack's name, download URL, download size, item count and nullable item
 * list, and is Serializable.
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

import java.io.Serializable
import java.util.LinkedList

data class ExpressionDetailData (
        var exprName: String? = null,
        var dlUrl: String? = null,
        var contentNum: Int = 0,
        var dlSize: Int = 0 ,
        var contents: LinkedList<ExpressionItemData>? = null
) : CommonData() , Serializable
