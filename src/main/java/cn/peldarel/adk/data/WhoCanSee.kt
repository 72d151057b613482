package cn.peldarel.adk.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable so it can pass between screens; selected is mutable so a pick can be toggled in
 * place.
 */
@Keep
data class WhoCanSee(
    val pub: Int,//	见见数据——见见可见状态信息 101 仅自己  102 满足条件可见 201 牛马可见
    val content: String,//	见见数据——见见可见状态描述
    val desc: String,//	见见数据——见见可见状态补充描述说明
    var selected: Boolean,//	见见数据——见见可见状态选中
) : Serializable
