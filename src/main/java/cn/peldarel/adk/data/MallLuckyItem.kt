/*
 * Wraps a nullable lucky item as common data, kept from code shrinking.
 */
package cn.peldarel.adk.data

import androidx.annotation.Keep
import cn.peldarel.devlib.data.CommonData

@Keep
data class MallLuckyItem(
    var luckyItem: LuckyItem?
) : CommonData() {

}
