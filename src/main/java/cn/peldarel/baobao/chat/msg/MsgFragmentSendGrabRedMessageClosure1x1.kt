/*
 * On a BBResult<Int> whose resultCode is -1, this calls BBAccount.doSync. It ignores any other
 * code and never reads the data.
 */
package cn.peldarel.baobao.chat.msg

import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.callback.BBResult

internal object MsgFragmentSendGrabRedMessageClosure1x1 : Function1<BBResult<Int>, Unit> {
    override fun invoke(it: BBResult<Int>) {
            if (it.resultCode == -1) {
                BBAccount.doSync()
            }
        }
}
