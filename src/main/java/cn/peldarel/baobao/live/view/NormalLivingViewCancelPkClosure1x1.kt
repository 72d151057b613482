/*
 * Consumes a CommonData emission and discards it without any further handling.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

import io.reactivex.functions.Consumer

object NormalLivingViewCancelPkClosure1x1 : Consumer<CommonData> {
    override fun accept(data: CommonData) {
        // Result is ignored.
    }
}
