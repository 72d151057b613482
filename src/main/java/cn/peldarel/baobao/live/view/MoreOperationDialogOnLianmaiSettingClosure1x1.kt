/*
 * Callback that takes a CommonData value and returns Unit without using it.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

internal object MoreOperationDialogOnLianmaiSettingClosure1x1 : (CommonData) -> Unit {
    override fun invoke(data: CommonData)  = Unit
}
