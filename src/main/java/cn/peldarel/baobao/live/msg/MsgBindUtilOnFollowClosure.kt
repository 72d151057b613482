/*
 * Singleton callback taking CommonData that does nothing, so the result is discarded.
 */
package cn.peldarel.baobao.live.msg

import cn.peldarel.devlib.data.CommonData

internal object MsgBindUtilOnFollowClosure : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {}
}
