/*
 * Shared CommonData callback whose invoke discards the result without acting on it.
 */
package cn.peldarel.baobao.chat.msg

import cn.peldarel.devlib.data.CommonData

internal object MsgFragmentMExchangeListenerClosure1x1 : Function1<CommonData, Unit> {
    override fun invoke(it: CommonData) {
    }
}
