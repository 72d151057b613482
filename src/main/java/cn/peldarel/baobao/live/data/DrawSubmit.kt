/*
 * Result of a draw submission: result code, needed gift id and tip text.
 */
package cn.peldarel.baobao.live.data

import cn.peldarel.devlib.data.CommonData

data class DrawSubmit(
    var result: Int,
    var needGiftId: Int,
    var needOpTips: String,
) : CommonData()
