/*
 * Singleton callback that takes a CommonData; its invoke body is empty.
 */
package cn.peldarel.baobao.service

import cn.peldarel.devlib.data.CommonData

internal object AppServiceWrapperStatwClosure: Function1<CommonData, Unit> {
    override fun invoke(data: CommonData) {
    }
}
