/*
 * Combines gray medals with a page of lit medals, hands the lit page to paging code and trims the
 * gray list for preview.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import java.io.Serializable
import kotlin.math.min

@Keep
data class MedalList(
    val totalCount: Int,
    val grayMedalList: List<Medal>,
    var lightMedalList: LightMedalList
) : IPageWapper<Medal>(), Serializable {
    override fun pageData(): IPage<Medal> {
        return lightMedalList
    }

    /**
     * Returns at most the first six gray medals; for example, eight medals give the first six, and
     * an empty list is returned as is.
     */
    val minUnLightList: List<Medal>
        get() {
            return if (grayMedalList.isNullOrEmpty())
                grayMedalList
            else
                grayMedalList.subList(0, min(6, grayMedalList.size))
        }
}
