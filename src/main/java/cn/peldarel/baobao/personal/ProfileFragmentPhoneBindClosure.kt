/*
 * Handles a BBResult of CountryData. On result code -1 it calls BBAccount's doSync, and it ignores
 * every other code.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.CountryData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.callback.BBResult

internal object ProfileFragmentPhoneBindClosure : (BBResult<CountryData>) -> Unit {
    override fun invoke(result: BBResult<CountryData>) {
        if (result.resultCode == -1) {
            BBAccount.instance.doSync()
        }
    }
}
