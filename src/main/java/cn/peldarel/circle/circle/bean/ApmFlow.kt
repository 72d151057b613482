/*
 * Wraps an ApmList so that IPageWapper can reach its paging data.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.Apm
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class ApmFlow(
    val apmList: ApmList
) : IPageWapper<Apm>() {
    /**
     * Hands back the held ApmList unchanged.
     */
    override fun pageData(): IPage<Apm> {
        return apmList
    }
}
