/*
 * Mutable item with an integer type, a name and a resource id defaulting to zero.
 */
package cn.peldarel.baobao.data

import androidx.annotation.Keep

@Keep
data class UserOperationItem(var type: Int,
                             var name: String,
                             var resId: Int = 0) {
}
