/*
 * Medal page that meets IPage by returning medalList as list; paging fields default to 0 and empty
 * strings.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage

@Keep
data class LightMedalList @JvmOverloads constructor(
    val medalNum: Int,
    val medalList: List<Medal>,
    override var hasMore:Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = "",
):IPage<Medal> {
    override val list: List<Medal> get() {
        return medalList
    }

    // At most the first six medals
    fun getMinLightList(): List<Medal> {
        if(medalList.isEmpty()) {
            return medalList
        }
        // For example, 10 medals give indices 0 to 5, while 4 medals give all four.
        return medalList.subList(0,6.coerceAtMost(medalList.size))
    }
}
