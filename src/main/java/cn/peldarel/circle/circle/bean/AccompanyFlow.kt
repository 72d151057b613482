/*
 * Wraps an AccompanyList so paging code can read it through IPageWapper's pageData.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class AccompanyFlow(val apmList:AccompanyList): IPageWapper<Accompany>() {
    override fun pageData(): IPage<Accompany> {
        return apmList
    }
}
