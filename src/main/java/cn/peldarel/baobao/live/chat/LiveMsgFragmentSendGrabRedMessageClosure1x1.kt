/*
 * Calls BBAccount.doSync when the result's code is -1; any other code is ignored.
 */
package cn.peldarel.baobao.live.chat

import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.callback.BBResult

internal object LiveMsgFragmentSendGrabRedMessageClosure1x1 : (BBResult<Int>)->Unit {
    override fun invoke(p1: BBResult<Int>) {
        if (p1.code == -1) {
            BBAccount.doSync()
        }
    }
}
