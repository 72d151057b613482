package cn.peldarel.baobao.service

import cn.peldarel.devlib.data.CommonData

/**
 * Stateless object implementing (CommonData) -> Unit with an empty body.
 */
internal object AppServiceWrapperStatpClosure : (CommonData) -> Unit {
    override fun invoke(t: CommonData) {}
}
