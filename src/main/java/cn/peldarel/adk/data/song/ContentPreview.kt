/*
 * CommonData holding a replaceable list of WDescContent items as content.
 */
package cn.peldarel.adk.data.song

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class ContentPreview(
    var content: List<WDescContent>,
) : CommonData()
