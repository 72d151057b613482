/*
 * A singleton share-result callback whose invoke ignores the result.
 */
package cn.peldarel.common.util

import cn.peldarel.oauth.bean.ShareResult

object SchemaUtilShareWXFriendsClosure2 : (ShareResult<Any?>) -> Unit {
    override fun invoke(result: ShareResult<Any?>) {
    }
}
