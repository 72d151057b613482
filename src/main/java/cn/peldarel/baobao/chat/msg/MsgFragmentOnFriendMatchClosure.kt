/*
 * CommonData callback singleton whose invoke leaves the received result unused.
 */
package cn.peldarel.baobao.chat.msg

import cn.peldarel.devlib.data.CommonData

internal object MsgFragmentOnFriendMatchClosure : Function1<CommonData, Unit> {
    override fun invoke(it: CommonData) {
    }
}
