/*
 * Singleton ShadowApplyData callback whose invoke ignores the data and changes no state.
 */
package cn.peldarel.baobao.chat.msg

import cn.peldarel.adk.data.ShadowApplyData

internal object MsgFragmentOnAddFriendOrAcceptCpClosure : Function1<ShadowApplyData, Unit> {
    override fun invoke(data: ShadowApplyData) {
    }
}
