/*
 * Consumes a CommonData emission and discards it; nothing reacts to a successful result.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

import io.reactivex.functions.Consumer

object NormalLivingViewShowPkApplyDialogClosure2x1 : Consumer<CommonData> {
    override fun accept(data: CommonData) {
        // Result is ignored.
    }
}
