/*
 * Serializable state of one expression entry: download progress and flags, the expression text,
 * names, and icon URLs.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ExpressionAbsData(
        //默认是0,不显示进度条
        var progress: Int = 0,
        //是否下载过大表情了
        @JvmField var hasDownLoad: Boolean = false,
        @JvmField var expression: String = "",
        var activeIcon: String? = null,
        var inactiveIcon: String? = null,
        @JvmField var exprName: String? = null,
        @JvmField var icon: String? = null,
        //0--下载大表情，1-取消下载
        var canDownload: Int = 0,
        var downloadPicUrl: String? = null,
        var isNew: Int = 0//1--最新的

) : Serializable {

    fun getExprName(): String? = exprName
    fun setExprName(exprName: String?) {
        this.exprName = exprName
    }
    fun getExpression(): String = expression
    fun setExpression(expression: String) {
        this.expression = expression
    }
    fun getHasDownLoad(): Boolean = hasDownLoad
    fun setHasDownLoad(hasDownLoad: Boolean) {
        this.hasDownLoad = hasDownLoad
    }
}
