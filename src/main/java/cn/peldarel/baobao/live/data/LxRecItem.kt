/*
 * One link-up recommendation entry whose display values are worked out from status and score on
 * each read.
 */
package cn.peldarel.baobao.live.data

import androidx.annotation.Keep

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.live.R

@Keep
data class LxRecItem(var user: User, var status: Int, var score: Int) {
    var bolEnabled: Boolean = false
        get() = !(1 <= status && status < 4)

    var btnDesc: String? = null
        get() = when (status) {
            1 -> TbadkApplication.getContext().getString(R.string.lx_1v1_ing)
            2 -> "连线中"
            3 -> "连麦中"
            4 -> "取消邀请"
            5 -> TbadkApplication.getContext().getString(R.string.vsbattle_ing)
            else -> "邀请连线"
        }

    var hotDesc: String? = null
        get() = "热度值" + score

}
