package cn.peldarel.adk.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ExpressionAbsData(
        //默认是0,不显示进度条
        var progress: Int = 0,
        //是否下载过大表情了
        var hasDownLoad: Boolean = false,
        var expression: String = "",
        var activeIcon: String? = null,
        var inactiveIcon: String? = null,
        var exprName: String? = null,
        var icon: String? = null,
        //0--下载大表情，1-取消下载
        var canDownload: Int = 0,
        var downloadPicUrl: String? = null,
        var isNew: Int = 0//1--最新的

) : Serializable {

}
