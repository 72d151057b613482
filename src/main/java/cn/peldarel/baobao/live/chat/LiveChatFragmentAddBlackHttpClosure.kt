package cn.peldarel.baobao.live.chat

import cn.peldarel.devlib.data.CommonData

/**
 * Handles a successful response by ignoring it; nothing changes after the call.
 */
internal object LiveChatFragmentAddBlackHttpClosure : (CommonData) -> Unit {
    override fun invoke(data: CommonData) {
    }

}
