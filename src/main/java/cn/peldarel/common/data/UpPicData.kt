/*
 * Upload result holding a picture key and its URL, both defaulting to empty strings.
 */
package cn.peldarel.common.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class UpPicData(
        val picKey: String = "",
        val picUrl: String = ""
) : CommonData()
