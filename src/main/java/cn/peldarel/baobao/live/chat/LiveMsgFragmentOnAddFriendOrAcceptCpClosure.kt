/*
 * A singleton callback that takes a ShadowApplyData value and ignores it.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.adk.data.ShadowApplyData

internal object LiveMsgFragmentOnAddFriendOrAcceptCpClosure  : (ShadowApplyData)->Unit {
    override fun invoke(p1: ShadowApplyData) {

    }

}
