/*
 * A singleton callback that takes a CommonData value and ignores it.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.devlib.data.CommonData

internal object LiveMsgFragmentOnFriendMatchClosure : (CommonData)->Unit {
    override fun invoke(p1: CommonData) {

    }

}
