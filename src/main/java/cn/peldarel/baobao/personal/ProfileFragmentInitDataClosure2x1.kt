/*
 * Applies a loaded UserTagConf to ProfileFragment. If the conf reports an error, its user message
 * is shown as a toast; otherwise the conf is stored as tagConf.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.UserTagConf
import cn.peldarel.adk.utils.BdUtilHelper

internal class ProfileFragmentInitDataClosure2x1(private val fragment: ProfileFragment) :
    (UserTagConf) -> Unit {
    override fun invoke(conf: UserTagConf) {
        if (conf.hasError) {
            BdUtilHelper.showToastMessage(fragment.context, conf.error.usermsg)
        } else {
            fragment.tagConf = conf
        }
    }
}
