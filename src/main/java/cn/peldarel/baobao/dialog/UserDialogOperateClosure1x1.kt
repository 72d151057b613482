/*
 * Handles a CommonData result by showing a toast through the application context. On hasError the
 * toast shows the error's usermsg; otherwise it shows the live_black_success string.
 */
package cn.peldarel.baobao.dialog

import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.devlib.data.CommonData

internal object UserDialogOperateClosure1x1 : (CommonData) -> Unit{
    override fun invoke(data: CommonData) {
        if (data.hasError) {
            BdUtilHelper.showToastMessage(TbadkApplication.getContext(), data.error.usermsg);
        } else {
            BdUtilHelper.showToastFromResource(TbadkApplication.getContext(), R.string.live_black_success);
        }
    }

}
