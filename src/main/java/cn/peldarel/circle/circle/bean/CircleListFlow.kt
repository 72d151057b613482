/*
 * Adapts a CircleList to IPageWapper so paging code reads it through pageData.
 */
package cn.peldarel.circle.circle.bean

import androidx.annotation.Keep
import cn.peldarel.adk.data.Circle
import cn.peldarel.adk.data.CircleList
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper

@Keep
data class CircleListFlow(var circleList: CircleList): IPageWapper<Circle>() {

    override fun pageData(): IPage<Circle> {
        // Never null, since circleList must be passed in; reassigning the var changes what later
        // calls return.
        return circleList
    }
}
