/*
 * Triggers an account sync through BBAccount only when the phone-bind result carries code -1; any
 * other code is ignored.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.data.CountryData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.callback.BBResult

internal object MainTabActivityPhoneBindResult : (BBResult<CountryData?>) -> Unit {
    override fun invoke(it: BBResult<CountryData?>) {
        if (it.code == -1) {
            BBAccount.doSync()
        }
    }
}
