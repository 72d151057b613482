/*
 * Accepts the CommonData result and does nothing with it.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.devlib.data.CommonData

internal object MainTabActivityInitDataResult : (CommonData) -> Unit {
    override fun invoke(it: CommonData) {}
}
