/*
 * Success callback that takes a CommonData result and ignores it.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

internal object MoreOperationDialogOnAudioSettingClosure1x1 : (CommonData) -> Unit {
    override fun invoke(data: CommonData)  = Unit
}
