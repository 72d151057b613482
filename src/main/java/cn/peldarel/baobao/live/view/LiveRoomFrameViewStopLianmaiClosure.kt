/*
 * Takes a CommonData result and returns without reading or acting on it.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

object LiveRoomFrameViewStopLianmaiClosure : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {

    }
}
