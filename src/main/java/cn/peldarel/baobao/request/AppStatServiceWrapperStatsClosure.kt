/*
 * Success callback passed to stats's subscribe; it discards the CommonData response.
 */
package cn.peldarel.baobao.request

import cn.peldarel.devlib.data.CommonData

internal object AppStatServiceWrapperStatsClosure: Function1<CommonData?, Unit> {
    override fun invoke(data: CommonData?) {
        // Result is ignored
    }
}
