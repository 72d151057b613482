/*
 * Result callback that accepts any data, including null, and does nothing.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

internal object RoomPageViewFmDownClosure : Function1<CommonData?, Unit> {
    override fun invoke(data: CommonData?) {
    }
}
