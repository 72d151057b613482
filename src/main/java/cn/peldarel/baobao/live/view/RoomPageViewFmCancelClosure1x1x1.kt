/*
 * Result callback that takes nullable data and ignores it entirely.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

internal object RoomPageViewFmCancelClosure1x1x1 : Function1<CommonData?, Unit> {
    override fun invoke(data: CommonData?) {
    }
}
