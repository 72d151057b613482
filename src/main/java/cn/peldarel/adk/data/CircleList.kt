/*
 * One page of circles plus a count, with the paging fields hasMore, pageKey and pageValue.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep

import cn.peldarel.devlib.data.IPage

@Keep
data class CircleList(
    var circle:List<Circle>,
    var circleNum:Int,
    override var hasMore:Int = 0,
    override var pageKey:String? = "",
    override var pageValue:String? = "",
):IPage<Circle>{
    /**
     * Hands back the circle field itself, so reassigning circle changes what the list property
     * returns.
     */
    override val list: List<Circle> get() {
        return circle
    }
}
