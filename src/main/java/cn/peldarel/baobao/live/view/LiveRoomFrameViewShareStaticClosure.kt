/*
 * Success callback that receives a CommonData result and has an empty body.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.devlib.data.CommonData

/**
 * `shareStatic` 的成功回调：当前无后续处理。
 */
internal object LiveRoomFrameViewShareStaticClosure : (CommonData) -> Unit {
    override fun invoke(commonData: CommonData) {}
}
