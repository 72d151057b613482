/*
 * Receives a Long it never reads and only checks whether H264 encoding is supported on the device.
 */
package cn.peldarel.baobao.live.view

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.utils.BdUtilHelper
import net.ixvaza.streaming.extern.codec.H264EncodeConfig

/**
 * `onRoomCreated` 中的回调：H264 编码不可用时给出提示。
 */
internal object LiveRoomFrameViewOnRoomCreatedClosure : (Long) -> Unit {
    override fun invoke(aLong: Long) {
        // An unsupported device gets a toast, and nothing here stops the rest of the flow.
        if (!H264EncodeConfig.isSupported()) {
            BdUtilHelper.showToast(TbadkApplication.context(), "您的手机暂时不支持直播")
        }
    }
}
