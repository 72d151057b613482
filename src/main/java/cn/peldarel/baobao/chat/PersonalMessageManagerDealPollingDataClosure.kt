/*
 * A handler for SysInitData that does nothing when invoked.
 */
package cn.peldarel.baobao.chat

import cn.peldarel.adk.data.SysInitData

object PersonalMessageManagerDealPollingDataClosure : (SysInitData) -> Unit {
    override fun invoke(it: SysInitData) {

    }
}
