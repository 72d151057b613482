/*
 * Success callback that receives a SzroomResponse and does nothing with it.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adk.data.SzroomResponse

/**
 * `onLianMaiByAudience` 中接口响应的成功回调：不做处理。
 */
internal object LiveRoomFrameViewOnLianMaiByAudienceClosure1x1 : (SzroomResponse) -> Unit {
    override fun invoke(response: SzroomResponse) {}
}
