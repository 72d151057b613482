package cn.peldarel.baobao.service

import cn.peldarel.devlib.data.CommonData

/**
 * No-op CommonData callback; the response passed in is ignored entirely.
 */
internal object CWhisperServiceWrapperOnFollowClosure: Function1<CommonData, Unit> {
    override fun invoke(data: CommonData) {
    }
}
