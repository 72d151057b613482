/*
 * Accepts a BBResult of UserEarning and ignores it, so invoking it changes nothing.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.UserEarning
import cn.peldarel.devlib.callback.BBResult

internal object ProfileFragmentGoToGainPageClosure : (BBResult<UserEarning>) -> Unit {
    override fun invoke(result: BBResult<UserEarning>) {
    }
}
