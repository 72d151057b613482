/*
 * Carries an rId Long and a floor Int, both mutable.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class WhisperReplyReponse(
    var rId: Long,
    var floor: Int,
) : CommonData()
